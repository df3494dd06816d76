package com.bytedance.sdk.dp.proguard.draw2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.core.business.base.BaseFeedItem;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.content.ContentAdapter;
import com.bytedance.sdk.dp.proguard.event.ExposureTracker;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The video card (DrawFeedLoader's result): a row of the loaded videos, with the ads of the card's ad slot where the
 * loader put ad places. The row's items are reported to the exposure listener that the card was handed.
 */
public class DrawFeedResult extends BaseFeedItem {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;
    private final List<VideoItem> videos;
    private final List<Object> items;
    private final DPWidgetVideoCardParams params;
    private final int position;
    private final AdParams adSlot;
    private final String channel;
    private final ExposureTracker.ExposureListener exposureListener;
    private RecyclerView list;
    private ExposureTracker tracker;

    public DrawFeedResult(List<VideoItem> videos, List<Object> items, DPWidgetVideoCardParams params, int position,
                          AdParams adSlot, String channel, ExposureTracker.ExposureListener exposureListener) {
        this.videos = videos;
        this.items = items;
        this.params = params;
        this.position = position;
        this.adSlot = adSlot;
        this.channel = channel;
        this.exposureListener = exposureListener;
    }

    @Override
    public View getView() {
        if (list == null) {
            list = new RecyclerView(InnerManager.getContext());
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            CardAdapter adapter = new CardAdapter();
            adapter.setData(items);
            list.setAdapter(adapter);
            if (exposureListener != null) {
                tracker = new ExposureTracker();
                tracker.bindRecyclerView(list, exposureListener);
            }
        }
        return list;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return new ArrayList<>();
    }

    @Override
    public void reportShow() {
        if (tracker != null) {
            tracker.refreshExposure();
        }
    }

    @Override
    public void destroy() {
        if (tracker != null) {
            tracker.clearExposure();
        }
    }

    private class CardAdapter extends ContentAdapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return getItem(position) instanceof VideoItem ? TYPE_VIDEO : TYPE_AD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == TYPE_VIDEO ? new TextView(parent.getContext()) : new FrameLayout(parent.getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_VIDEO) {
                ((TextView) holder.itemView).setText(((VideoItem) getItem(position)).getTitle());
                return;
            }
            FrameLayout container = (FrameLayout) holder.itemView;
            container.removeAllViews();
            AdItem ad = AdCache.getInstance().pollAd(adSlot);
            View adView = ad == null ? null : ad.getAdView();
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.addView(adView);
            }
        }
    }
}
