/*
 * A plain stand-in for the analytics service (a.d.a.b_2), which is not rebuilt: the screen's
 * onPause and onResume report here, and nothing is recorded or sent.
 */
package a.d.a;

import android.content.Context;

public class b_2 {

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }
}
