/*
 * Drives the BattleShip activity under Robolectric by clicking its views and reading their colours
 * and texts through Screens. It also reads and overwrites the game's private grids by reflection,
 * either to aim shots at known cells or to stage an ending. Enemy cells have the ids "Cercle" +
 * row + column, and the player's cells add the suffix "1". Every test clicks buttonstart before
 * shooting. Each player shot should draw one computer shot, and that shot shows as a red or blue
 * circle on the player's grid.
 */
package com.example.florent.myapplication;

import static com.example.florent.myapplication.Screens.cells;
import static com.example.florent.myapplication.Screens.click;
import static com.example.florent.myapplication.Screens.colour;
import static com.example.florent.myapplication.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BattleShipTest {

    /**
     * Counts the 100 circles of one board whose colour filter equals colour. The suffix "1"
     * selects the player's board and "" selects the enemy's, so x 3, y 7 with suffix "1" reads
     * "Cercle371".
     */
    static int count(BattleShip game, String suffix, int colour) {
        int n = 0;
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                n += colour(game, "Cercle" + x + y + suffix) == colour ? 1 : 0;
            }
        }
        return n;
    }

    /** The game's own grids: TabGame holds the enemy ships, TabGame1 the player's (1 a ship cell, 0 water). */
    private static int[][] grid(BattleShip game, String name) throws ReflectiveOperationException {
        // The grids are private fields of the activity, so they are reached by reflection. The
        // returned array is the game's own array, not a copy.
        Field field = BattleShip.class.getDeclaredField(name);
        field.setAccessible(true);
        return (int[][]) field.get(game);
    }

    /**
     * A computer shot leaves either a red circle (hit) or a blue one (miss) on the player's board,
     * so the sum counts the shots taken so far.
     */
    private static int shotsAtThePlayer(BattleShip game) {
        return count(game, "1", Color.RED) + count(game, "1", Color.BLUE);
    }

    /** Shoots the first enemy cell holding value. */
    private static void shoot(BattleShip game, int value) throws ReflectiveOperationException {
        int[][] enemy = grid(game, "TabGame");
        int cell = 0;
        // Walks the cells in row-major order, so cell 23 is enemy[2][3]. The loop expects at least
        // one cell to hold value.
        while (enemy[cell / 10][cell % 10] != value) {
            cell++;
        }
        click(game, "Cercle" + cell / 10 + cell % 10);
    }

    @Test
    public void shotsHitAndMissAndTheComputerShootsBack() {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        click(game, "buttonstart");
        // Start shows the player's 17 ship cells in black on the player's board.
        assertEquals(17, count(game, "1", Color.BLACK));
        boolean hit = false, missed = false;
        int shots = 0;
        // Shoots cells 00, 01, 02 and so on until both a hit and a miss have been seen.
        for (int cell = 0; !(hit && missed); cell++) {
            String id = "Cercle" + cell / 10 + cell % 10;
            click(game, id);
            shots++;
            if (text(game, "EndText").equals("Touché !")) {
                hit = true;
                assertEquals(Color.RED, colour(game, id));
            } else {
                missed = true;
                assertEquals("You missed !", text(game, "EndText"));
                assertEquals(Color.BLUE, colour(game, id));
            }
            // After each player shot the computer has shot exactly once, so its shot count follows
            // the player's.
            assertEquals(shots, shotsAtThePlayer(game));
        }
    }

    @Test
    public void fleetsHoldSeventeenCellsWithoutOverlap() throws ReflectiveOperationException {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        // Placement is random, so 50 restarts are checked. Overlapping ships would leave fewer
        // than 17 cells holding 1.
        for (int start = 0; start < 50; start++) {
            click(game, "buttonstart");
            assertEquals(17, cells(grid(game, "TabGame"), 1));
            assertEquals(17, cells(grid(game, "TabGame1"), 1));
        }
    }

    @Test
    public void aCellShotTwiceIsRefusedAndTheComputerShootsAroundItsHit() throws ReflectiveOperationException {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        click(game, "buttonstart");
        click(game, "Cercle00");
        click(game, "Cercle00");
        // The second click on Cercle00 is refused and draws no computer shot, so only one shot at
        // the player shows.
        assertEquals(1, shotsAtThePlayer(game));

        int[][] own = grid(game, "TabGame1");
        // The loop re-reads own, so it relies on the game writing its marks into this same array.
        // A 2 marks a computer hit on a player ship.
        while (cells(own, 2) == 0) {  // the player shoots water until the computer's first hit
            shoot(game, 0);
        }
        int hit = 0;
        while (own[hit / 10][hit % 10] != 2) {
            hit++;
        }
        // Clones each row, because cloning the outer array alone would share the rows with the
        // game.
        int[][] before = new int[10][];
        for (int x = 0; x < 10; x++) {
            before[x] = own[x].clone();
        }
        shoot(game, 0);
        for (int cell = 0; cell < 100; cell++) {
            int x = cell / 10, y = cell % 10;
            // Any cell newly marked hit (2) or miss (-1) must be an orthogonal neighbour of the
            // first hit. For a hit at 34, only 24, 44, 33 or 35 pass.
            if (own[x][y] != before[x][y] && (own[x][y] == 2 || own[x][y] == -1)) {
                assertEquals(1, Math.abs(x - hit / 10) + Math.abs(y - hit % 10));
            }
        }
        // Exactly one new cell is shot, so the counts of 2s and -1s together grow by one.
        assertEquals(cells(before, 2) + cells(before, -1) + 1, cells(own, 2) + cells(own, -1));
    }

    @Test
    public void findingEveryEnemyCellWinsAndStopsTheGame() throws ReflectiveOperationException {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        click(game, "buttonstart");
        // Each shoot finds the first cell still holding 1, so this only reaches 17 different ship
        // cells if the game changes a cell's value once it is hit.
        for (int ship = 0; ship < 17; ship++) {
            shoot(game, 1);
        }
        assertEquals("You found all the boats, you won !", text(game, "EndText"));
        assertEquals("Player : 1", text(game, "Scorep"));
        assertEquals(16, shotsAtThePlayer(game));  // none for the winning shot
        shoot(game, 0);
        // The 17 hits are red and the other 83 enemy circles stay white, so the water shot after
        // the win was not marked and drew no computer shot.
        assertEquals(83, count(game, "", Color.WHITE));
        assertEquals(16, shotsAtThePlayer(game));
    }

    @Test
    public void losingTheLastShipShowsTheEnemyFleet() throws ReflectiveOperationException {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        click(game, "buttonstart");
        // the computer shoots at random: all of the player's grid but one ship cell is set as already shot
        int[][] own = grid(game, "TabGame1");
        // Marking every cell as shot except the ship cell at [4][4] leaves the computer's random
        // choice only that cell.
        for (int[] row : own) {
            Arrays.fill(row, -1);
        }
        own[4][4] = 1;
        shoot(game, 0);
        assertEquals(Color.RED, colour(game, "Cercle441"));
        assertEquals("Your enemy sank all your ships, you lost !", text(game, "EndText"));
        assertEquals("AI : 1", text(game, "ScoreAI"));
        // On a loss the 17 enemy ship cells are revealed in black.
        assertEquals(17, count(game, "", Color.BLACK));
    }
}
