package org.norneto.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

/**
 * 缓存工厂
 */
public class CacheFactory {

    /**
     * Opens an ObjectCache in a folder of the app's cache directory, converting with the given
     * converter.
     */
    public static ObjectCache create(Context context, int appVersion, long maxSize, long maxAge,
                                     Gson converter) throws IOException {
        // The converter is static, so each call replaces it for every ObjectCache already open,
        // and all calls share one folder.
        ObjectCache.converter = converter;
        return ObjectCache.open(new File(context.getCacheDir(), "object_cache"), appVersion,
                maxSize, maxAge);
    }
}
