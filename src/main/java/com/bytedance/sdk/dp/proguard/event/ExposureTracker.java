/*
 * Tracks how long each adapter position of a RecyclerView stays visible and reports this to an
 * ExposureListener. bindRecyclerView must come first: it stores the view and listener and attaches
 * a VisibilityHelper whose callback sends visible positions to startExposure and hidden ones to
 * endExposure. startExposure records an enter time and, the first time a position is seen, fetches
 * and caches its item and reports onItemExposed. endExposure measures the visible time, reports
 * onItemHidden, and reports an exposure end only past exposureThreshold. The three position-keyed
 * maps are emptied together by clearExposure, which first ends exposure for the range currently on
 * screen.
 */
package com.bytedance.sdk.dp.proguard.event;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.proguard.itemlist.ItemListAdapter;
import com.bytedance.sdk.dp.proguard.data.DataAdapter;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.content.ContentAdapter;

import java.util.HashMap;
import java.util.Map;

public class ExposureTracker {
    private final com.bytedance.sdk.dp.core.business.view.rv.VisibilityHelper visibilityHelper;
    /**
     * Enter time in milliseconds per position. A value of 0 marks a position whose exposure has
     * ended, and startExposure treats 0 the same as a missing entry.
     */
    private final Map<Integer, Long> enterTimes;
    /**
     * Longest recorded visible time per position, kept across exposures until clearExposure.
     */
    private final Map<Integer, Long> maxDurations;
    /**
     * Item per position, fetched from the adapter at first exposure. A cached null is fetched
     * again on the next exposure.
     */
    private final Map<Integer, Object> itemCache;
    private final com.bytedance.sdk.dp.core.business.view.rv.VisibilityHelper.VisibilityListener scrollListener;
    private RecyclerView recyclerView;
    private ExposureListener listener;
    // minimum visible time in milliseconds before an exposure end is reported
    private int exposureThreshold = 10000;

    public ExposureTracker() {
        visibilityHelper = new com.bytedance.sdk.dp.core.business.view.rv.VisibilityHelper();
        enterTimes = new HashMap<>();
        maxDurations = new HashMap<>();
        itemCache = new HashMap<>();
        scrollListener = new com.bytedance.sdk.dp.core.business.view.rv.VisibilityHelper.VisibilityListener() {

            @Override
            public void onVisibilityChanged(boolean isVisible, int position) {
                if (isVisible) {
                    handleItemVisible(ExposureTracker.this, position);
                } else {
                    handleItemInvisible(ExposureTracker.this, position);
                }
            }
        };
    }

    public static void handleItemVisible(ExposureTracker tracker, int position) {
        tracker.startExposure(position);
    }

    public static void handleItemInvisible(ExposureTracker tracker, int position) {
        tracker.endExposure(position);
    }

