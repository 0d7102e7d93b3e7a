/*
 * Replaces the image loader that the code calls a.c.a.t: hands on to Picasso 2.5.2.
 */
package a.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class t {

    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public a_2 a(String url) {
        return new a_2(picasso.load(url));
    }

    /** One image request: resize, centre crop, then load into a view. */
    public static class a_2 {

        private final RequestCreator request;

        a_2(RequestCreator request) {
            this.request = request;
        }

        public a_2 a(int width, int height) {
            request.resize(width, height);
            return this;
        }

        public a_2 b() {
            request.centerCrop();
            return this;
        }

        public void a(ImageView view) {
            request.into(view);
        }
    }
}
