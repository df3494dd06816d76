package com.bytedance.sdk.dp.core.business.view.rv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Watches which positions of a list show: as the list scrolls, each position that comes into or goes out of view
 * is told to the listener.
 */
public class VisibilityHelper {
    private VisibilityListener listener;
    private int first = -1;
    private int last = -2;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            update(recyclerView);
        }
    };

    public void attach(RecyclerView recyclerView, VisibilityListener listener) {
        this.listener = listener;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    private void update(RecyclerView recyclerView) {
        int[] range = {-1, -2};
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            range[0] = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            range[1] = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            range = findVisibleRange((StaggeredGridLayoutManager) manager);
        }
        if (listener != null) {
            for (int i = first; i <= last; i++) {
                if (i >= 0 && (i < range[0] || i > range[1])) {
                    listener.onVisibilityChanged(false, i);
                }
            }
            for (int i = range[0]; i <= range[1]; i++) {
                if (i >= 0 && (i < first || i > last)) {
                    listener.onVisibilityChanged(true, i);
                }
            }
        }
        first = range[0];
        last = range[1];
    }

    /** The first and last positions that show in a staggered grid. */
    public static int[] findVisibleRange(StaggeredGridLayoutManager manager) {
        int[] firsts = manager.findFirstVisibleItemPositions(null);
        int[] lasts = manager.findLastVisibleItemPositions(null);
        int min = Integer.MAX_VALUE;
        int max = -2;
        for (int p : firsts) {
            if (p >= 0) {
                min = Math.min(min, p);
            }
        }
        for (int p : lasts) {
            max = Math.max(max, p);
        }
        return new int[]{min == Integer.MAX_VALUE ? -1 : min, max};
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible, int position);
    }
}
