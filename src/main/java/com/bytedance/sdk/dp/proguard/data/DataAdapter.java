package com.bytedance.sdk.dp.proguard.data;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.content.ContentAdapter;

/**
 * A list's adapter over its items, under the name the grid's list goes by.
 */
public abstract class DataAdapter<VH extends RecyclerView.ViewHolder> extends ContentAdapter<VH> {
}
