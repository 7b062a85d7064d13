package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for LinearLayoutManager of the Android support library (recyclerview-v7): the stand-in
 * RecyclerView always lays rows out vertically; this answers which of them are on screen.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored; rows always run vertically, which is also the library's default.
     */
    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.visiblePosition(true);
    }

    public int findLastVisibleItemPosition() {
        return recyclerView.visiblePosition(false);
    }
}
