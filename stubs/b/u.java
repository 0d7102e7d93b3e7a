/*
 * Replaces the HTTP client that the code calls b.u: hands on to OkHttp 3.14.9.
 */
package b;

import okhttp3.OkHttpClient;

public class u {

    private static final OkHttpClient client = new OkHttpClient();

    public e a(x request) {
        return new e(client.newCall(request.request));
    }
}
