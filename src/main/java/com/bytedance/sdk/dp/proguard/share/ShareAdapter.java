package com.bytedance.sdk.dp.proguard.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.recyclerholder.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.recyclerholder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The share dialog's list: one {@link ShareItemAdapter} row per share channel. */
public class ShareAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public interface OnShareListener {
        void onShare(String name);
    }

    private final Context context;
    private final BaseItemAdapter itemAdapter;
    private final List<Object> data = new ArrayList<>();

    public ShareAdapter(Context context, OnShareListener listener) {
        this.context = context;
        ShareItemAdapter adapter = new ShareItemAdapter();
        adapter.setListener(listener);
        this.itemAdapter = adapter;
    }

    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object layout = itemAdapter.getLayoutId();
        return layout instanceof View ? ItemViewHolder.create(context, (View) layout)
                : ItemViewHolder.from(context, parent, (Integer) layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object item = data.get(position);
        if (itemAdapter.isForItem(item, position)) {
            itemAdapter.onBindItem(holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
