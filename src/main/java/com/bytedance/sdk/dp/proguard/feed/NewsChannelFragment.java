package com.bytedance.sdk.dp.proguard.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.base.BaseMvpFragment;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.content.ContentAdapter;
import com.bytedance.sdk.dp.proguard.holder.BindingViewHolder;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * The news list of one channel of the news tabs: its pages come from NewsListPresenter, each item shows as a
 * news row (NewsVideoItem) and each ad place as the next ad of the list's ads; a click opens the item's video
 * feed, a row's dislike control takes the row away.
 */
public class NewsChannelFragment extends BaseMvpFragment<NewsListPresenter> implements NewsContract.View {
    private static final int TYPE_AD = -1;
    private final DPWidgetNewsParams params;
    private final boolean sideMargin;
    private VisibleChecker visibleChecker;
    private String channel;
    private int tabPosition;
    private RecyclerView list;
    private final NewsAdapter adapter = new NewsAdapter();

    public NewsChannelFragment(DPWidgetNewsParams params, boolean sideMargin) {
        this.params = params;
        this.sideMargin = sideMargin;
    }

    public void setVisibleChecker(VisibleChecker checker) {
        this.visibleChecker = checker;
    }

    @Override
    public boolean isFragmentVisible() {
        return super.isFragmentVisible() && (visibleChecker == null || visibleChecker.isVisible());
    }

    @Override
    public NewsListPresenter providePresenter() {
        NewsListPresenter presenter = new NewsListPresenter();
        presenter.setup(params, channel, new NewsCallback(channel, null), false, null, tabPosition);
        presenter.setAdParams(null);
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            channel = args.getString(StringDecoder.huren(""));
            tabPosition = args.getInt(StringDecoder.huren(""));
        }
    }

    @Override
    public Object getLayout() {
        list = new RecyclerView(getContext());
        return list;
    }

    @Override
    public void initView(View rootView) {
        list.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    presenter.loadMore(channel, 1);
                }
            }
        });
    }

    @Override
    public void loadData() {
        presenter.refresh(channel, 1);
    }

    @Override
    public void refresh() {
        if (presenter != null) {
            presenter.refresh(channel, 1);
        }
    }

    @Override
    public void scrollToTop() {
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    public void onParentDetach() {
        onRelease();
    }

    @Override
    public void onNewsLoaded(boolean isRefresh, List<Object> items) {
        if (items == null) {
            return;
        }
        List<Object> rows = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof VideoItem) {
                NewsVideoItem row = new NewsVideoItem((VideoItem) item, sideMargin);
                row.setup(params, channel, dislikeListener);
                rows.add(row);
            } else {
                rows.add(item);
            }
        }
        if (isRefresh) {
            adapter.setData(rows);
        } else {
            adapter.addData(rows);
        }
    }

    /** A row's dislike control takes the row away. */
    private final BaseItemHolder.ActionListener dislikeListener = new BaseItemHolder.ActionListener() {
        @Override
        public void onActionClick(View view, Object item) {
            for (Object row : new ArrayList<>(adapter.getItems())) {
                if (row instanceof NewsItemBase && NewsItemBase.getItemOf((NewsItemBase) row) == item) {
                    adapter.remove(row);
                }
            }
        }
    };

    private void open(VideoItem item) {
        DPDrawPlayActivity.start(item, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene,
                params.mListener, params.mAdListener, params.mReportTopPadding, null, params.mDisableLuckView);
    }

    /** An ad place shows the next ad of the list's ad request. */
    private void showAd(FrameLayout container) {
        container.removeAllViews();
        AdItem ad = AdCache.getInstance().pollAd(presenter.getAdParams());
        View adView = ad == null ? null : ad.getAdView();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
    }

    private class NewsAdapter extends ContentAdapter<BindingViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            return item instanceof NewsItemBase ? ((NewsItemBase) item).getLayoutId() : TYPE_AD;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == TYPE_AD ? new FrameLayout(parent.getContext())
                    : LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new BindingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final BindingViewHolder holder, int position) {
            Object item = getItem(position);
            if (!(item instanceof NewsItemBase)) {
                showAd((FrameLayout) holder.itemView);
                return;
            }
            final NewsItemBase row = (NewsItemBase) item;
            row.applySideMargin(holder.itemView);
            row.bindView(holder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    row.bindViewAt(holder, holder.getAdapterPosition());
                    open((VideoItem) NewsItemBase.getItemOf(row));
                }
            });
        }
    }
}
