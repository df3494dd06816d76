/*
 * Bottom-anchored dialog that lists share actions as a horizontal row and reports the tapped
 * action's key to one listener. The constructor fixes the key list first, using saved keys
 * filtered against getAllItems or else getDefaultItems. The option setters may then remove keys.
 * On first creation, onCreate copies the list into the adapter, so later edits do not show.
 * Subclasses change the lists by overriding the three item methods.
 */
package com.bytedance.sdk.dp.proguard.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.settings.SdkSettings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class ShareDialog extends Dialog {

    private View cancelLayout;
    private TextView cancelText;
    private RecyclerView recyclerView;
    /**
     * This is public and mutable. The setters and subclasses edit it until onCreate copies it into
     * the adapter.
     */
    public List<String> items;
    private ShareAdapter adapter;
    private OnShareListener listener;

    public interface OnShareListener {
        void onShare(String name);
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
        // This runs during construction and calls overridable methods. Any subclass overrides
        // therefore run before the subclass constructor's body.
        initItems();
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    private void initItems() {
        // Copying the list means later removals and the filter never change the list held by
        // settings.
        items = new ArrayList<>(loadSavedItems());
        if (items.isEmpty()) {
            items = getDefaultItems();
        } else {
            // 只保留全部条目中存在的缓存项
            filterItems(items);
            // If every saved key was unknown or a duplicate, the filter leaves the list empty, and
            // the defaults are used just as they are for an empty saved list.
            if (items.isEmpty()) {
                items = getDefaultItems();
            }
        }
    }

    /**
     * These are the keys shown when nothing usable was saved. Subclasses override this to offer a
     * different set.
     */
    public List<String> getDefaultItems() {
        List<String> items = new ArrayList<>();
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        items.add(StringDecoder.huren(""));
        return items;
    }

    /**
     * This is the catalogue of keys the dialog accepts. Saved keys not in it are dropped by
     * filterItems.
     */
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

    public List<String> loadSavedItems() {
        return SdkSettings.getInstance().getShareItems();
    }

    private void initViews() {
        cancelLayout = findViewById(R.id.ttdp_share_layout_cancel1);
        cancelText = findViewById(R.id.ttdp_share_layout_cancel2);
        cancelLayout.setOnClickListener(cancelClickListener);
        cancelText.setOnClickListener(cancelClickListener);
        recyclerView = findViewById(R.id.ttdp_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // When an item is tapped, the key goes to the outer listener if one is set, and the dialog
        // then closes.
        adapter = new ShareAdapter(getContext(), new ShareAdapter.OnShareListener() {
            @Override
            public void onShare(String name) {
                if (listener != null) {
                    listener.onShare(name);
                }
                dismiss();
            }
        });
        List<String> dataList = new ArrayList<>();
        // The adapter gets a snapshot of items, so option setters called after onCreate do not
        // change what is displayed.
        dataList.addAll(items);
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);
    }

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ShareDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the listener on every dismiss means a reused dialog reports nothing until
        // setListener is called again.
        listener = null;
    }

    /**
     * Disabling removes the first matching key from items. Enabling does nothing, so a key removed
     * earlier is never added back.
     */
    public void setFirstOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    public void setSecondOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    public void setThirdOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_share_layout);
        if (getWindow() != null) {
            try {
                // If setting the animation style throws, the error is swallowed and the dialog
                // opens without it.
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable throwable) {
                // empty
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        // The window is set on every show to sit at the bottom, span the full width and wrap its
        // height, with no decor padding. If this fails, the dialog keeps its default placement.
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(lp);
            } catch (Throwable throwable) {
                // empty
            }
        }
    }

    /**
     * There is only one listener at a time: a new call replaces the old one, and dismiss clears
     * it.
     */
    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public void setFourthOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    /**
     * 在已保存的列表数据中过滤一遍，去除未知及重复的字段
     *
     * @param savedItems 已保存的数据
     */
    private void filterItems(@NonNull List<String> savedItems) {
        // The list is emptied and refilled in place from this copy. That keeps the original order
        // and the first of any repeats: saved [A, X, A, B] with catalogue {A, B} becomes [A, B].
        List<String> originItems = new ArrayList<>(savedItems);
        savedItems.clear();
        final List<String> allItems = getAllItems();
        for (int i = 0; i < originItems.size(); ++i) {
            String item = originItems.get(i);
            if (allItems.contains(item) && !savedItems.contains(item)) {
                savedItems.add(item);
            }
        }
    }

    /**
     * Disabling removes the first matching key from items; it only has an effect before onCreate
     * runs.
     */
    public void setSixthOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }

    public void setFifthOptionEnabled(boolean isEnabled) {
        if (!isEnabled && items != null) {
            items.remove(StringDecoder.huren(""));
        }
    }
}
