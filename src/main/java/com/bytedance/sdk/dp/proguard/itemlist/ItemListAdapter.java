package com.bytedance.sdk.dp.proguard.itemlist;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.content.ContentAdapter;

/**
 * A list's adapter over its items, under the name the profile's lists go by.
 */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends ContentAdapter<VH> {
}
