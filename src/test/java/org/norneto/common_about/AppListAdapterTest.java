/*
 * Exercises the list row for one served app, org.example.timer. If the app is installed, the
 * button reads 打开 and opens it. If it is missing, the button reads 下载 and downloads the APK,
 * trying downloadURL1 and then downloadURL2, before handing it to the installer. A MockWebServer
 * dispatcher answers by path with the list, the icon, the APK bytes, an empty body or a dropped
 * connection. Each test therefore chooses success or failure only through the two paths it passes
 * to launchWithRow.
 */
package org.norneto.common_about;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    /**
     * Body served at /apk; the download test compares the saved file with exactly these bytes.
     */
    private static final byte[] APK = "stand-in apk".getBytes();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which shutDown
     * closes.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void shutDown() throws Exception {
        server.shutdown();
    }

    /** Serves one row, for org.example.timer, with the given download paths. */
    private CommAboutActivity launchWithRow(String download1, String download2) throws Exception {
        String base = "http://127.0.0.1:" + server.getPort();
        // Each download path is appended to the server base. For example, launchWithRow("/empty",
        // "/apk") gives downloadURL1 = base + "/empty" and downloadURL2 = base + "/apk".
        String list = "[{\"packageName\":\"org.example.timer\",\"chineseName\":\"计时器\",\"useages\":\"秒表\","
                + "\"appIconURL\":\"" + base + "/icon.png\",\"downloadURL1\":\"" + base + download1
                + "\",\"downloadURL2\":\"" + base + download2 + "\"}]";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Uses startsWith, not equals, because the list request carries a packageName
                // query after the path.
                if (path.startsWith("/app_list_json.jsp")) return new MockResponse().setBody(list);
                if (path.equals("/icon.png")) return new MockResponse().setBody(icon());
                if (path.equals("/apk")) return new MockResponse().setBody(new Buffer().write(APK));
                // /empty answers 200 with no body. Every other unknown path, such as /broken,
                // drops the connection before any response.
                if (path.equals("/empty")) return new MockResponse();
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        CommAboutActivity activity = CommAboutActivityTest.launch(server, null);
        // The single entry is not the host's package, so exactly one row must appear before the
        // test goes on.
        assertEquals(1, CommAboutActivityTest.rows(activity, 1).getChildCount());
        return activity;
    }

    private static Buffer icon() {
        try (InputStream in = AppListAdapterTest.class.getResourceAsStream("/listserver/icons/green.png")) {
            return new Buffer().readFrom(in);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits, up to five seconds, for the download thread to hand its result to the screen. */
    private Intent awaitInstaller(CommAboutActivity activity) throws InterruptedException {
        Intent started = null;
        // Runs at most 250 rounds of 20 ms, about five seconds. The loop also stops at the first
        // toast, which the failure path shows instead of starting the installer.
        for (int i = 0; i < 250 && started == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            // The installer intent is started through the application context that a.a.a.a.f
            // keeps, so it is read from the application's shadow rather than the activity's.
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void anInstalledAppOpens() throws Exception {
        PackageInfo timer = new PackageInfo();
        timer.packageName = "org.example.timer";
        // Registering the package makes the installed check in a.a.a.a.a_2 succeed. The
        // MAIN/LAUNCHER filter below gives the row an activity to open.
        shadowOf(app.getPackageManager()).installPackage(timer);
        ComponentName main = new ComponentName("org.example.timer", "org.example.timer.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        CommAboutActivity activity = launchWithRow("/apk", "/apk");

        Button button = activity.findViewById(ResourceIds.ViewIds.button);
        assertEquals("打开", button.getText().toString());
        button.performClick();
        // The open path is expected to start its intent from the activity, so it is read from the
        // activity's shadow.
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void aMissingAppDownloadsFromTheSecondUrlWhenTheFirstIsEmpty() throws Exception {
        CommAboutActivity activity = launchWithRow("/empty", "/apk");
        Button button = activity.findViewById(ResourceIds.ViewIds.button);
        assertEquals("下载", button.getText().toString());

        button.performClick();
        // The label changes at once on click, before the download thread has finished.
        assertEquals("下载中", button.getText().toString());
        Intent installer = awaitInstaller(activity);
        assertNotNull(installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("org.norneto.common_about.fileprovider", installer.getData().getAuthority());
        // The test expects the APK under the external storage directory, in downloads, named after
        // the package.
        File apk = new File(Environment.getExternalStorageDirectory(), "downloads/org.example.timer.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aSecondTapWhileDownloadingStartsNoSecondDownload() throws Exception {
        CommAboutActivity activity = launchWithRow("/empty", "/apk");
        Button button = activity.findViewById(ResourceIds.ViewIds.button);
        button.performClick();
        button.performClick();

        // After the first installer intent, another half second of waiting and idling must start
        // no second one.
        assertNotNull(awaitInstaller(activity));
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void whenBothDownloadsFailAToastShowsAndNoInstallerStarts() throws Exception {
        CommAboutActivity activity = launchWithRow("/broken", "/empty");
        activity.<Button>findViewById(ResourceIds.ViewIds.button).performClick();

        assertNull(awaitInstaller(activity));
        assertEquals("下载失败，请直接从应用市场安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIconIsLoadedIntoTheRow() throws Exception {
        CommAboutActivity activity = launchWithRow("/apk", "/apk");
        ImageView icon = activity.findViewById(ResourceIds.ViewIds.imageView_icon);
        // Up to 50 rounds of 20 ms real time plus 200 ms of looper time let the icon fetch finish
        // on its thread. The width of 150 is what the served green.png is expected to decode to.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(icon.getDrawable());
        assertEquals(150, icon.getDrawable().getIntrinsicWidth());
    }
}
