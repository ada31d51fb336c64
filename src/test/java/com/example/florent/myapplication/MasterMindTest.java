/*
 * Tests the Easy (four pegs, six colours) and Hard (five pegs, seven colours) Mastermind
 * activities through shared helpers that take the code length and the colour count. solution()
 * reads the hidden code from the solution row that Start colours, so guesses can be built from it.
 * Feedback pegs have the ids "SCercle" + column + try: black marks a right colour in the right
 * place, white a right colour in the wrong place, and orange a slot left unscored.
 */
package com.example.florent.myapplication;

import static com.example.florent.myapplication.Screens.click;
import static com.example.florent.myapplication.Screens.colour;
import static com.example.florent.myapplication.Screens.text;
import static com.example.florent.myapplication.Screens.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MasterMindTest {
    /**
     * The colour of a feedback peg that holds no score.
     */
    private static final int ORANGE = Color.argb(255, 255, 168, 0);

    /** The colour buttons of the hidden code, read from the solution row that Start colours. */
    static String[] solution(Activity game, int length, int colours) {
        String[] code = new String[length];
        for (int i = 0; i < length; i++) {
            for (int b = 1; b <= colours; b++) {
                if (colour(game, "Csol" + (i + 1)) == colour(game, "b" + b)) {
                    code[i] = "b" + b;
                }
            }
        }
        return code;
    }

    /**
     * Clicks the code rotated left by shift, then sends it. With shift 1, [b2, b5, b1, b3] is
     * entered as b5, b1, b3, b2. Because codes have distinct colours, shift 1 moves every colour
     * out of its place.
     */
    static void guess(Activity game, String[] code, int shift) {
        for (int i = 0; i < code.length; i++) {
            click(game, code[(i + shift) % code.length]);
        }
        click(game, "bsend");
    }

    /** A try with every colour in the wrong place scores all white, then the code itself wins. */
    private void crack(Activity game, int length, int colours) {
        click(game, "buttonstart");
        String[] code = solution(game, length, colours);
        guess(game, code, 1);
        for (int c = 0; c < length; c++) {
            assertEquals(Color.WHITE, colour(game, "SCercle" + c + 0));
        }
        // The solution box stays hidden while the game is running.
        assertEquals(View.INVISIBLE, view(game, "Boxsol").getVisibility());
        guess(game, code, 0);
        for (int c = 0; c < length; c++) {
            assertEquals(Color.BLACK, colour(game, "SCercle" + c + 1));
        }
        assertEquals("Congratulation, you did it in 2 tries.", text(game, "EndText"));
        assertEquals(View.VISIBLE, view(game, "Boxsol").getVisibility());
    }

    @Test
    public void easyTryIsScoredAndTheCodeWins() {
        crack(Robolectric.buildActivity(Easy.class).setup().get(), 4, 6);
    }

    @Test
    public void hardTryIsScoredAndTheCodeWins() {
        crack(Robolectric.buildActivity(Hard.class).setup().get(), 5, 7);
    }

    /**
     * Returns the lowest-numbered colour button not in the code. For example, b1 b2 b4 b5 gives
     * b3. One always exists, since each code uses fewer colours than the game offers.
     */
    private static String unused(String[] code) {
        int b = 1;
        while (Arrays.asList(code).contains("b" + b)) {
            b++;
        }
        return "b" + b;
    }

    private void codesHaveDistinctColours(Activity game, int length, int colours) {
        for (int start = 0; start < 50; start++) {
            click(game, "buttonstart");
            // The HashSet keeps only distinct entries, so a size equal to length means no colour
            // repeats. Codes are random, so 50 starts are checked.
            assertEquals(length, new HashSet<>(Arrays.asList(solution(game, length, colours))).size());
        }
    }

    /** Send waits for a full row, Undo takes back the last peg only, and a first right try wins in "1 try". */
    private void fillAndUndo(Activity game, int length, int colours) {
        click(game, "buttonstart");
        String[] code = solution(game, length, colours);
        for (int i = 0; i < length - 1; i++) {
            click(game, code[i]);
        }
        click(game, "bsend");
        // Sending a row one peg short scores nothing, and the first feedback peg stays orange.
        assertEquals(ORANGE, colour(game, "SCercle00"));
        click(game, unused(code));
        click(game, "bundo");
        assertEquals(Color.WHITE, colour(game, "Cercle" + (length - 1) + 0));
        // Undo clears only the last slot, which the unused colour had filled, and the peg before
        // it keeps its colour.
        assertEquals(colour(game, code[length - 2]), colour(game, "Cercle" + (length - 2) + 0));
        click(game, code[length - 1]);
        click(game, "bsend");
        assertEquals("Congratulation, you did it in 1 try.", text(game, "EndText"));
    }

    private void scoreUntilTheLastTry(Activity game, int length, int colours, int tries) {
        click(game, "buttonstart");
        String[] code = solution(game, length, colours);
        String[] mixed = code.clone();
        mixed[0] = code[1];
        mixed[1] = code[0];
        // The two swapped pegs score white, the unused colour scores nothing, and the untouched
        // middle pegs score black. Easy reads white, white, orange, black, and Hard adds one more
        // black.
        mixed[length - 1] = unused(code);
        guess(game, mixed, 0);
        // whites from the left, blacks from the right, the missed place stays orange
        for (int c = 0; c < length; c++) {
            assertEquals(c < 2 ? Color.WHITE : c == 2 ? ORANGE : Color.BLACK, colour(game, "SCercle" + c + 0));
        }
        // Together with the mixed try and the final guess below, the loop leaves exactly tries
        // guesses, the last of which ends the game. For example, tries 8 gives six guesses in the
        // loop.
        for (int t = 1; t < tries - 1; t++) {
            guess(game, code, 1);
        }
        assertEquals("Will you be able to crack the code ?", text(game, "EndText"));
        guess(game, code, 1);
        assertEquals("You failed the mission !", text(game, "EndText"));
        assertEquals(View.VISIBLE, view(game, "Boxsol").getVisibility());
        // On a loss the input box is hidden and the solution is shown.
        assertEquals(View.INVISIBLE, view(game, "Box").getVisibility());
    }

    /** A colour guessed more than once scores once: black where it stands, else one white. */
    private void repeatedColourScoresOnce(Activity game, int length, int colours) {
        click(game, "buttonstart");
        String[] code = solution(game, length, colours);
        String[] repeated = new String[length];
        Arrays.fill(repeated, code[0]);
        guess(game, repeated, 0);
        repeated[0] = unused(code);
        guess(game, repeated, 0);
        for (int c = 0; c < length; c++) {
            // Try 0 is code[0] in every slot, which scores a single black, shown at the last slot.
            // Try 1 puts the unused colour first, so code[0] stands only out of place and scores
            // one white in the first slot.
            assertEquals(c == length - 1 ? Color.BLACK : ORANGE, colour(game, "SCercle" + c + 0));
            assertEquals(c == 0 ? Color.WHITE : ORANGE, colour(game, "SCercle" + c + 1));
        }
    }

    @Test
    public void codesHaveDistinctColours() {
        codesHaveDistinctColours(Robolectric.buildActivity(Easy.class).setup().get(), 4, 6);
        codesHaveDistinctColours(Robolectric.buildActivity(Hard.class).setup().get(), 5, 7);
    }

    @Test
    public void sendWaitsForAFullRowAndUndoTakesBackTheLastPeg() {
        fillAndUndo(Robolectric.buildActivity(Easy.class).setup().get(), 4, 6);
        fillAndUndo(Robolectric.buildActivity(Hard.class).setup().get(), 5, 7);
    }

    @Test
    public void triesAreScoredAndTheLastMissEndsTheGame() {
        scoreUntilTheLastTry(Robolectric.buildActivity(Easy.class).setup().get(), 4, 6, 8);
        scoreUntilTheLastTry(Robolectric.buildActivity(Hard.class).setup().get(), 5, 7, 10);
    }

    @Test
    public void aRepeatedColourScoresOnce() {
        repeatedColourScoresOnce(Robolectric.buildActivity(Easy.class).setup().get(), 4, 6);
        repeatedColourScoresOnce(Robolectric.buildActivity(Hard.class).setup().get(), 5, 7);
    }
}
