/*
 * Replaces the support library's activity base with an action bar (android.support.v7.app.c_2):
 * the framework Activity, whose g() wraps the framework ActionBar, or null without one.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class c_2 extends Activity {

    public a_2 g() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
