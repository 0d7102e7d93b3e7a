/*
 * Replaces the HTTP response that the code calls b.z: hands on to OkHttp.
 */
package b;

import java.io.Closeable;

import okhttp3.Response;

public class z implements Closeable {

    private final Response response;

    z(Response response) {
        this.response = response;
    }

    public aa e() {
        return new aa(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
