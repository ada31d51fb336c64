// Stand-in for Google's ConstraintLayout, which no reachable registry serves:
// a plain FrameLayout container that layouts can name as their root.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        // Children are stacked as in FrameLayout; ConstraintLayout would place them by their
        // constraints.
        super(context, attrs);
    }
}
