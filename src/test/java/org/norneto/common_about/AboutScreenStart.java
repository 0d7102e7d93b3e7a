/*
 * Runs the About screen end to end against a local AppListServer, for a person to look at rather
 * than to assert on. It launches the activity with the list-server and group-info extras and lets
 * the background work finish. It then prints the title, credit, group line and each row, and draws
 * the window into a PNG. The server is stopped in the finally block, so its port is freed even if
 * a step throws.
 */
package org.norneto.common_about;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import listserver.AppListServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start: `mvn -q test -Dtest=AboutScreenStart`. Serves the list from the replacement server,
 * launches the About screen as a host app does, prints what it shows and saves the window as
 * target/about-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutScreenStart {

    @Test
    public void start() throws Exception {
        AppListServer server = new AppListServer();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommAboutActivity.class)
                    .putExtra("qq_group_info", "QQ群：123456")
                    .putExtra("app_list_server", server.baseUrl());
            CommAboutActivity activity = Robolectric.buildActivity(CommAboutActivity.class, intent)
                    .setup().get();
            // The server lists three apps. The screen is expected to leave out the host's own
            // package, org.norneto.common_about, so two rows are awaited.
            RecyclerView list = CommAboutActivityTest.rows(activity, 2);
            // Ten rounds of a 50 ms real sleep and 200 ms of looper time give background loads,
            // such as the row icons, time to finish. Their posted results also get time to run
            // before the window is read.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            }

            View window = activity.getWindow().getDecorView();
            System.out.println(text(window, ResourceIds.ViewIds.textView_appname));
            System.out.println(text(window, ResourceIds.ViewIds.textViewWorkshop));
            System.out.println(text(window, ResourceIds.ViewIds.textViewMore));
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println(text(row, ResourceIds.ViewIds.appname_textView) + " | "
                        + text(row, ResourceIds.ViewIds.useage_textView) + " | "
                        + text(row, ResourceIds.ViewIds.button));
            }

            // NATIVE graphics mode makes this draw real pixels. The bitmap takes the decor view's
            // laid-out size, so that view must already have a non-zero width and height.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/about-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/about-screen.png");
        } finally {
            server.stop();
        }
    }

    /**
     * findViewById returns null for an id missing from the given view's tree, which makes getText
     * throw.
     */
    private static CharSequence text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText();
    }
}
