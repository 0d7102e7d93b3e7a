/*
 * Replaces the utility library's a.a.a.a.b_2: closes quietly, skipping nulls.
 */
package a.a.a.a;

import java.io.Closeable;
import java.io.IOException;

public class b_2 {

    public static void a(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
