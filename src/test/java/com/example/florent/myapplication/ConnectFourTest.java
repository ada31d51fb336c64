/*
 * Tests both Connect Four activities: Pvsp (two players) and Pvsc (the player, in yellow, against
 * the computer, in red). Tests click the column buttons "C" + column and read discs from "Cercle"
 * + column + row, where row 0 is the bottom. Pvsp picks the first colour at random, so its tests
 * read EndText to learn who starts. The computer's random moves are bypassed by writing the board
 * straight into Tab (0 yellow, 1 red) and Tabhauteur, through board().
 */
package com.example.florent.myapplication;

import static com.example.florent.myapplication.Screens.cells;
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
            // Alternating columns 0 and 1 for six turns puts three of the first player's discs in
            // column 0, rows 0 to 2, and three of the other player's in column 1.
            click(game, "C" + turn % 2);
        }
        assertEquals(first, colour(game, "Cercle00"));
        assertEquals(first, colour(game, "Cercle02"));
        assertEquals(Color.WHITE, colour(game, "Cercle03"));
        // Rect1 shows whose turn it is, and after six discs the turn is back with the first
        // player.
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
        // After the yellow disc in column 3, the computer answers with exactly one red disc.
        assertEquals(1, cells(game.Tab, 1));

        // the computer plays at random: the board is set through the game's own fields
        click(game, "buttonstart");
        // Three yellow discs on row 0 in columns 0 to 2, so yellow in column 3 completes a row of
        // four.
        board(game, "Y Y Y . . . .");
        click(game, "C3");
        assertEquals("You won !", text(game, "EndText"));
        assertEquals("Player : 1", text(game, "Scorep2"));
    }

    /** Sets a board through the game's own fields: rows from the top down to row 0; Y yellow, R red, . empty. */
    private static void board(Pvsc game, String... rows) {
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < 7; column++) {
                // The last string is row 0, and discs sit at even character positions. For
                // example, in "Y Y . . . . ." column 1 reads charAt(2), which is 'Y'.
                char disc = rows[rows.length - 1 - row].charAt(2 * column);
                if (disc != '.') {
                    game.Tab[column][row] = disc == 'Y' ? 0 : 1;
                    // Rows are written from the bottom up, so Tabhauteur ends at the highest
                    // filled row of each column. Empty columns are left as they are.
                    game.Tabhauteur[column] = row;
                }
            }
        }
    }

    @Test
    public void computerPlaysItsOnlyOpenColumnWhenEveryOpenColumnIsATrap() {
        Pvsc game = Robolectric.buildActivity(Pvsc.class).setup().get();
        click(game, "buttonstart");
        // Column 0 has one free slot, at row 5, and column 3 is open from row 3. Once the player's
        // yellow disc fills column 0, column 3 is the computer's only move.
        board(game,
                ". Y R . Y R Y",
                "R R R . R Y R",
                "Y R Y . R Y Y",
                "Y Y Y R R R Y",
                "Y R R R Y Y Y",
                "R Y Y Y R R R");
        click(game, "C0");
        assertEquals(1, game.Tab[3][3]);
        assertEquals(Color.RED, colour(game, "Cercle33"));
    }

    @Test
    public void fourOnEitherDiagonalWins() {
        Pvsp game = Robolectric.buildActivity(Pvsp.class).setup().get();
        // In "01122323633" the first player's discs land at (0,0), (1,1), (2,2) and, with the last
        // disc, at (3,3), which makes a rising diagonal. The second string mirrors it as (6,0),
        // (5,1), (4,2), (3,3).
        for (String columns : new String[] {"01122323633", "65544343033"}) {
            click(game, "buttonstart");
            String first = text(game, "EndText").startsWith("Yellow") ? "Yellow" : "Red";
            for (char column : columns.toCharArray()) {
                click(game, "C" + column);
            }
            assertEquals(first + " wins !", text(game, "EndText"));
        }

        Pvsc computer = Robolectric.buildActivity(Pvsc.class).setup().get();
        // Yellow holds three cells of a diagonal in each board, and column 3 already holds three
        // discs. The player's C3 disc lands at row 3 and completes that diagonal.
        String[][] boards = {
                {". . Y R . . .", ". Y R Y . . .", "Y R R R . . ."},
                {". . . R Y . .", ". . . Y R Y .", ". . . R R R Y"}};
        for (String[] rows : boards) {
            click(computer, "buttonstart");
            board(computer, rows);
            click(computer, "C3");
            assertEquals("You won !", text(computer, "EndText"));
        }
        // Two wins give "Player : 2", so the score survives buttonstart.
        assertEquals("Player : 2", text(computer, "Scorep2"));
    }

    @Test
    public void aFullColumnTakesNoDiscAndAWinStopsTheGameUntilStart() {
        Pvsp game = Robolectric.buildActivity(Pvsp.class).setup().get();
        click(game, "buttonstart");
        boolean yellowStarts = text(game, "EndText").equals("Yellow Starts !");
        int first = yellowStarts ? Color.YELLOW : Color.RED;
        click(game, "C0");
        assertEquals(yellowStarts ? Color.RED : Color.YELLOW, colour(game, "Rect1"));
        // Five more discs fill column 0's six rows. The next click is refused: the height stays 5
        // and neither the turn colour nor the text changes.
        for (int disc = 1; disc < 6; disc++) {
            click(game, "C0");
        }
        String turn = text(game, "EndText");
        click(game, "C0");
        assertEquals(5, game.Tabhauteur[0]);
        assertEquals(first, colour(game, "Rect1"));
        assertEquals(turn, text(game, "EndText"));

        // Column 0 holds six discs, so the turn is the first player's again. The first player then
        // plays 1, 2, 3 and, with row 0 of column 0 already theirs, makes four on row 0.
        for (char column : "11223".toCharArray()) {  // the first player's four on row 0
            click(game, "C" + column);
        }
        assertEquals(yellowStarts ? "Yellow wins !" : "Red wins !", text(game, "EndText"));
        click(game, "C5");
        // After a win, column clicks are ignored until Start.
        assertEquals(Color.WHITE, colour(game, "Cercle50"));
        click(game, "buttonstart");
        assertEquals(Color.WHITE, colour(game, "Cercle00"));
        assertEquals(yellowStarts ? "Player 2 : 1" : "Player 1 : 1", text(game, yellowStarts ? "Scorep2" : "Scorep1"));
    }

    @Test
    public void computerBlocksThePlayerButTakesItsOwnFourFirst() {
        Pvsc game = Robolectric.buildActivity(Pvsc.class).setup().get();
        click(game, "buttonstart");
        board(game, "Y Y . . . . .");
        click(game, "C2");
        // With two yellow discs at columns 0 and 1 and a third placed at column 2, the computer
        // blocks at column 3, row 0.
        assertEquals(1, game.Tab[3][0]);

        click(game, "buttonstart");
        // Red already holds rows 0 to 2 of column 6. The computer plays row 3 there to win rather
        // than blocking yellow's three on row 0.
        board(game,
                ". . . . . . R",
                ". . . . . . R",
                "Y Y . . . . R");
        click(game, "C2");
        assertEquals(Color.RED, colour(game, "Cercle63"));
        assertEquals("AI wins !", text(game, "EndText"));
        click(game, "C4");
        // The click after the computer's win leaves column 4 empty, and an empty column's height
        // reads -1.
        assertEquals(-1, game.Tabhauteur[4]);
        click(game, "buttonstart");
        assertEquals(Color.WHITE, colour(game, "Cercle63"));
        assertEquals("AI : 1", text(game, "Scorep1"));
    }
}
