/*
 * Share-sheet variant that offers a four-key catalogue, falls back to two default keys and swaps
 * the sheet title for the draw-more string. The base constructor calls getAllItems,
 * getDefaultItems and loadSavedItems while it builds the item list, so these overrides run before
 * this constructor's body and must not rely on instance state.
 */
package com.bytedance.sdk.dp.proguard.share;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.settings.SdkSettings;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class DrawMoreShareDialog extends ShareDialog {
    public DrawMoreShareDialog(@NonNull Context context) {
        super(context);
    }

    public static DrawMoreShareDialog create2(Context context) {
        return new DrawMoreShareDialog(context);
    }

    @Override
    public List<String> getDefaultItems() {
        List<String> items = new ArrayList<>();
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        return items;
    }

    @Override
    public List<String> getAllItems() {
        List<String> items = new ArrayList<>();
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        return items;
    }

    @Override
    public List<String> loadSavedItems() {
        // Reads the same saved settings list as the base dialog, but the base then keeps only keys
        // found in this class's four-key catalogue.
        return SdkSettings.getInstance().getShareItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.ttdp_tv_share_dialog_title);
        // This has to follow super.onCreate, because that call sets the content view; before it,
        // findViewById would not find the title view.
        tvTitle.setText(getContext().getResources().getString(R.string.ttdp_str_draw_more));
    }

    /**
     * Like the base setters, this only removes the key from items; it must run before the first
     * show, when the adapter takes its own copy.
     */
    public void setFirstOptionEnabled2(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    public void setSecondOptionEnabled2(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }
}
