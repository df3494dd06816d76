package com.bytedance.sdk.djx.proguard.draw;

import com.bytedance.sdk.djx.core.business.base.BaseContract;

import java.util.List;

/** The drama feed and its presenter. */
public interface DrawContract {

    /** What the presenter tells the feed. */
    interface View extends BaseContract.View {
        void setLoading(boolean loading);

        @SuppressWarnings("rawtypes")
        void onLoaded(int code, boolean refresh, boolean forward, List list);

        void setHasMore(boolean hasMore);

        int getItemCount();

        Object getItem(int position);
    }

    /** The feed, which names the same callbacks otherwise. */
    interface DrawView extends View {
        void setLoadingState(boolean loading);

        @SuppressWarnings("rawtypes")
        void onLoadResult(int code, boolean refresh, boolean forward, List list);

        void setLoadMoreEnable(boolean enable);

        int getDataCount();

        Object getItemAt(int position);

        @Override
        default void setLoading(boolean loading) {
            setLoadingState(loading);
        }

        @SuppressWarnings("rawtypes")
        @Override
        default void onLoaded(int code, boolean refresh, boolean forward, List list) {
            onLoadResult(code, refresh, forward, list);
        }

        @Override
        default void setHasMore(boolean hasMore) {
            setLoadMoreEnable(hasMore);
        }

        @Override
        default int getItemCount() {
            return getDataCount();
        }

        @Override
        default Object getItem(int position) {
            return getItemAt(position);
        }
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
