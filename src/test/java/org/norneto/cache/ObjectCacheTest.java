/*
 * Checks ObjectCache, opened through CacheFactory, with a list of AppInfo stored under one key: a
 * round trip, expiry by age, and refusal of a value larger than the cache's size limit. Each
 * create call sets the converter that ObjectCache keeps in a static field, so every cache opened
 * here shares whichever Gson was set last.
 */
package org.norneto.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norneto.common_about.AppInfo;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ObjectCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Gson needs the full generic type to turn the stored value back into List<AppInfo> rather
     * than a list of maps.
     */
    private final Type type = new TypeToken<List<AppInfo>>() {}.getType();

    private static AppInfo app(String packageName, String name) {
        AppInfo app = new AppInfo();
        app.setPackageName(packageName);
        app.setChineseName(name);
        return app;
    }

    @Test
    public void keepsAListOfAppsUntilItExpires() throws Exception {
        ObjectCache cache = CacheFactory.create(context, 1, 1024 * 1024, TimeUnit.DAYS.toMillis(3), new Gson());
        cache.put("app_list", Arrays.asList(app("org.example.one", "便签"), app("org.example.two", "计时器")));

        List<AppInfo> apps = cache.get("app_list", type);
        assertEquals(2, apps.size());
        assertEquals("org.example.two", apps.get(1).getPackageName());
        assertEquals("便签", apps.get(0).getChineseName());

        // Opens the same folder again with a max age of 1 ms. After the 5 ms sleep the stored
        // entry is older than that, and the test expects both this handle and the earlier one to
        // return null.
        ObjectCache shortLived = CacheFactory.create(context, 1, 1024 * 1024, 1, new Gson());
        Thread.sleep(5);
        assertNull(shortLived.get("app_list", type));
        assertNull(cache.get("app_list", type));
    }

    @Test
    public void refusesAValueBiggerThanTheCache() throws Exception {
        // A size limit of 16 is below the size of even one serialized app, so the test expects put
        // to throw IOException and leave nothing stored under the key.
        ObjectCache cache = CacheFactory.create(context, 1, 16, TimeUnit.DAYS.toMillis(3), new Gson());
        try {
            cache.put("app_list", Arrays.asList(app("org.example.one", "便签")));
            fail("stored a value bigger than the cache");
        } catch (IOException expected) {
        }
        assertNull(cache.get("app_list", type));
    }
}
