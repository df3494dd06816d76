/*
 * A RecyclerView view holder that passes binding to a DrawItemHolder callback and offers chainable
 * setters for text, images, visibility, tags and click listeners on child views found by id. bind
 * stores the callback so that a later unbind can reach it, and it picks the full or the partial
 * onBind depending on whether payloads were supplied. Each setter resolves its view through
 * findView, which caches lookups in a SparseArray for the life of the holder.
 */
package com.bytedance.sdk.dp.proguard.holder;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;

import java.util.List;

import unnamed.StringDecoder;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    /**
     * The callback from the last bind that had a non-null one; until such a bind, unbind does
     * nothing.
     */
    private DrawItemHolder callback;
    private final SparseArray<View> views = new SparseArray<>();

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A null callback returns early and keeps any earlier callback, so unbind still reaches that
     * one. A null or empty payload list gives a full onBind; a non-empty one goes to the partial
     * overload.
     */
    public void bind(DrawItemHolder callback, int position, List<Object> payloads) {
        if (callback == null) {
            return;
        }

        this.callback = callback;
        if (payloads == null || payloads.isEmpty()) {
            callback.onBind(this);
        } else {
            callback.onBind(this, payloads);
        }
    }

    /**
     * Throws NullPointerException when no view with this id exists under itemView, since findView
     * then returns null.
     */
    public Object getTag2(int id) {
        return findView(id).getTag();
    }

    public void unbind() {
        if (callback == null) {
            return;
        }

        callback.onUnbind(this);
    }

    /**
     * Caches each lookup by id. A missing id stores null, and because get returns null again the
     * search repeats on each call. The cast is unchecked, so asking for the wrong view type fails
     * with ClassCastException where the caller assigns the result.
     */
    public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }

        return (T) v;
    }

    public BindingViewHolder setText3(int id, String txt) {
        ((TextView) findView(id)).setText(txt);
        return this;
    }

    public BindingViewHolder setTextSize3(int id, float txtSize) {
        ((TextView) findView(id)).setTextSize(txtSize);
        return this;
    }

    public BindingViewHolder setTextColor3(int id, int txtColor) {
        ((TextView) findView(id)).setTextColor(txtColor);
        return this;
    }

    /**
     * Loads with a placeholder and RGB_565, which uses two bytes per pixel and no alpha. Both imgW
     * and imgH must be positive for resize; for example 300 and 0 falls back to fit().
     */
    public BindingViewHolder setImageUrl(int id, String url, int imgW, int imgH) {
        ImageView imgView = (ImageView) findView(id);
        ImageRequest request = ImageLoader.with(itemView.getContext())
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
     * Hiding uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    public BindingViewHolder setVisible(int id, boolean visible) {
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BindingViewHolder setTag3(int id, Object obj) {
        findView(id).setTag(obj);
        return this;
    }

    public BindingViewHolder setOnClickListener3(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }

    /** The setters under the names the news list calls. */
    public Object getTag(int id) {
        return getTag2(id);
    }

    /**
     * Each plain-named method forwards to its numbered twin, so the two names behave the same and
     * both return this holder for chaining.
     */
    public BindingViewHolder setTag(int id, Object obj) {
        return setTag3(id, obj);
    }

    public BindingViewHolder setText(int id, String txt) {
        return setText3(id, txt);
    }

    public BindingViewHolder setTextSize(int id, float txtSize) {
        return setTextSize3(id, txtSize);
    }

    public BindingViewHolder setTextColor(int id, int txtColor) {
        return setTextColor3(id, txtColor);
    }

    public BindingViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener3(id, listener);
    }
}
