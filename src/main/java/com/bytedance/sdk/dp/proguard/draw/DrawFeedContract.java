package com.bytedance.sdk.dp.proguard.draw;

import java.util.List;

/**
 * The draw feed's screen and its presenter.
 */
public interface DrawFeedContract {
    interface View {
        void showItems(int code, boolean refresh, boolean loadMore, List<?> items);

        void showIndexedItems(int code, boolean backward, boolean refresh, List<?> items);

        void setLoadMoreVisible(boolean visible);

        void setRefreshVisible(boolean visible);

        void setHeaderVisible(boolean visible);

        void setCanLoadMore(boolean canLoadMore);

        int getItemCount();

        Object getItem(int position);

        int getPageSize();

        int getLoadedCount();

        String getCategoryTitle();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();
    }
}
