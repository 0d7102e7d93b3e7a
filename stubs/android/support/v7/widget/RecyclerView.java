/*
 * Replaces the support library's RecyclerView: a vertical view that makes and binds one holder
 * per item of its adapter.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(a_2 adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            w holder = adapter.a(this, 0);
            adapter.a(holder, i);
            addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the items, a(parent, type) makes a holder, a(holder, i) binds it. */
    public abstract static class a_2 {

        public abstract int a();

        public abstract w a(ViewGroup parent, int viewType);

        public abstract void a(w holder, int position);
    }

    /** A view holder. */
    public abstract static class w {

        final View itemView;

        public w(View itemView) {
            this.itemView = itemView;
        }
    }
}
