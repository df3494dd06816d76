package com.bytedance.sdk.djx.proguard.drama;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.proguard.recycler.BaseViewHolder;

/** The grid of all episodes of the drama; a click on a cell picks that episode. */
public class DramaGalleryDialog extends Dialog {
    private final RecyclerView grid;
    private DramaInfo drama;
    private int currentIndex = 1;
    private Listener listener;

    public interface Listener {
        void onItemClick(int index);

        boolean isLocked(EpisodeItem item);
    }

    /** An episode of the grid. */
    public static class EpisodeItem {
        public final int index;

        public EpisodeItem(int index) {
            this.index = index;
        }
    }

    public DramaGalleryDialog(Activity activity) {
        super(activity);
        grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        setContentView(grid);
    }

    public void setDrama(DramaInfo drama) {
        this.drama = drama;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        grid.setAdapter(new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }

            @Override
            public int getItemViewType(int position) {
                return item(position).getLayoutId();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                com.bytedance.sdk.djx.proguard.drama.EpisodeItem cell = item(position);
                cell.initView(holder.itemView);
                cell.bindViewHolder(holder);
                final int index = position + 1;
                holder.itemView.setSelected(index == currentIndex);
                holder.itemView.setOnClickListener((View v) -> {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(index);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return drama == null ? 0 : drama.total;
            }

            private com.bytedance.sdk.djx.proguard.drama.EpisodeItem item(int position) {
                return new com.bytedance.sdk.djx.proguard.drama.EpisodeItem(grid,
                        new EpisodeGrid.Entry(position + 1, drama.coverImage),
                        entry -> listener == null || listener.isLocked(new EpisodeItem(entry.index)));
            }
        });
        super.show();
    }
}
