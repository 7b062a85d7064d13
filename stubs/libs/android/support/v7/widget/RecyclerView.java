/*
 * Every adapter item gets its own row and holder, built and bound at once, unlike the library's
 * RecyclerView, which creates and binds views only for rows near the visible window and recycles
 * them as they scroll; here a notify call rebinds every row at once and plays no item animation.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RecyclerView of the Android support library (recyclerview-v7): a ScrollView holding
 * a vertical LinearLayout with one row per adapter item. setAdapter and every notify* call bind
 * all rows again, keeping one holder per item (holders are reused, new ones created, extra ones
 * dropped). Scrolling calls the scroll listeners' onScrolled; touches are offered first to the
 * item-touch listeners.
 */
public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<OnItemTouchListener>();
    private OnItemTouchListener touchTarget;
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        layout.recyclerView = this;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        for (ViewHolder h : holders) h.position = -1;
        holders.clear();
        rows.removeAllViews();
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        bindRows();
    }

    @SuppressWarnings("unchecked")
    void bindRows() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
            rows.removeViewAt(holders.size());
        }
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                ViewHolder created = adapter.onCreateViewHolder(rows, 0);
                holders.add(created);
                rows.addView(created.itemView);
            }
            ViewHolder h = holders.get(i);
            h.position = i;
            adapter.onBindViewHolder(h, i);
        }
    }

    int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** First (or last) row that shows at least partly in the scrolled window, or -1. */
    int visiblePosition(boolean first) {
        int top = getScrollY() - rows.getTop(), bottom = top + getHeight(), found = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View c = rows.getChildAt(i);
            if (c.getBottom() > top && c.getTop() < bottom) {
                if (first) return i;
                found = i;
            }
        }
        return found;
    }

    /** The row under the point (x, y), given in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        float cx = x + getScrollX() - rows.getLeft(), cy = y + getScrollY() - rows.getTop();
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            View c = rows.getChildAt(i);
            if (cx >= c.getLeft() && cx < c.getRight() && cy >= c.getTop() && cy < c.getBottom()) return c;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        int i = rows.indexOfChild(child);
        return i < 0 ? -1 : holders.get(i).position;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener s : new ArrayList<OnScrollListener>(scrollListeners)) s.onScrolled(this, l - oldl, t - oldt);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /**
     * Each event goes to the item-touch listeners' onInterceptTouchEvent until one returns true;
     * that listener then gets the rest of the gesture through onTouchEvent, and the rows a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) touchTarget = null;
        if (touchTarget != null) {
            touchTarget.onTouchEvent(this, ev);
        } else {
            for (OnItemTouchListener l : touchListeners) {
                if (l.onInterceptTouchEvent(this, ev)) {
                    touchTarget = l;
                    break;
                }
            }
            if (touchTarget == null) return super.dispatchTouchEvent(ev);
            if (action != MotionEvent.ACTION_DOWN) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touchTarget = null;
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener l : touchListeners) l.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.bindRows();
        }

        /**
         * The position is ignored and every row is bound again, whereas the library shifts the
         * later positions and animates the one removal.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's position in the adapter, or -1 once its row is gone. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            return recyclerView.itemCount();
        }

        /** Number of rows showing at least partly. */
        public int getChildCount() {
            int first = recyclerView.visiblePosition(true);
            return first < 0 ? 0 : recyclerView.visiblePosition(false) - first + 1;
        }
    }

    public abstract static class OnScrollListener {
        /**
         * This stub never calls this method, unlike the library's RecyclerView, which reports each
         * change between idle, dragging and settling.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
