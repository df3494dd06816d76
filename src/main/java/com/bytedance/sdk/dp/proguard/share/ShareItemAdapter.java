/*
 * Binds one share-action key to a row that has an icon, a title and a click target, and passes a
 * tapped key to the listener set on it. Any String item is accepted. Icon and title are looked up
 * by comparing the key with the decoded names in order, and the first match wins. A key with no
 * match gives -1 for both lookups.
 */
package com.bytedance.sdk.dp.proguard.share;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.recyclerholder.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringDecoder;

public class ShareItemAdapter extends BaseItemAdapter {

    /**
     * This starts as null, and then clicks are only tracked and not forwarded.
     */
    private ShareAdapter.OnShareListener listener;

    public void setListener(ShareAdapter.OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_share_dialog;
    }

    @Override
    public boolean isForItem(Object item, int position) {
        // This claims every String in the list, so the mixed list has no other String rows.
        return item instanceof String;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, Object data, int position) {
        String item = (String) data;
        // Icon and title come from separate lookups, and a key may match in one but not the other.
        holder.setBackgroundRes(R.id.ttdp_iv_icon, getIconRes(item));
        holder.setTextRes(R.id.ttdp_tv_title, getTitleRes(item));
        // The click handler captures the key bound at this position. Each bind sets a new handler,
        // so recycled rows report their current key.
        holder.setOnClickListener2(R.id.ttdp_ll_channel, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public int getIconRes(String item) {
        // The checks are string equality in a fixed order, so if two decoded names are equal, only
        // the first branch can be reached.
        if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_mine;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_report;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_copylink;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_privacy_setting;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_dislike;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.drawable.ttdp_share_to_others;
        } else if (item.equals(StringDecoder.huren(""))
                || item.equals(StringDecoder.huren(""))) {
            // Two different keys share this icon. getTitleRes tells them apart by giving each its
            // own title.
            return R.drawable.ttdp_block_icon_white;
        } else {
            // Unknown keys get -1 instead of a resource ID, and this goes straight to the holder.
            return -1;
        }
    }

    public int getTitleRes(String item) {
        // The key order here mirrors getIconRes, except the last two keys, which get separate
        // titles.
        if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_str_mine;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_str_report;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_str_copylink;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_str_privacy_setting;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_dislike_index_dislike_text;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_str_share_tag1;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_block_author;
        } else if (item.equals(StringDecoder.huren(""))) {
            return R.string.ttdp_unblock_author;
        } else {
            // A key with no title match gets -1 as well, so an icon match does not ensure a title.
            return -1;
        }
    }
}