    /**
     * Starts exposure for every position from the first to the last visible one. For an unhandled
     * layout manager the range is -1 to -2, so the loop body never runs.
     */
    private void startVisibleExposure() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            int[] visibleRange = getVisiblePositionRange();
            for (int i = visibleRange[0]; i <= visibleRange[1]; i++) {
                startExposure(i);
            }
        }
    }

    private void stopVisibleExposure() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            int[] visibleRange = getVisiblePositionRange();
            for (int i = visibleRange[0]; i <= visibleRange[1]; i++) {
                endExposure(i);
            }
        }
    }

    /**
     * Only three adapter types are read; any other adapter yields null, which is then cached and
     * passed to the listener.
     */
    private Object getAdapterItem(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ItemListAdapter) {
            return ((ItemListAdapter) adapter).getItem(position);
        } else if (adapter instanceof DataAdapter) {
            return ((DataAdapter) adapter).getItem(position);
        } else if (adapter instanceof ContentAdapter) {
            return ((ContentAdapter) adapter).getItem(position);
        }
        return null;
    }

    private Object getCachedItem(int position) {
        return itemCache.get(position);
    }

    public void bindRecyclerView(RecyclerView recyclerView, ExposureListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        attachScrollListener(recyclerView);
    }

    /**
     * Ends exposure for the positions on screen before clearing, so the listener gets onItemHidden
     * and any threshold-passing ends from the recorded times before those times are discarded.
     */
    public void clearExposure() {
        stopVisibleExposure();
        itemCache.clear();
        enterTimes.clear();
        maxDurations.clear();
    }

    private void startExposure(int position) {
        Long enterTime = enterTimes.get(position);
        // A missing or 0 entry means no exposure is in progress, so a new enter time is recorded.
        // A nonzero entry means the position is already being timed, and its start is kept.
        if (enterTime == null || enterTime == 0L) {
            enterTimes.put(position, System.currentTimeMillis());
        }
        loadItem(position);
    }

    private void loadItem(int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        Object cachedItem = itemCache.get(position);
        if (cachedItem != null) {
            return;
        }
        Object item = getAdapterItem(position);
        itemCache.put(position, item);
        if (listener != null) {
            listener.onItemExposed(item, position);
        }
    }

    /**
     * Forwards a scroll to the helper's own scroll listener, so visibility checks can be driven
     * from an outside scroll callback.
     */
    public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null) {
            return;
        }
        if (visibilityHelper.getScrollListener() != null) {
            visibilityHelper.getScrollListener().onScrolled(recyclerView, dx, dy);
        }
    }

    private void endExposure(int position) {
        Long enterTime = enterTimes.get(position);
        // A position hidden without a recorded start gets an enter time of now, so its duration is
        // 0 and it never passes the threshold.
        if (enterTime == null || enterTime == 0L) {
            enterTime = System.currentTimeMillis();
            enterTimes.put(position, enterTime);
        }
        long duration = System.currentTimeMillis() - enterTime;
        Long maxDuration = maxDurations.get(position);
        // The first hide stores its duration as the max even when it is below the threshold; later
        // hides raise the max only when they pass the threshold. With a threshold of 10000: a
        // first hide of 3000 stores 3000, a later 12000 raises it to 12000, and a later 11000
        // leaves 12000.
        if (maxDuration == null) {
            maxDuration = duration;
            maxDurations.put(position, maxDuration);
        }
        Object item = getCachedItem(position);
        if (listener != null) {
            listener.onItemHidden(item, position);
        }
        // The comparison is strict, so exactly the threshold does not count. VideoItems of generic
        // or special kind are skipped, other VideoItems go to onVideoExposureEnded, and non-video
        // items, including null, go to onItemExposureEnded.
        if (duration > exposureThreshold) {
            maxDuration = Math.max(duration, maxDuration);
            maxDurations.put(position, maxDuration);
            if (listener != null) {
                if (item instanceof VideoItem) {
                    VideoItem videoItem = (VideoItem) item;
                    if (!videoItem.isGenericKind() && !videoItem.isSpecialKind()) {
                        listener.onVideoExposureEnded(videoItem, duration, maxDuration);
                    }
                } else {
                    listener.onItemExposureEnded(item, duration, maxDuration);
                }
            }
        }
        // Resetting to 0 lets the next startExposure record a fresh enter time.
        enterTimes.put(position, 0L);
    }

    /**
     * Value is in milliseconds and is compared with a strict greater-than in endExposure.
     */
    public void setExposureThreshold(int exposureThredshold) {
        this.exposureThreshold = exposureThredshold;
    }

    /**
     * Starts timing for the positions currently on screen without waiting for a visibility
     * callback.
     */
    public void refreshExposure() {
        startVisibleExposure();
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        visibilityHelper.attach(recyclerView, scrollListener);
    }

    /**
     * Returns {first, last} visible positions. The defaults -1 and -2 give an empty range for
     * unhandled layout managers. GridLayoutManager is tested before LinearLayoutManager because it
     * is a subclass of it.
     */
    private int[] getVisiblePositionRange() {
        int startPosition = -1;
        int endPosition = -2;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            startPosition = gridLayoutManager.findFirstVisibleItemPosition();
            endPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            startPosition = linearLayoutManager.findFirstVisibleItemPosition();
            endPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] staggeredVisibleRange = com.bytedance.sdk.dp.core.business.view.rv.VisibilityHelper.findVisibleRange(staggeredGridLayoutManager);
            startPosition = staggeredVisibleRange[0];
            endPosition = staggeredVisibleRange[1];
        }
        return new int[]{startPosition, endPosition};
    }

    /**
     * Every callback is an empty default, so a listener overrides only what it needs. Item
     * arguments may be null when the adapter supplied none.
     */
    public static abstract class ExposureListener {
        public void onVideoExposureEnded(@Nullable VideoItem videoItem, long duration, long maxDuration) {
        }

        public void onItemExposed(@Nullable Object item, int position) {
        }

        public void onItemExposureEnded(@Nullable Object item, long duration, long maxDuration) {
        }

        public void onItemHidden(@Nullable Object item, int position) {
        }
    }
}
