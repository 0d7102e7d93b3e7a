/*
 * Replaces the support library's LinearLayoutManager: RecyclerView here always lays out one
 * vertical list.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
