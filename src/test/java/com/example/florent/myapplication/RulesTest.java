/*
 * Opens each rules activity under Robolectric and checks its title, and that the first child of
 * its layout field is a TextView whose text contains a phrase from the rules.
 */
package com.example.florent.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void simonRulesScreenShowsTheRules() {
        Rulessimon rules = Robolectric.buildActivity(Rulessimon.class).setup().get();
        assertEquals("Simon - Rules", rules.getTitle().toString());
        // The cast expects the layout's first child to be a TextView.
        assertTrue(((TextView) rules.layout.getChildAt(0)).getText().toString().contains("Repeat the code"));
    }

    @Test
    public void connectRulesScreenShowsTheRules() {
        Rulesconnect rules = Robolectric.buildActivity(Rulesconnect.class).setup().get();
        assertEquals("Connect 4 - Rules", rules.getTitle().toString());
        assertTrue(((TextView) rules.layout.getChildAt(0)).getText().toString().contains("four discs"));
    }
}
