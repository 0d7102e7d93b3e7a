/*
 * Tests the About screen as a whole: the host app's title, icon, linked credit and group line, and
 * the list request sent with the host's package. It also covers the rows built from the answer,
 * caching of the list across launches, handling of an unparsable answer, and Up in the action bar.
 * launch and rows are shared with AppListAdapterTest and AboutScreenStart.
 */
package org.norneto.common_about;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CommAboutActivityTest {

    /**
     * Holds two entries, the first being this library's own package, which the screen is expected
     * to leave out. That leaves one row for this list.
     */
    static final String LIST = "[{\"packageName\":\"org.norneto.common_about\",\"chineseName\":\"通用关于\"},"
            + "{\"packageName\":\"org.example.notes\",\"chineseName\":\"便签\",\"useages\":\"随手记事\"}]";

    private final MockWebServer server = new MockWebServer();

    @After
    public void shutDown() throws Exception {
        server.shutdown();
    }

    /** Starts the screen as a host app does, with its list served by the given server. */
    static CommAboutActivity launch(MockWebServer server, String groupInfo) {
        // The list server's base address and the optional group line reach the screen only as
        // these two intent extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommAboutActivity.class)
                .putExtra("app_list_server", "http://127.0.0.1:" + server.getPort());
        if (groupInfo != null) intent.putExtra("qq_group_info", groupInfo);
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        return Robolectric.buildActivity(CommAboutActivity.class, intent).setup().get();
    }

    /** Waits, up to five seconds, for the list to hold the given number of rows. */
    static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(ResourceIds.ViewIds.recycler_app);
        // Runs up to 250 rounds of 20 ms, about five seconds. The list is returned even if the
        // count was never reached, so callers still assert the count.
        for (int i = 0; i < 250 && list.getChildCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHostAppAndTheTeamsOtherApps() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        CommAboutActivity activity = launch(server, "QQ群：123456");

        // The title is expected to be the app label followed by its version name in full-width
        // parentheses.
        assertEquals("通用关于（1.0）", text(activity, ResourceIds.ViewIds.textView_appname));
        assertNotNull(((ImageView) activity.findViewById(ResourceIds.ViewIds.imageView)).getDrawable());
        TextView credit = activity.findViewById(ResourceIds.ViewIds.textViewWorkshop);
        assertEquals("样例团队出品", credit.getText().toString());
        // links[0] requires the credit text to carry at least one URLSpan.
        URLSpan[] links = ((Spanned) credit.getText()).getSpans(0, credit.length(), URLSpan.class);
        assertEquals("https://www.sample.example", links[0].getURL());
        assertEquals("QQ群：123456", text(activity, ResourceIds.ViewIds.textViewMore));

        // The list is requested with the host's own package as the packageName query.
        assertEquals("/app_list_json.jsp?packageName=org.norneto.common_about",
                server.takeRequest().getPath());
        RecyclerView list = rows(activity, 1);
        assertEquals(1, list.getChildCount());
        assertEquals("便签", text(activity, ResourceIds.ViewIds.appname_textView));
        assertEquals("随手记事", text(activity, ResourceIds.ViewIds.useage_textView));
    }

    @Test
    public void anEmptyOrMissingGroupInfoLeavesTheLineUnset() {
        // An empty extra and an absent one both leave the group line blank.
        assertEquals("", text(launch(server, ""), ResourceIds.ViewIds.textViewMore));
        assertEquals("", text(launch(server, null), ResourceIds.ViewIds.textViewMore));
    }

    @Test
    public void aSecondLaunchReadsTheCachedList() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        assertEquals(1, rows(launch(server, null), 1).getChildCount());

        assertEquals(1, rows(launch(server, null), 1).getChildCount());
        // Only one request reaches the server, so the second launch's row comes from the list
        // cached by the first.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anUnparsableAnswerShowsNoRows() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        CommAboutActivity activity = launch(server, null);
        // Waits for the request to arrive, then gives the fetching thread 300 ms to fail on the
        // HTML body before the looper runs.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        assertEquals(0, rows(activity, 0).getChildCount());
        // A bad answer leaves the list empty but keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upInTheActionBarFinishesTheScreen() {
        CommAboutActivity activity = launch(server, null);
        assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // android.R.id.home is the item the Up arrow sends, and the test expects it to finish the
        // activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
