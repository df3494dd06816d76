package com.bytedance.sdk.dp.proguard.feed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.common.InteractionStore;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.holder.BindingViewHolder;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public abstract class NewsItemBase extends BaseItemHolder<VideoItem> {

    public boolean sideMargin;
    private BindingViewHolder viewHolder;

    public NewsItemBase(VideoItem newsItem, boolean sideMargin) {
        super(newsItem);
        this.sideMargin = sideMargin;

    }

    public static Object getItemOf(NewsItemBase holder) {
        return holder.item;
    }

    // For the same item still bound to the holder, rebindWhenSame decides; otherwise true
    public boolean needsRebind() {
        Object obj = viewHolder.getTag(R.id.ttdp_news_item_view_layout);
        if (obj instanceof VideoItem && ((VideoItem) obj).getPlayPosition() == item.getPlayPosition()) {
            return rebindWhenSame;
        }
        return true;
    }

    @Override
    public void applySideMargin(View itemView) {
        if (sideMargin) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                ((RecyclerView.LayoutParams) params).leftMargin = DensityUtils.dpToPx(12);
                ((RecyclerView.LayoutParams) params).rightMargin = DensityUtils.dpToPx(12);
                itemView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void bindView(BindingViewHolder holder) {
        this.viewHolder = holder;
        if (viewHolder == null || item == null) {
            return;
        }

        if (sideMargin) {
            holder.itemView.setBackgroundResource(R.drawable.ttdp_shape_meiyou_bg);
        }

        boolean xl = DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
        final VideoItem item = (VideoItem) NewsItemBase.this.item;
        holder.setTag(R.id.ttdp_news_item_view_layout, item);

        holder.setText(R.id.ttdp_news_title, item.getResolution());

        if (!xl) {
            holder.setTextSize(R.id.ttdp_news_title, ConfigManager.getInstance().getTitleTextSize());
        }

        if (item.isHidden()) {
            holder.setVisible(R.id.ttdp_news_stick, true)
                    .setTextColor(R.id.ttdp_news_stick,
                            Color.parseColor(ConfigManager.getInstance().getShareUrl()));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }

        holder.setText(R.id.ttdp_news_source,
                CountFormatter.ellipsize(item.getSourceName(), 12));

        if (!xl) {
            holder.setTextSize(R.id.ttdp_news_source, ConfigManager.getInstance().getSourceTextSize());
        }

        holder.setTextColor(R.id.ttdp_news_source,
                Color.parseColor(ConfigManager.getInstance().getImageUrl()));

        holder.setText(R.id.ttdp_news_comment_count,
                CountFormatter.formatCount(item.getPriority(), 2) + "");
        if (!xl) {
            holder.setTextSize(R.id.ttdp_news_comment_count, ConfigManager.getInstance().getCommentTextSize());
        }
        holder.setTextColor(R.id.ttdp_news_comment_count,
                Color.parseColor(ConfigManager.getInstance().getVideoUrl()));

        if (!xl) {
            holder.setTextSize(R.id.ttdp_news_comment_text, ConfigManager.getInstance().getCommentTextSize());
        }
        holder.setTextColor(R.id.ttdp_news_comment_text,
                Color.parseColor(ConfigManager.getInstance().getVideoUrl()));

        // 新闻图文是否已阅读过
        if (item.isFavorited() || InteractionStore.getInstance().hasFlagThree(item.getPlayPosition())) {
            holder.setTextColor(R.id.ttdp_news_title,
                    InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id.ttdp_news_title,
                    Color.parseColor(ConfigManager.getInstance().getDownloadUrl()));
        }

        if (params != null && params.mListener != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(StringDecoder.huren(""), item.getPlayPosition());
            eventMap.put(StringDecoder.huren(""), channel);
            eventMap.put(StringDecoder.huren(""),
                    NewsCallback.resolveTag(channel));
            params.mListener.onDPNewsOtherC(eventMap);
        }

        final View dislikeView = holder.findView(R.id.ttdp_news_item_dislike);
        if (dislikeView == null) {
            return;
        }

        DensityUtils.expandTouch(dislikeView, DensityUtils.dpToPx(20));
        if (item.isHidden() || item.isDefaultType() || ConfigManager.getInstance().getLanguage() == 0) {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, true)
                    .setOnClickListener(R.id.ttdp_news_item_dislike, new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (actionListener != null) {
                                actionListener.onActionClick(dislikeView, getItemOf(NewsItemBase.this));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        }
    }

    @Override
    public void bindViewAt(BindingViewHolder holder, int position) {
        if (item == null) {
            return;
        }
        final VideoItem item = (VideoItem) NewsItemBase.this.item;
        if (item.isSourceType49()) {
            reportShow(params, item);
        } else {
            reportShow(channel, params, item);
        }
        if (params != null && params.mListener != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(StringDecoder.huren(""), item.getPlayPosition());
            eventMap.put(StringDecoder.huren(""), channel);
            eventMap.put(StringDecoder.huren(""),
                    NewsCallback.resolveTag(channel));
            eventMap.put(StringDecoder.huren(""), StringDecoder.huren(item.isVipOnly() ? "" : ""));
            eventMap.put(StringDecoder.huren(""), item.getResolution());
            eventMap.put(StringDecoder.huren(""), item.getScore());
            eventMap.put(StringDecoder.huren(""), item.getDurationMs());
            eventMap.put(StringDecoder.huren(""), item.getLikeCount());
            if (item.getExtraInfo() != null) {
                eventMap.put(StringDecoder.huren(""), item.getExtraInfo().getValue());
            }
            eventMap.put(StringDecoder.huren(""), item.isHidden());
            eventMap.put(StringDecoder.huren(""), item.getItems());
            params.mListener.onDPNewsItemClick(eventMap);
        }

        item.setFavorited(true);

        holder.setTextColor(R.id.ttdp_news_title,
                InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));

        // 新闻图文点击
        InteractionStore.getInstance().setFlagThree(item.getPlayPosition());
    }

    @Override
    public void updateCommentCount(int commentCount) {
        super.updateCommentCount(commentCount);
        if (!needsRebind()) {
            viewHolder.setText(R.id.ttdp_news_comment_count, item.getPriority() + "");
            if (DevInfo.sArticleDetailListFontStyle != DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
                viewHolder.setTextSize(R.id.ttdp_news_comment_count,
                        ConfigManager.getInstance().getCommentTextSize());
            }
            viewHolder.setTextColor(R.id.ttdp_news_comment_count,
                    Color.parseColor(ConfigManager.getInstance().getVideoUrl()));
        }
    }
}
