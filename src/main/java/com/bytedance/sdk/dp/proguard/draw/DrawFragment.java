package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.core.business.view.holder.ItemView;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.live.LiveRoomView;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.busevent.CommentCountEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;
import com.bytedance.sdk.dp.proguard.item.CommentInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;
import com.bytedance.sdk.dp.proguard.share.ShareDialog;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * The draw feed: a vertical pager of videos that DrawFeedPresenter fills page by page from the server.
 */
public class DrawFragment extends BaseFragment3 implements DrawFeedContract.View, DrawAdapter.DrawCallback,
        DrawAdapter.AdStateListener, DrawAdapter.DrawItemCallback, EventListener {
    private DPWidgetDrawParams drawParams;
    private final DrawFeedPresenter presenter = new DrawFeedPresenter();
    private DrawAdapter adapter;
    private RecyclerView pager;
    private LinearLayoutManager layoutManager;
    private int currentIndex = -1;
    private boolean canLoadMore = true;
    private boolean adShowing;
    private FeedRequestBuilder feedParams;
    private DrawBoxFragment.DrawBoxCallback callback;
    private VideoItem firstItem;

    public DrawFragment() {
    }

    public DrawFragment(DPWidgetDrawParams params) {
        this.drawParams = params;
    }

    /** The bottom offset (dp) of a page's controls; an unset (negative) offset is none. */
    public static int resolvePreloadCount(int sceneType, int offset) {
        return Math.max(offset, 0);
    }

    /** The bottom offset (dp) of a page's seek bar and ads. */
    public static int getBottomOffset(int channelType, int offset) {
        return resolvePreloadCount(channelType, offset);
    }

    public DrawFragment setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
        return this;
    }

    /** The feed's request settings from its draw box: its scene type and extras. */
    public void setFeedParams(FeedRequestBuilder builder) {
        this.feedParams = builder;
    }

    /** The item that the feed was opened for (a news item, a banner's, a card's): shown first. */
    public DrawFragment setFirstItem(com.bytedance.sdk.dp.proguard.item.VideoItem item) {
        this.firstItem = (VideoItem) item;
        return this;
    }

    public void setCallback(DrawBoxFragment.DrawBoxCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_draw;
    }

    @Override
    public void initView(View root) {
        if (drawParams == null) {
            drawParams = DPWidgetDrawParams.obtain();
        }
        pager = root.findViewById(R.id.ttdp_draw_pager);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        AdParams adParams = AdParams.obtain(drawParams.mScene)
                .codeId(drawParams.mAdCodeId)
                .widgetHash(drawParams.hashCode())
                .scene(drawParams.mScene);
        if (!TextUtils.isEmpty(drawParams.mAdCodeId)) {
            AdCache.getInstance().register(8, adParams, drawParams.mAdListener);
            AdCache.getInstance().preload(adParams, 0);
        }
        adapter = new DrawAdapter(getContext(), this, this, drawParams, drawParams.mDrawChannelType, 0, drawParams.mScene,
                null, adParams, null, null, null, null, null);
        pager.setAdapter(adapter);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    select(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        presenter.setDrawParams(drawParams);
        presenter.setSceneType(feedParams == null ? 0 : feedParams.pageSize);
        presenter.setExtraParams(feedParams == null ? null : feedParams.extras);
        presenter.setCategoryId(drawParams.mCustomCategory);
        presenter.bindCursors(adParams, null, null, null);
        presenter.attachView(this);
        if (firstItem != null) {
            // once its page is selected, the page asks the server for the feed after it
            presenter.showInitialList(Collections.singletonList(firstItem));
        } else {
            presenter.loadMore(false);
        }
        EventBus.getInstance().register(this);
    }

    /** Makes the page at this position the playing one, and asks for the next page near the end. */
    private void select(int position) {
        if (position < 0 || position == currentIndex) {
            return;
        }
        ItemView<VideoItem> last = holderAt(currentIndex);
        if (last != null) {
            last.onHide();
        }
        currentIndex = position;
        ItemView<VideoItem> page = holderAt(position);
        if (page != null && isFragmentVisible()) {
            page.onShow();
        }
        if (drawParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), position);
            drawParams.mListener.onDPPageChange(position, map);
        }
        if (canLoadMore && position >= adapter.getItemCount() - 2) {
            presenter.loadMore(true);
        }
    }

    private ItemView<VideoItem> holderAt(int position) {
        if (pager == null || position < 0) {
            return null;
        }
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        return holder instanceof DrawAdapter.PageHolder ? ((DrawAdapter.PageHolder) holder).page : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemView<VideoItem> page = holderAt(currentIndex);
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ItemView<VideoItem> page = holderAt(currentIndex);
        if (page != null) {
            page.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ItemView<VideoItem> page = holderAt(currentIndex);
        if (page != null) {
            if (hidden) {
                page.onStop();
            } else {
                page.onStart();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        presenter.detachView();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemView<VideoItem> page = holderAt(i);
            if (page != null) {
                page.release();
            }
        }
    }

    @Override
    public void showItems(int code, boolean refresh, boolean loadMore, List<?> items) {
        if (code != 0 || items == null) {
            return;
        }
        if (refresh) {
            currentIndex = -1;
            adapter.setData(items);
        } else {
            adapter.addData(items);
        }
        if (drawParams.mListener != null && refresh) {
            drawParams.mListener.onDPRefreshFinish();
        }
        if (callback != null) {
            callback.onDataChanged();
        }
        if (currentIndex < 0 && adapter.getItemCount() > 0) {
            pager.post(() -> select(0));
        }
    }

    @Override
    public void showIndexedItems(int code, boolean backward, boolean refresh, List<?> items) {
        if (code != 0 || items == null) {
            return;
        }
        if (backward) {
            adapter.addDataAtFront(items);
        } else {
            adapter.addData(items);
        }
    }

    @Override
    public void setLoadMoreVisible(boolean visible) {
    }

    @Override
    public void setRefreshVisible(boolean visible) {
    }

    @Override
    public void setHeaderVisible(boolean visible) {
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public int getLoadedCount() {
        return getItemCount();
    }

    @Override
    public String getCategoryTitle() {
        return drawParams == null ? null : drawParams.mCustomCategory;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public int getFollowTipIndex() {
        return -1;
    }

    @Override
    public String getFrom(VideoItem item) {
        return drawParams.mScene;
    }

    @Override
    public String getFromGid() {
        return StringDecoder.huren("");
    }

    @Override
    public long getFromGroupId() {
        return 0;
    }

    @Override
    public Context getHostContext() {
        return getHostActivity() != null ? getHostActivity() : getContext();
    }

    @Override
    public DrawAdapter.VideoStateListener getVideoListener() {
        return null;
    }

    /** Opens the item's comment page over the feed. */
    @Override
    public void onCommentClick(View view, VideoItem item) {
        DrawCommentFragment comment = DrawCommentFragment.newInstance(true, item.getCommentCount(), null, item.getId(),
                drawParams.mScene, null).setItem(item).setDrawParams(drawParams).setSourceTag(drawParams.mScene);
        obtainSupportFragmentManager().beginTransaction()
                .add(R.id.ttdp_draw_comment_layout, comment.getFragment(), StringDecoder.huren(""))
                .commitAllowingStateLoss();
    }

    /** A comment count changed on the comment page: the item and its page show the new count. */
    @Override
    public void onEvent(Event event) {
        if (!(event instanceof CommentCountEvent) || adapter == null) {
            return;
        }
        CommentCountEvent countEvent = (CommentCountEvent) event;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (!(item instanceof VideoItem) || ((VideoItem) item).getId() != countEvent.getItemId()) {
                continue;
            }
            VideoItem video = (VideoItem) item;
            if (video.getCommentInfo() == null) {
                video.setCommentInfo(new CommentInfo());
            }
            video.getCommentInfo().setCount(countEvent.getCount());
            ItemView<VideoItem> page = holderAt(i);
            if (page instanceof DrawItemHolder) {
                ((DrawItemHolder<VideoItem>) page).onCommentCountChanged(video.getGroupId(), countEvent.getCount());
            }
        }
    }

    @Override
    public void onFirstFrame() {
    }

    @Override
    public void onItemShow(VideoItem item) {
    }

    @Override
    public void onMixClick(View view, VideoItem item) {
    }

    @Override
    public void onPlayComplete(boolean auto) {
    }

    @Override
    public void onShareClick(View view, VideoItem item) {
        ShareDialog.create(getHostContext()).show();
    }

    @Override
    public void onSurveyAnswered() {
    }

    @Override
    public void onVideoUrlUpdated(VideoUrl url) {
    }

    @Override
    public int getCurrentPosition() {
        return currentIndex;
    }

    @Override
    public DrawAdapter.AdPlayListener getPlayListener() {
        return null;
    }

    @Override
    public void onPlayItem(VideoItem item) {
    }

    @Override
    public void setAdShowing(boolean showing) {
        adShowing = showing;
    }

    @Override
    public String getContentType(VideoItem item) {
        return StringDecoder.huren("");
    }

    @Override
    public String getInnerContentType() {
        return StringDecoder.huren("");
    }

    @Override
    public long getContentId() {
        return getFromGroupId();
    }

    @Override
    public void onVideoStart() {
        onFirstFrame();
    }

    @Override
    public void onItemPlay(VideoItem item) {
        onPlayItem(item);
    }

    @Override
    public void onAdDetailUpdate(VideoUrl url) {
        onVideoUrlUpdated(url);
    }

    /** The item shown. */
    public Object getCurrentItem() {
        return getItem(currentIndex);
    }

    /** Another tab of the draw box is selected, or this feed is set (in)active: its video pauses or plays on. */
    public void onUnselected() {
        setActive(false);
    }

    public void setActive(boolean active) {
        ItemView<VideoItem> page = holderAt(currentIndex);
        if (page != null) {
            if (active) {
                page.onResume();
            } else {
                page.onPause();
            }
        }
    }

    /** The feed's tab was selected while it shows new content: it loads again. */
    public void refreshFromTab() {
        presenter.refreshData();
    }

    /** Opens the live room of the video shown over the feed. */
    public void openLuckLiving() {
        Object item = getCurrentItem();
        if (item instanceof VideoItem && ((VideoItem) item).hasLiveEntry()) {
            LiveRoomView room = ServiceManager.getInstance().getService(FeatureConfig.class)
                    .createLiveView(getContext(), drawParams.mScene, drawParams.mAdCodeId);
            room.load(((VideoItem) item).getLiveInfo().toString());
            addFloatView(room.getView());
            room.start();
        }
    }
}
