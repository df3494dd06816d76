package com.bytedance.sdk.djx.proguard.draw;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.adslot.AdSlot2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The pages of the drama feed: a {@link DramaDrawHolder} for each drama video, a plain ad place for each ad
 * item; one page plays at a time.
 */
public class DrawHost extends PagerAdapter {
    private final Context context;
    private final Map<String, Object> extras;
    private final List<Object> data = new ArrayList<>();
    private String pageSource;
    private String reportSource;
    private DJXWidgetDrawParams drawParams;
    private DrawListener listener;
    private BaseHolder<?> current;
    private Object currentItem;

    /** What the pages tell the feed. The pages' own names hand on to the feed's by default. */
    public interface DrawListener {
        void onItemViewAttached(View view, DrawItem item);

        void onFirstPlay();

        void onItemViewDetached(View view, DrawItem item);

        int getCurrentPosition();

        String getTabType();

        long getEnterTime();

        void onItemLeave(Object data);

        void onPlayComplete(boolean isLoading);

        void onVideoInfoUpdated(VideoInfo videoInfo);

        String getReportTag(DrawItem item);

        default void onRenderStart() {
            onFirstPlay();
        }

        default void onItemPlay(DrawItem item) {
        }

        default void onItemPlay(VideoInfo videoInfo) {
            onVideoInfoUpdated(videoInfo);
        }

        default void onVideoComplete(boolean isLoading) {
            onPlayComplete(isLoading);
        }

        default String getCategory(DrawItem item) {
            return getReportTag(item);
        }

        default long getCategoryId() {
            return getEnterTime();
        }

        default String getPositionName() {
            return getTabType();
        }
    }

    public DrawHost(Context context, Map<String, Object> extras) {
        this.context = context;
        this.extras = extras;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public void setDrawParams(DJXWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }

    /** The ad places come from the presenter as items; the pages keep no positions of their own. */
    public void setTrackers(AdSlot2 top, AdSlot2 extra, AdSlot2 middle, AdSlot2 bottom) {
    }

    public void setListener(DrawListener listener) {
        this.listener = listener;
    }

    public Object getItemAt(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getDataCount() {
        return data.size();
    }

    public List<Object> getDataList() {
        return data;
    }

    /** The drama videos from the position on. */
    public int countFrom(int position) {
        int n = 0;
        for (int i = Math.max(position, 0); i < data.size(); i++) {
            if (data.get(i) instanceof DrawItem) {
                n++;
            }
        }
        return n;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setData(List list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void appendData(List list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** Puts the list in place of the pages, then runs the task. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void replaceData(List list, Runnable then) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
        if (then != null) {
            then.run();
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = data.get(position);
        View view;
        if (item instanceof DrawItem && drawParams != null) {
            DramaDrawHolder holder = new DramaDrawHolder(listener, drawParams, pageSource, extras, reportSource);
            view = LayoutInflater.from(context).inflate((Integer) holder.getLayoutId(), container, false);
            view.setTag(holder);
            holder.setBindPosition(position);
            holder.bind((DrawItem) item, position, view);
            holder.rebind(false, (DrawItem) item, position, view);
            if (listener != null) {
                listener.onItemViewAttached(view, (DrawItem) item);
            }
        } else {
            TextView ad = new TextView(context);
            ad.setText("Ad");
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
            ad.setGravity(Gravity.CENTER);
            view = ad;
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        if (view.getTag() instanceof BaseHolder) {
            BaseHolder<?> holder = (BaseHolder<?>) view.getTag();
            if (holder == current) {
                current = null;
                holder.onDestroy();
            }
            holder.onRecycle();
            Object item = getItemAt(position);
            if (listener != null && item instanceof DrawItem) {
                listener.onItemViewDetached(view, (DrawItem) item);
            }
        }
        container.removeView(view);
    }

    /** Makes the page at the index the playing one; the one before stops, unless a report page shows. */
    public void selectPage(int index, BaseHolder<?> holder, boolean reportShowing) {
        if (current != null && current != holder) {
            if (listener != null) {
                listener.onItemLeave(currentItem);
            }
            current.onDestroy();
        }
        current = holder;
        currentItem = getItemAt(index);
        if (!reportShowing) {
            holder.onAttach();
        }
    }

    public void pausePlay() {
        if (current != null) {
            current.onHide();
        }
    }

    public void resumePlay() {
        if (current != null) {
            current.onShow();
        }
    }

    public void release(ViewPager pager) {
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag();
            if (tag instanceof BaseHolder) {
                ((BaseHolder<?>) tag).onRecycle();
            }
        }
        current = null;
    }
}
