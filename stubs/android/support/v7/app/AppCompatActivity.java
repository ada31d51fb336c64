// Stand-in for Google's support library AppCompatActivity, which no reachable registry serves:
// a platform Activity whose support action bar hands on to the platform action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat, which returns null when there is no action bar.
        return new ActionBar(getActionBar());
    }
}
