/*
 * Replaces the utility library's a.a.a.a.f: keeps the app context for the other helpers here.
 */
package a.a.a.a;

import android.content.Context;

public class f {

    static Context context;

    public static void a(Context c) {
        context = c.getApplicationContext();
    }
}
