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
public class BattleShipTest {

    static int count(BattleShip game, String suffix, int colour) {
        int n = 0;
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                n += colour(game, "Cercle" + x + y + suffix) == colour ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void shotsHitAndMissAndTheComputerShootsBack() {
        BattleShip game = Robolectric.buildActivity(BattleShip.class).setup().get();
        click(game, "buttonstart");
        assertEquals(17, count(game, "1", Color.BLACK));
        boolean hit = false, missed = false;
        int shots = 0;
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
            assertEquals(shots, count(game, "1", Color.RED) + count(game, "1", Color.BLUE));
        }
    }
}
