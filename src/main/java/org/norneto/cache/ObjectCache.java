/*
 * Stores objects on disk as Gson JSON in a DiskLruCache and drops them once they pass a fixed age.
 * Each entry holds two values: index 0 is the JSON text and index 1 is a Java-serialized map whose
 * timestamp key records the write time in milliseconds. put turns an object into JSON, checks its
 * size and writes both values through one editor. get reads both values from one snapshot, checks
 * the age and parses the JSON back into the requested type. Instances come only from open, because
 * the constructor is private.
 */
package org.norneto.cache;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ObjectCache {

    /**
     * 86,400,000 ms; this is only the field's initial value, since the constructor always
     * overwrites it with the maxAge passed to open.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    static Gson converter = new Gson();

    private final DiskLruCache cache;

    private long maxAge = ONE_DAY_MILLIS;

    private String timestampKey = "timestamp";

    private ObjectCache(File directory,
                       int appVersion,
                       long maxSize,
                       long maxAge
    ) throws IOException {
        // The value count of 2 fixes the layout of every entry; every read and write below relies
        // on index 0 for JSON and index 1 for metadata.
        this.cache = DiskLruCache.open(directory, appVersion, 2, maxSize);
        this.maxAge = maxAge;
    }

    /**
     * Reads value 1 as a serialized map. A ClassNotFoundException is printed and gives null. The
     * object stream is closed in every case, but the snapshot stays open for the caller to close.
     */
    private Map<String, ? extends Serializable> readMap(DiskLruCache.Snapshot snapshot) throws IOException {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(snapshot.getInputStream(1));
            return (Map<String, ? extends Serializable>) in.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return null;
    }

    /**
     * Each call builds a new instance; being static and synchronized, concurrent calls run one at
     * a time.
     */
    static synchronized ObjectCache open(
            File directory,
            int appVersion,
            long maxSize,
            long maxAge
    ) throws IOException {
        return new ObjectCache(
                directory,
                appVersion,
                maxSize,
                maxAge
        );
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the JSON bytes to index 0 first, then the metadata map to index 1, all through one
     * editor. If writing the map fails, the edit is aborted and the exception is rethrown. commit
     * runs only after both values are written and the JSON stream is closed.
     */
    private void writeEntry(String key, String json, Map<String, ? extends Serializable> metadata) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        OutputStream outputStream = new BufferedOutputStream(editor.newOutputStream(0));
        outputStream.write(json.getBytes());
        try {
            writeMap(metadata, editor);
        } catch (IOException e) {
            editor.abort();
            throw e;
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        editor.commit();
    }

    private void writeMap(Map<String, ? extends Serializable> meta, DiskLruCache.Editor editor) throws IOException {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new BufferedOutputStream(editor.newOutputStream(1)));
            out.writeObject(meta);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The age is the current time minus the stored write time. With maxAge 86,400,000, an entry
     * written 90,000,000 ms ago is expired. An entry exactly maxAge old still counts as fresh,
     * because the comparison is strictly greater.
     */
    private boolean isExpired(Map<String, ? extends Serializable> metadata) {
        Long timestamp = (Long) metadata.get(timestampKey);
        return (System.currentTimeMillis() - timestamp) > maxAge;
    }

    long getMaxSize() {
        return cache.getMaxSize();
    }

    /**
     *
     * @param type 缓存对象的类型
     * @return 缓存对象
     */
    public <T> T get(String key, Type type) throws IOException {
        CacheValue cacheValue = getWrapped(key);
        if (cacheValue == null) {
            return null;
        }
        String json = cacheValue.getValue();
        return converter.fromJson(json, type);
    }

    CacheValue getWrapped(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = cache.get(key);
        if (snapshot == null) {
            return null;
        }
        Map<String, ? extends Serializable> metadata = readMap(snapshot);
        // An expired entry is deleted as it is read, so it stops taking space even if no new put
        // happens for that key.
        if (isExpired(metadata)) {
            remove(key);
            snapshot.close();
            return null;
        }
        try {
            return new CacheValue(
                    snapshot.getString(0)
            );
        } finally {
            snapshot.close();
        }
    }

    public void put(String key, Object value) throws IOException {
        putJson(key, converter.toJson(value));
    }



    void putJson(String key, String json) throws IOException {
        // Only the JSON's byte count is checked. For example, with a maxSize of 1,048,576, JSON of
        // 1,048,577 bytes fails here before any editor is opened.
        if (json.getBytes().length > getMaxSize()) {
            throw new IOException("Object size greater than cache size!");
        }
        Map<String, Serializable> meta = new HashMap<>();
        // The time is autoboxed to Long, which is the type isExpired casts back to.
        meta.put(timestampKey, System.currentTimeMillis());
        writeEntry(key, json, meta);
    }

    void remove(String key) throws IOException {

        cache.remove(key);
    }

    static class CacheValue {

        private final String value;

        CacheValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }
}
