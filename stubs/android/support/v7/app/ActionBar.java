// Stand-in for Google's support library ActionBar: hands its calls on to the platform action bar.
package android.support.v7.app;

public class ActionBar {
    /**
     * Holds null when the activity has no platform action bar; every call then throws.
     */
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setIcon(int resId) {
        actionBar.setIcon(resId);
    }
}
