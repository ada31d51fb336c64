package com.example.florent.myapplication;

import static com.example.florent.myapplication.Screens.click;
import static com.example.florent.myapplication.Screens.colour;
import static com.example.florent.myapplication.Screens.text;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectFourTest {

    @Test
    public void twoPlayersPlayToAVerticalWin() {
        Pvsp game = Robolectric.buildActivity(Pvsp.class).setup().get();
        click(game, "buttonstart");
        boolean yellowStarts = text(game, "EndText").equals("Yellow Starts !");
        int first = yellowStarts ? Color.YELLOW : Color.RED;
        for (int turn = 0; turn < 6; turn++) {
            click(game, "C" + turn % 2);
        }
        assertEquals(first, colour(game, "Cercle00"));
        assertEquals(first, colour(game, "Cercle02"));
        assertEquals(Color.WHITE, colour(game, "Cercle03"));
        assertEquals(first, colour(game, "Rect1"));
        click(game, "C0");
        assertEquals(first, colour(game, "Cercle03"));
        assertEquals(yellowStarts ? "Yellow wins !" : "Red wins !", text(game, "EndText"));
        assertEquals(yellowStarts ? "Player 2 : 1" : "Player 1 : 1", text(game, yellowStarts ? "Scorep2" : "Scorep1"));
    }

    @Test
    public void computerAnswersAndThePlayerWins() {
        Pvsc game = Robolectric.buildActivity(Pvsc.class).setup().get();
        click(game, "buttonstart");
        click(game, "C3");
        assertEquals(Color.YELLOW, colour(game, "Cercle30"));
        int red = 0;
        for (int[] column : game.Tab) {
            for (int disc : column) {
                red += disc == 1 ? 1 : 0;
            }
        }
        assertEquals(1, red);

        // the computer plays at random: the board is set through the game's own fields
        click(game, "buttonstart");
        for (int column = 0; column < 3; column++) {
            game.Tab[column][0] = 0;
            game.Tabhauteur[column] = 0;
        }
        click(game, "C3");
        assertEquals("You won !", text(game, "EndText"));
        assertEquals("Player : 1", text(game, "Scorep2"));
    }

    @Test
    public void computerPlaysItsOnlyOpenColumnWhenEveryOpenColumnIsATrap() {
        Pvsc game = Robolectric.buildActivity(Pvsc.class).setup().get();
        click(game, "buttonstart");
        String[] board = {  // row 5 on top; Y yellow, R red
                ". Y R . Y R Y",
                "R R R . R Y R",
                "Y R Y . R Y Y",
                "Y Y Y R R R Y",
                "Y R R R Y Y Y",
                "R Y Y Y R R R"};
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                char disc = board[5 - row].charAt(2 * column);
                if (disc != '.') {
                    game.Tab[column][row] = disc == 'Y' ? 0 : 1;
                    game.Tabhauteur[column] = row;
                }
            }
        }
        click(game, "C0");
        assertEquals(1, game.Tab[3][3]);
        assertEquals(Color.RED, colour(game, "Cercle33"));
    }
}
