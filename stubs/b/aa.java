/*
 * Replaces the HTTP response body, which the code reaches through b.z.e(): hands on to OkHttp.
 */
package b;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class aa {

    private final ResponseBody body;

    aa(ResponseBody body) {
        this.body = body;
    }

    public InputStream c() {
        return body.byteStream();
    }

    public String f() throws IOException {
        return body.string();
    }
}
