package com.bytedance.sdk.djx.proguard.drama;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DramaItem;
import com.bytedance.sdk.djx.model.Episode;
import com.bytedance.sdk.djx.model.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The episode pages of the drama detail screen: one {@link DrawDramaHolder} a page, one page playing. */
public class DramaPagerAdapter extends PagerAdapter {
    private final Context context;
    private final DJXDramaDetailConfig detailConfig;
    private final Map<String, Object> reportParams;
    private final List<Object> data = new ArrayList<>();
    private String sceneId;
    private String fromType;
    private String fromGid;
    private Listener listener;
    private DrawHolderBase playing;

    /** What the pages tell the screen. */
    public interface Listener {
        void onFirstFrame();

        int getCurrentPosition();

        boolean isPendingPosition();

        Map<String, Object> getExtraParams();

        void onUnlock(Episode episode);

        void onVideoModelUpdated(VideoInfo videoInfo);

        void onPlayComplete(boolean completed);

        void onPlayStart(Object data);

        void onGalleryClick(View v, Episode episode);

        boolean isLocked(Episode episode);
    }

    public DramaPagerAdapter(Context context, DJXDramaDetailConfig detailConfig, Map<String, Object> reportParams) {
        this.context = context;
        this.detailConfig = detailConfig;
        this.reportParams = reportParams;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setFromGid(String fromGid) {
        this.fromGid = fromGid;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setData(List list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addData(List list) {
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public void addData(int index, List list) {
        if (list != null) {
            data.addAll(index, list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public Object getData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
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
        DrawDramaHolder holder = new DrawDramaHolder(callback, detailConfig, sceneId,
                listener == null ? reportParams : listener.getExtraParams(), fromGid, fromType);
        View view = LayoutInflater.from(context).inflate((Integer) holder.getLayoutId(), container, false);
        holder.setItemView(view);
        holder.setPosition(position);
        Object item = data.get(position);
        if (item instanceof DramaItem) {
            ((DramaItem) item).setPosition(position);
        }
        holder.bindItem(item, position, view);
        holder.bindItemWithReset(false, item, position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        if (view.getTag() instanceof DrawHolderBase) {
            DrawHolderBase holder = (DrawHolderBase) view.getTag();
            if (holder == playing) {
                playing = null;
            }
            holder.onRelease();
            holder.onDestroy();
        }
        container.removeView(view);
    }

    /** Plays the page at the position; the page that played before stops. */
    public void play(int position, ItemHolder<?> holder) {
        if (playing != null && playing != holder) {
            playing.onRelease();
        }
        if (holder instanceof DrawHolderBase) {
            playing = (DrawHolderBase) holder;
            playing.onStart();
        }
    }

    public void pause() {
        if (playing != null) {
            playing.onStop();
        }
    }

    public void resume() {
        if (playing != null) {
            playing.onResume();
        }
    }

    public void release(ViewPager pager) {
        if (pager == null) {
            return;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag();
            if (tag instanceof DrawHolderBase) {
                ((DrawHolderBase) tag).onDestroy();
            }
        }
        playing = null;
    }

    private final DrawAdapter.DrawCallback callback = new DrawAdapter.DrawCallback() {
        @Override
        public void onLoadStart() {
        }

        @Override
        public void onBind(DramaItem item) {
            if (listener != null) {
                listener.onFirstFrame();
                listener.onPlayStart(item);
            }
        }

        @Override
        public void setLoading(boolean loading) {
            if (!loading && listener != null) {
                listener.onPlayComplete(true);
            }
        }

        @Override
        public boolean getReportFlag() {
            return listener == null || listener.isPendingPosition();
        }

        @Override
        public Map<String, Object> getReportExtra() {
            return listener == null ? reportParams : listener.getExtraParams();
        }

        @Override
        public int getCurrentIndex() {
            return listener == null ? -1 : listener.getCurrentPosition();
        }

        @Override
        public void onDramaClick(View view, DramaItem item) {
            if (listener != null) {
                listener.onGalleryClick(view, item);
            }
        }

        @Override
        public boolean isPlayIntercepted(DramaItem item) {
            return listener == null || listener.isLocked(item);
        }

        @Override
        public void onPlayIntercepted(DramaItem item) {
            if (listener != null) {
                listener.onUnlock(item);
            }
        }

        @Override
        public void onVideoInfo(VideoInfo videoInfo) {
            if (listener != null) {
                listener.onVideoModelUpdated(videoInfo);
            }
        }
    };
}
