/*
 * Binds one row of a mix-episode dialog list for a video item. bindViews builds a title from the
 * mix index text and the video title and tints one separator character. It then fills in duration
 * and like count, loads a cover image and marks the selected row with a different background. The
 * caller sets the selected flag before binding.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.business.view.DPRoundImageView;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.holder.BindingViewHolder;
import com.bytedance.sdk.dp.proguard.holder.DrawItemHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.FormatUtils;
import com.bytedance.sdk.dp.utils.InnerManager;

import unnamed.StringDecoder;

public class DrawMixItemHolder extends DrawItemHolder<VideoItem> {
    /**
     * Read only in bindViews, so a change shows only after the row is bound again.
     */
    private boolean selected;

    public DrawMixItemHolder(@NonNull VideoItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_draw_mix_dialog_item_view;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void bindViews(BindingViewHolder rootView) {
        boolean mixValid = data.isMixValid();
        // A row without valid mix info is left unbound, and its views keep whatever they showed
        // before.
        if (!mixValid) {
            return;
        }
        String numStr = data.getMixInfo().getIndexText();
        // The title is built as a prefix, then the index text, then a separator string, then the
        // video title.
        String mixTitle = StringDecoder.huren("oMLL") + numStr + StringDecoder.huren("rvXhYQ1S") + data.getTitle();
        SpannableString styledText = new SpannableString(mixTitle);
        // Tints the first occurrence of the one-character marker white at alpha 127, about half
        // opacity. The marker must appear in the built title: otherwise indexOf gives -1 and
        // setSpan rejects the range.
        styledText.setSpan(new ForegroundColorSpan(Color.argb(127, 255, 255, 255)),
                mixTitle.indexOf(StringDecoder.huren("Ow==")),
                mixTitle.indexOf(StringDecoder.huren("Ow==")) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) rootView.findView(R.id.ttdp_video_title)).setText(styledText);
        rootView.setText3(R.id.ttdp_video_duration, FormatUtils.formatDuration(data.getDuration()));
        // The like count is shown only when statistics are present, and otherwise the view keeps
        // its current text.
        if (data.getStatistics() != null) {
            rootView.setText3(R.id.ttdp_video_like_count, FormatUtils.formatCount(data.getLikeCount(), 2));
        }

        // The cover URL is taken from the cover image first, then from the first image-list entry,
        // and is null if neither exists.
        String coverUrl = null;
        if (data.getCoverImage() != null) {
            coverUrl = data.getCoverImage().getUrl();
        }
        if (coverUrl == null && data.getImageList() != null && !data.getImageList().isEmpty()) {
            coverUrl = data.getImageList().get(0).getUrl();
        }
        DPRoundImageView videoCoverDraweeView = (DPRoundImageView) rootView.findView(R.id.ttdp_video_cover);
        videoCoverDraweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoCoverDraweeView.setCornerRadius(2);
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, and fit() with centerCrop()
        // scales the image to the view's size.
        ImageLoader.with(InnerManager.getContext()).load(coverUrl).tag(StringDecoder.huren("IxwGNi4EExcdBQ==")).config(Bitmap.Config.RGB_565).fit().centerCrop().into(videoCoverDraweeView);

        // A selected row gets white at alpha 0x0f (15 of 255), and other rows get an opaque dark
        // background.
        if (selected) {
            rootView.findView(R.id.ttdp_draw_mix_item_layout).setBackgroundColor(0x0fffffff);
        } else {
            rootView.findView(R.id.ttdp_draw_mix_item_layout).setBackgroundColor(0xff1a1b20);
        }
    }
}
