/*
 * Replaces the HTTP client's call, which the code reaches through b.u.a(x): hands on to OkHttp.
 */
package b;

import java.io.IOException;

import okhttp3.Call;

public class e {

    private final Call call;

    e(Call call) {
        this.call = call;
    }

    public z a() throws IOException {
        return new z(call.execute());
    }
}
