package com.bytedance.sdk.dp.proguard.feed;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.business.view.DPRoundImageView;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.holder.BindingViewHolder;
import com.bytedance.sdk.dp.proguard.item.ImageInfo;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;

public class NewsVideoItem extends NewsItemBase {

    public NewsVideoItem(VideoItem item, boolean sideMargin) {
        super(item, sideMargin);
    }

    @Override
    public int getLayoutId() {
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            return R.layout.ttdp_item_news_video_xl_font;
        }
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindView(BindingViewHolder holder) {
        super.bindView(holder);
        if (item == null) {
            return;
        }

        VideoItem item = (VideoItem) NewsVideoItem.this.item;

        holder.setText(R.id.ttdp_news_tv_video_duration,
                CountFormatter.formatDuration(item.getScore()));

        String url = null;
        if (item.getScoreInfo() != null) {
            url = item.getScoreInfo().getUrl();
        }
        if (url == null && item.getItems() != null && !item.getItems().isEmpty()) {
            url = ((ImageInfo) item.getItems().get(0)).getUrl();
        }
        DPRoundImageView img = (DPRoundImageView) holder.findView(R.id.ttdp_news_video_image);
        img.setCornerRadius(ConfigManager.getInstance().getNewsCornerRadius());
        holder.setImageUrl(R.id.ttdp_news_video_image, url,
                DensityUtils.getScreenWidth(InnerManager.getContext()) / 2,
                InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
