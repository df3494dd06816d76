package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.data.DataAdapter;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemProvider;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemViewHolder;

/**
 * The grid's cells: a video cell of the grid's style (GridAdCardProvider, or GridVideoCardProvider for the card
 * style), or an ad from the ad cache where the presenter put an ad place. A click on a video cell goes to the
 * click listener.
 */
public class GridAdapter extends DataAdapter<ItemViewHolder> {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;
    private final ItemProvider videoProvider;
    private final AdParams adParams;
    private final ItemActionListener clickListener;

    public GridAdapter(RecyclerView recyclerView, DPWidgetGridParams params, String pageScene, AdParams adParams,
                       ItemActionListener actionListener, ItemActionListener clickListener) {
        this.adParams = adParams;
        this.clickListener = clickListener;
        if (params.mCardStyle == 2) {
            GridVideoCardProvider provider = new GridVideoCardProvider();
            provider.setRecyclerView(recyclerView);
            provider.setParams(params, pageScene);
            provider.setItemListener(actionListener);
            videoProvider = provider;
        } else {
            GridAdCardProvider provider = new GridAdCardProvider();
            provider.setRecyclerView(recyclerView);
            provider.setParams(params, pageScene);
            provider.setItemListener(actionListener);
            videoProvider = provider;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return videoProvider.isForItem(getItem(position), position) ? TYPE_VIDEO : TYPE_AD;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == TYPE_VIDEO ? (View) videoProvider.getLayoutId() : new FrameLayout(parent.getContext());
        return ItemViewHolder.create(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final Object item = getItem(position);
        if (getItemViewType(position) == TYPE_VIDEO) {
            videoProvider.onBindItem(holder, item, position);
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemAction(v, holder.getAdapterPosition(), (VideoItem) item);
                }
            });
            return;
        }
        FrameLayout container = (FrameLayout) holder.getRootView();
        container.removeAllViews();
        AdItem ad = AdCache.getInstance().pollAd(adParams);
        View adView = ad == null ? null : ad.getAdView();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
    }

    /** An action on a cell: its dislike control (from the cell providers), or a click on it. */
    public interface ItemActionListener {
        void onItemAction(View anchor, int position, VideoItem item);
    }
}
