/*
 * Share-sheet variant with a six-key catalogue, a single default key and its own saved list from
 * settings. The base constructor builds the visible items from these overrides. It keeps saved
 * keys only if they are among the six here, and it falls back to the one default if none are left.
 */
package com.bytedance.sdk.dp.proguard.share;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.settings.SdkSettings;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class ExtendedShareDialog extends ShareDialog {

    public ExtendedShareDialog(@NonNull Context context) {
        super(context);
    }

    public static ShareDialog create4(Context context) {
        return new ExtendedShareDialog(context);
    }

    @Override
    public List<String> getAllItems() {
        List<String> items = new ArrayList<>();
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        return items;
    }

    @Override
    public List<String> getDefaultItems() {
        List<String> items = new ArrayList<>();
        items.add(StringDecoder.huren(""));
        return items;
    }

    @Override
    public List<String> loadSavedItems() {
        // This uses a separate settings list, so the order saved for this sheet does not mix with
        // the lists read by the other dialogs.
        return SdkSettings.getInstance().getExtendedShareItems();
    }
}
