package com.bytedance.sdk.dp.proguard.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.item.ImageInfo;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemProvider;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemViewHolder;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;

public class GridVideoCardProvider extends ItemProvider {

    private RecyclerView recyclerView;
    private int itemWidth;
    private GridAdapter.ItemActionListener itemListener;
    private DPWidgetGridParams gridParams;
    private String pageScene;

    public void setItemListener(GridAdapter.ItemActionListener listener) {
        itemListener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setParams(DPWidgetGridParams gridParams, String pageScene) {
        this.gridParams = gridParams;
        this.pageScene = pageScene;
    }

    @Override
    public Object createItemView() {
        View view = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int parentWidth = recyclerView.getWidth();
            if (parentWidth > 0) {
                itemWidth = getCardWidth(parentWidth);
                lp.width = itemWidth;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof VideoItem;
    }

    @Override
    public void bindView(final ItemViewHolder holder, Object data, final int position) {
        if (holder == null || !(data instanceof VideoItem)) {
            return;
        }
        final VideoItem videoItem = (VideoItem) data;
        String cover = null;
        if (videoItem.getScoreInfo() != null) {
            cover = videoItem.getScoreInfo().getUrl();
        }
        if (cover == null && videoItem.getItems() != null && !videoItem.getItems().isEmpty()) {
            cover = ((ImageInfo) videoItem.getItems().get(0)).getUrl();
        }
        String author = null;
        String avatar = null;
        if (videoItem.getExtraInfo() != null) {
            author = videoItem.getExtraInfo().getName();
            avatar = videoItem.getExtraInfo().getAvatarUrl();
        }

        ImageView ivCover = (ImageView) holder.findView(R.id.ttdp_grid_item_cover);
        if (itemWidth > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            lp.width = itemWidth;
            lp.height = getCardHeight(lp.width);
            ivCover.setLayoutParams(lp);
        }
        holder.setTag2(R.id.ttdp_grid_item_layout, videoItem);
        holder.setImageUrl(R.id.ttdp_grid_item_cover, cover, DensityUtils.getScreenWidth(InnerManager.getContext()) / 2, DensityUtils.getScreenHeight(InnerManager.getContext()) / 2);
        holder.setText2(R.id.ttdp_grid_item_desc, videoItem.getResolution());
        holder.setText2(R.id.ttdp_grid_item_author, author);
        holder.setText2(R.id.ttdp_grid_item_like, CountFormatter.formatCount(videoItem.getSortWeight(), 2));
        holder.setImageUrl(R.id.ttdp_grid_item_avatar, avatar, DensityUtils.dp2px(16.0F), DensityUtils.dp2px(16.0F));
        holder.setOnLongClickListener2(R.id.ttdp_grid_item_layout, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                View anchor = holder.findView(R.id.ttdp_grid_item_anchor_view);
                itemListener.onItemAction(anchor, position, videoItem);
                return true;
            }
        });
    }

    public static int getCardWidth(int itemWidth) {
        return itemWidth / 2;
    }

    public static int getCardHeight(int cardWidth) {
        return (int) (cardWidth * 1.2108433F);
    }
}
