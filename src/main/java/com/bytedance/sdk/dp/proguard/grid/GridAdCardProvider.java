package com.bytedance.sdk.dp.proguard.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.item.ImageInfo;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemProvider;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemViewHolder;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringDecoder;

public class GridAdCardProvider extends ItemProvider {

    private RecyclerView recyclerView;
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
        View view = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int parentWidth = recyclerView.getWidth();
            if (parentWidth > 0) {
                lp.width = getAdCardWidth(parentWidth);
                lp.height = getAdCardHeight(parentWidth);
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
        holder.setTag2(R.id.ttdp_grid_item_layout, videoItem);
        holder.setVisible(R.id.ttdp_grid_item_cover, true);
        holder.setImageUrl(R.id.ttdp_grid_item_cover, cover, DensityUtils.getScreenWidth(InnerManager.getContext()) / 2, DensityUtils.getScreenHeight(InnerManager.getContext()) / 2);
        holder.setText2(R.id.ttdp_grid_item_desc, videoItem.getResolution());
        holder.setTextSize2(R.id.ttdp_grid_item_desc, (float) ConfigManager.getInstance().getTabIconSize());
        holder.setText2(R.id.ttdp_grid_item_author, CountFormatter.truncate(author, 12));
        holder.setTextSize2(R.id.ttdp_grid_item_author, (float) ConfigManager.getInstance().getTabTextSize());
        holder.setText2(R.id.ttdp_grid_item_like, CountFormatter.formatCount(videoItem.getSortWeight(), 2) + StringDecoder.huren(""));
        holder.setImageUrl(R.id.ttdp_grid_item_avatar, avatar, DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
        View closeView = holder.findView(R.id.ttdp_grid_item_close);
        DensityUtils.expandTouchArea(closeView, DensityUtils.dp2px(20.0F));
        holder.setOnClickListener2(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                itemListener.onItemAction(holder.findView(R.id.ttdp_grid_item_close), position, videoItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static int getAdCardWidth(int itemWidth) {
        return itemWidth / 2 - DensityUtils.dp2px(1.0F);
    }

    public static int getAdCardHeight(int itemWidth) {
        return (int)(getAdCardWidth(itemWidth) * 1.6149733F);
    }
}
