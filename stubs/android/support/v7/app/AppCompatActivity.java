/*
 * Replaces the support library's AppCompatActivity: the framework Activity, whose
 * getSupportActionBar() wraps the framework ActionBar, or is null without one.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
