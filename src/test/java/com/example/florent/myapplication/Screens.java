package com.example.florent.myapplication;

import android.app.Activity;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Reads and clicks an activity's views by the ids its layout gives them. */
class Screens {

    static View view(Activity activity, String id) {
        // getIdentifier gives 0 for an unknown id, so findViewById returns null and the callers
        // throw.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static void click(Activity activity, String id) {
        view(activity, id).performClick();
    }

    static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static int colour(Activity activity, String id) {
        // This throws unless the view's filter was set as a PorterDuffColorFilter.
        return ((PorterDuffColorFilter) ((ImageView) view(activity, id)).getColorFilter()).getColor();
    }

    /** How many cells of a game's grid hold value. */
    static int cells(int[][] grid, int value) {
        int n = 0;
        for (int[] row : grid) {
            for (int cell : row) {
                n += cell == value ? 1 : 0;
            }
        }
        return n;
    }
}
