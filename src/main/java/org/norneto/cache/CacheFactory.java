package org.norneto.cache;

import a.b.a.e;

import android.content.Context;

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
                                     e converter) throws IOException {
        ObjectCache.converter = converter;
        return ObjectCache.open(new File(context.getCacheDir(), "object_cache"), appVersion,
                maxSize, maxAge);
    }
}
