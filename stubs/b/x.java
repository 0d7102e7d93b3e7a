/*
 * Replaces the HTTP request that the code calls b.x, with its builder b.x.a_2: hands on to OkHttp.
 */
package b;

import okhttp3.Request;

public class x {

    final Request request;

    x(Request request) {
        this.request = request;
    }

    public static class a_2 {

        private final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public x a() {
            return new x(builder.build());
        }
    }
}
