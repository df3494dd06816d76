package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.view.holder.ItemView;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The pages of the draw feed: a DrawVideoHolder for each video item, a DrawDramaHolder for each drama episode (the
 * items of a drama feed), a DrawLiveHolder for each live item and a DrawAdHolder for each ad place.
 */
public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.PageHolder> {

    /** What a video page asks of the feed around it. */
    public interface DrawCallback {
        int getCurrentIndex();

        int getFollowTipIndex();

        String getFrom(VideoItem item);

        String getFromGid();

        long getFromGroupId();

        Context getHostContext();

        VideoStateListener getVideoListener();

        void onCommentClick(View view, VideoItem item);

        void onFirstFrame();

        void onItemShow(VideoItem item);

        void onMixClick(View view, VideoItem item);

        void onPlayComplete(boolean auto);

        void onShareClick(View view, VideoItem item);

        void onSurveyAnswered();

        void onVideoUrlUpdated(VideoUrl url);

        void setAdShowing(boolean showing);
    }

    /** What a drama page asks of the feed around it. */
    public interface DrawItemCallback {
        int getCurrentPosition();

        String getContentType(VideoItem item);

        String getInnerContentType();

        long getContentId();

        void onVideoStart();

        void onItemPlay(VideoItem item);

        void onPlayComplete(boolean auto);

        void onAdDetailUpdate(VideoUrl url);
    }

    /** What an ad page asks of the feed around it. */
    public interface AdStateListener {
        int getCurrentPosition();

        AdPlayListener getPlayListener();

        void onPlayItem(VideoItem item);
    }

    /** A host of the feed that follows the play state of its ads. */
    public interface AdPlayListener {
        void onAdPlayStart();

        void onAdPlayPause();

        void onAdPlayContinue();

        void onAdPlayComplete();

        void onAdPlayProgress();
    }

    /** A host of the feed that follows the play state of its videos. */
    public interface VideoStateListener {
        void onPlay(VideoItem item);

        void onPause(VideoItem item);

        void onContinue(VideoItem item);

        void onComplete(VideoItem item);

        void onOver(VideoItem item);
    }

    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_LIVE = 2;
    private static final int TYPE_DRAMA = 3;
    /** The draw content type of a feed of drama episodes; a mixed feed (5) has drama episodes among its videos. */
    private static final int CONTENT_DRAMA = 2;
    private static final int CONTENT_MIXED = 5;

    private final List<Object> items = new ArrayList<>();
    private final Context context;
    private final DrawCallback callback;
    private final AdStateListener adStateListener;
    private final DPWidgetDrawParams params;
    private final int channelType;
    private final int sceneType;
    private final String scene;
    private final String feedId;
    private final AdParams drawAdParams;
    private final AdParams interstitialAdParams;
    private final AdParams topAdParams;
    private final AdParams bottomAdParams;
    private final Map<String, Object> extras;
    private final String sourceTag;

    public DrawAdapter(Context context, DrawCallback callback, AdStateListener adStateListener, DPWidgetDrawParams params, int channelType, int sceneType,
                       String scene, String feedId, AdParams drawAdParams, AdParams interstitialAdParams,
                       AdParams topAdParams, AdParams bottomAdParams, Map<String, Object> extras, String sourceTag) {
        this.context = context;
        this.callback = callback;
        this.adStateListener = adStateListener;
        this.params = params;
        this.channelType = channelType;
        this.sceneType = sceneType;
        this.scene = scene;
        this.feedId = feedId;
        this.drawAdParams = drawAdParams;
        this.interstitialAdParams = interstitialAdParams;
        this.topAdParams = topAdParams;
        this.bottomAdParams = bottomAdParams;
        this.extras = extras;
        this.sourceTag = sourceTag;
    }

    public void setData(List<?> data) {
        items.clear();
        addData(data);
    }

    public void addData(List<?> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addDataAtFront(List<?> data) {
        if (data != null) {
            items.addAll(0, data);
        }
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        return items;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof FeedAdItem || item instanceof NativeAdItem) {
            return TYPE_AD;
        }
        VideoItem video = (VideoItem) item;
        if (video.isLiveStream()) {
            return TYPE_LIVE;
        }
        boolean drama = params != null && (params.mDrawContentType == CONTENT_DRAMA
                || params.mDrawContentType == CONTENT_MIXED && !TextUtils.isEmpty(video.getDramaId()));
        return drama && video.getDrama() != null ? TYPE_DRAMA : TYPE_VIDEO;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemView<VideoItem> holder;
        if (viewType == TYPE_AD) {
            holder = new DrawAdHolder(sceneType, drawAdParams, adStateListener, params);
        } else if (viewType == TYPE_DRAMA) {
            holder = new DrawDramaHolder(sceneType, callback instanceof DrawItemCallback ? (DrawItemCallback) callback : null,
                    params, 0, scene, feedId, extras, sourceTag != null ? sourceTag : "");
        } else if (viewType == TYPE_LIVE) {
            holder = new DrawLiveHolder(sceneType, adStateListener, params, channelType, scene, feedId, extras);
        } else {
            holder = new DrawVideoHolder(channelType, sceneType, callback, params, 0, scene, feedId,
                    drawAdParams, interstitialAdParams, extras, topAdParams, bottomAdParams, sourceTag);
        }
        View view = LayoutInflater.from(context).inflate((Integer) holder.getLayoutId(), parent, false);
        holder.setItemView(view);
        return new PageHolder(view, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        VideoItem item = (VideoItem) items.get(position);
        boolean reuse = holder.bound == item;
        if (holder.bound == null) {
            holder.page.bindView(item, position, holder.itemView);
        }
        holder.bound = item;
        holder.page.bindViewVisible(reuse, item, position, holder.itemView);
    }

    @Override
    public void onViewRecycled(@NonNull PageHolder holder) {
        holder.page.release();
        holder.bound = null;
    }

    /** The RecyclerView's holder of one page. */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ItemView<VideoItem> page;
        Object bound;

        PageHolder(View view, ItemView<VideoItem> page) {
            super(view);
            this.page = page;
        }
    }
}
