/*
 * A general RecyclerView view holder that keeps its own Context and root view and offers chainable
 * setters for text, colours, backgrounds, images, visibility, tags and listeners. A holder is
 * built either around an existing view or by inflating a layout against a parent without attaching
 * it. Each setter finds its target through a per-holder SparseArray cache of findViewById lookups.
 */
package com.bytedance.sdk.dp.proguard.recyclerholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;

import unnamed.StringDecoder;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Needed by setImageUrl to start image loads and held for the holder's lifetime.
     */
    private Context context;
    private SparseArray<View> views;
    private View rootView;

    public ItemViewHolder(Context context, @NonNull View rootView) {
        super(rootView);
        this.context = context;
        this.rootView = rootView;
        this.views = new SparseArray<>();
    }

    public static ItemViewHolder create(Context context, View root) {
        return new ItemViewHolder(context, root);
    }

    public ItemViewHolder setTextColor2(int id, int color) {
        ((TextView) findView(id)).setTextColor(color);
        return this;
    }

    /**
     * The int is passed to setBackgroundResource, so it must be a resource id rather than a colour
     * value.
     */
    public ItemViewHolder setBackgroundRes(int id, int color) {
        View v = findView(id);
        v.setBackgroundResource(color);
        return this;
    }

    /**
     * Inflating with the parent but attachToRoot false lets the layout root get LayoutParams
     * suited to the parent, while RecyclerView adds the view itself.
     */
    public static ItemViewHolder from(Context context, ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(layoutId, parent, false);
        return new ItemViewHolder(context, root);
    }

    /**
     * Each id is looked up under rootView once and the result is kept. An id that is missing
     * caches null, so every call searches again and callers get null. The cast is unchecked.
     */
    public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = rootView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    /**
     * Both tag hooks do nothing here: onBindTag ignores its input and onCheckTag always returns
     * false, so tag handling exists only where a subclass overrides them.
     */
    public void onBindTag(int id, Object o) {

    }

    public boolean onCheckTag(int id, Object o) {
        return false;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * The CharSequence form keeps any spans in the text; setTextRes instead takes a string
     * resource id and throws Resources.NotFoundException for an unknown one.
     */
    public ItemViewHolder setText2(int id, CharSequence txt) {
        ((TextView) findView(id)).setText(txt);
        return this;
    }

    public ItemViewHolder setTextRes(int id, int txt) {
        ((TextView) findView(id)).setText(txt);
        return this;
    }

    public ItemViewHolder setTextSize2(int id, float txt) {
        ((TextView) findView(id)).setTextSize(txt);
        return this;
    }

    /**
     * Uses the stored context rather than itemView's. Both dimensions must be positive to resize;
     * otherwise it falls back to fit().
     */
    public ItemViewHolder setImageUrl(int id, String url, int imgW, int imgH) {
        ImageView imgView = (ImageView) findView(id);
        ImageRequest request = ImageLoader.with(context)
                .load(url)
                .tag(StringDecoder.huren(""))
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.ttdp_grid_item_bg)
                .toRequest();
        if (imgW > 0 && imgH > 0) {
            request.resize(imgW, imgH);
        } else {
            request.fit();
        }
        request.into(imgView);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view frees its layout space.
     */
    public ItemViewHolder setVisible(int id, boolean visible) {
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ItemViewHolder setTag2(int id, Object obj) {
        findView(id).setTag(obj);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }


    /**
     * A long-click listener that returns true consumes the gesture, so the view's click listener
     * does not fire for that same press.
     */
    public ItemViewHolder setOnLongClickListener2(int id, View.OnLongClickListener listener) {
        findView(id).setOnLongClickListener(listener);
        return this;
    }
}
