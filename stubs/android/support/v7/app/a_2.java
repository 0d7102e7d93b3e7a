/*
 * Replaces the support library's action bar (android.support.v7.app.a_2): the framework ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides Up. */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
