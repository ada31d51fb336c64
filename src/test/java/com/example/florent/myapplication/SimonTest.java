/*
 * Tests the Simon activity. After Start, NombresPc holds the sequence as arc indices, and the
 * player repeats it by clicking the arcs named in ARCS. Each right repetition raises the score
 * shown out of 10 and lengthens the sequence by one, up to 10. A wrong arc ends the game, and
 * Start begins a new one. start() runs before every test, so each test begins with a one-arc
 * sequence.
 */
package com.example.florent.myapplication;

import static com.example.florent.myapplication.Screens.click;
import static com.example.florent.myapplication.Screens.text;
import static com.example.florent.myapplication.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SimonTest {
    /**
     * Array order gives the arc id for each value stored in NombresPc, from 0 for Vert to 3 for
     * Bleu.
     */
    private static final String[] ARCS = {"Vert", "Rouge", "Jaune", "Bleu"};
    private Simon simon;

    @Before
    public void start() {
        // the host's media info, so that MediaPlayer.create plays the sounds
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        simon = Robolectric.buildActivity(Simon.class).setup().get();
        click(simon, "buttonstart");
    }

    private void repeatSequence() {
        // Iterates over a copy, because the last right click appends to NombresPc while the loop
        // is still running.
        for (int arc : new ArrayList<>(simon.NombresPc)) {
            click(simon, ARCS[arc]);
        }
    }

    @Test
    public void repeatingTheSequenceRaisesTheScore() {
        assertEquals(1, simon.NombresPc.size());
        repeatSequence();
        assertEquals("1 / 10", text(simon, "TextScore"));
        repeatSequence();
        assertEquals("2 / 10", text(simon, "TextScore"));
        assertEquals(3, simon.NombresPc.size());
    }

    @Test
    public void aWrongArcEndsTheGameAndShowsTheRightOne() {
        repeatSequence();
        int right = simon.NombresPc.get(1);
        click(simon, ARCS[simon.NombresPc.get(0)]);
        // (right + 1) % 4 always differs from right, so the second arc is wrong.
        click(simon, ARCS[(right + 1) % 4]);
        assertEquals("You failed the mission.", text(simon, "EndText"));
        for (int arc = 0; arc < 4; arc++) {
            // The right arc is shown at alpha 100, and the others keep full alpha.
            assertEquals(arc == right ? 100 : 255, ((ImageView) view(simon, ARCS[arc])).getImageAlpha());
        }
        repeatSequence();
        assertEquals("1 / 10", text(simon, "TextScore"));
    }

    @Test
    public void theTenthRightSequenceWinsAndStartResets() {
        for (int sequence = 0; sequence < 10; sequence++) {
            repeatSequence();
        }
        assertEquals("Congratulation, you remembered the whole code !", text(simon, "EndText"));
        assertEquals("10 / 10", text(simon, "TextScore"));
        // The tenth right sequence wins without adding an eleventh arc.
        assertEquals(10, simon.NombresPc.size());
        click(simon, "buttonstart");
        assertEquals("0 / 10", text(simon, "TextScore"));
        assertEquals(1, simon.NombresPc.size());
    }

    @Test
    public void startDuringTheReplayBeginsANewGame() {
        // frames follow the clock, as on a phone, so that Start comes before the second arc flashes
        ShadowChoreographer.setPaused(true);
        repeatSequence();
        // Advances in 10 ms steps until simon.count leaves 0, for at most 300 steps.
        for (int frame = 0; frame < 300 && simon.count == 0; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        click(simon, "buttonstart");
        // Lets 2 seconds pass, so that anything left of the old replay would have run. The new
        // game must still hold a single arc.
        for (int frame = 0; frame < 200; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(1, simon.NombresPc.size());
        repeatSequence();
        assertEquals("1 / 10", text(simon, "TextScore"));
    }
}
