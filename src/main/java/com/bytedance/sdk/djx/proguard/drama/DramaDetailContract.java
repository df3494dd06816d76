package com.bytedance.sdk.djx.proguard.drama;

import com.bytedance.sdk.djx.core.business.base.BaseContract;
import com.bytedance.sdk.djx.model.DramaInfo;

import java.util.List;

/** The drama detail screen and its presenter. */
public interface DramaDetailContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void loadAround(int targetIndex);

        void loadUnlockStatus(int targetIndex, int source, int secondaryBalance);

        /** Loads the episodes around the index: {@link #loadAround}. */
        default void loadDrama(int index) {
            loadAround(index);
        }

        /** Unlocks episodes from the index: {@link #loadUnlockStatus}. */
        default void unlock(int index, int freeSet, int count) {
            loadUnlockStatus(index, freeSet, count);
        }
    }

    /** What the presenter tells the screen. */
    interface View extends BaseContract.View {
        @SuppressWarnings("rawtypes")
        void onEpisodesLoaded(int code, boolean isFirst, boolean isLoadMore, List list, boolean isSwitch, DramaInfo drama);

        void onUnlockIndexLoaded(int code, int targetIndex, List<Integer> list);
    }

    /** The screen, which names the same callbacks onDramaLoaded and onUnlockResult. */
    interface IView extends View {
        @SuppressWarnings("rawtypes")
        void onDramaLoaded(int code, boolean isFirst, boolean isLoadMore, List list, boolean isSwitch, DramaInfo drama);

        void onUnlockResult(int code, int count, List<Integer> list);

        @SuppressWarnings("rawtypes")
        @Override
        default void onEpisodesLoaded(int code, boolean isFirst, boolean isLoadMore, List list, boolean isSwitch,
                                      DramaInfo drama) {
            onDramaLoaded(code, isFirst, isLoadMore, list, isSwitch, drama);
        }

        @Override
        default void onUnlockIndexLoaded(int code, int targetIndex, List<Integer> list) {
            onUnlockResult(code, targetIndex, list);
        }
    }
}
