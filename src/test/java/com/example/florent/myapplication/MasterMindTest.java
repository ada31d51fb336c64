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

@RunWith(RobolectricTestRunner.class)
public class MasterMindTest {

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
}
