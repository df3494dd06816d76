/*
 * Renders one cell of the episode grid: a cover image, an index title and a lock mask. initView
 * sizes the cell to a third of the list width at a fixed aspect ratio. bindViewHolder then fills
 * the views from the entry and asks the supplied LockChecker whether to show the mask.
 */
package com.bytedance.sdk.djx.proguard.drama;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.proguard.image.ImageLoader;
import com.bytedance.sdk.djx.proguard.recycler.BaseItem;
import com.bytedance.sdk.djx.proguard.recycler.BaseViewHolder;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.ScreenUtils2;

import unnamed.StringDecoder;

public class EpisodeItem extends BaseItem<EpisodeGrid.Entry> {

    private final RecyclerView recyclerView;
    private final LockChecker lockChecker;

    public EpisodeItem(RecyclerView recyclerView, @NonNull EpisodeGrid.Entry data, LockChecker lockChecker) {
        super(data);
        this.recyclerView = recyclerView;
        this.lockChecker = lockChecker;
    }

    @Override
    public int getLayoutId() {
        return R.layout.djx_drama_dialog_item_view;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            // Before the list has been laid out, its width is 0 and the cell keeps the size from
            // its layout.
            int maxWidth = recyclerView.getWidth();
            if (maxWidth > 0) {
                // 每行三列，按固定宽高比计算高度
                int gap = ScreenUtils2.dp2px(6.0F);
                // Two gaps separate three columns. A width of 1080 with an 18 px gap gives (1080 -
                // 36) / 3 = 348, and a height of 348 / 0.6179775 = 563.
                int width = (maxWidth - gap * 2) / 3;
                int height = (int) (width / 0.6179775F);
                layoutParams.width = width;
                layoutParams.height = height;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder) {
        ImageView cover = (ImageView) holder.getView(R.id.djx_drama_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.with(InnerManager.getContext())
                .load(getData().coverUrl)
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.djx_drama_default_cover)
                .fit()
                .centerCrop()
                .tag(StringDecoder.huren(""))
                .into(cover);
        TextView title = (TextView) holder.getView(R.id.djx_drama_title);
        title.setText(String.format(StringDecoder.huren(""), data.index));
        View container = holder.getView(R.id.djx_drama_item_layout);
        // Clips the cell to a rounded rectangle with a 5 dp radius that follows the view's current
        // size.
        container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ScreenUtils2.dp2px(5.0F));
            }
        });
        container.setClipToOutline(true);
        View maskView = holder.getView(R.id.djx_drama_lock_view);
        // Visibility is set in both branches because recycled holders keep the previous entry's
        // state.
        if (lockChecker.isLocked(data)) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Consulted on every bind, so the mask reflects the lock state at the time the cell is bound.
     */
    public interface LockChecker {

        boolean isLocked(EpisodeGrid.Entry data);
    }
}
