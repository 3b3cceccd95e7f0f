// Stand-in for AndroidX RecyclerView's GridLayoutManager (Google's repository is not reachable):
// holds the span count RecyclerView lays its rows out with.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only stores spanCount here; the real class is a LayoutManager.
 */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
