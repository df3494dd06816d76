package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.base.BaseMvpFragment;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

import java.util.List;

import unnamed.StringDecoder;

/**
 * The grid widget: two columns of video cells that GridPresenter fills page by page (more as the list nears its
 * end); a cell's click opens its video feed, its dislike control takes it away.
 */
public class GridFragment extends BaseMvpFragment<GridPresenter> implements GridContract.PresenterView {
    private final DPWidgetGridParams params;
    private AdParams adParams;
    private RecyclerView list;
    private GridAdapter adapter;

    public GridFragment(DPWidgetGridParams params) {
        this.params = params;
    }

    @Override
    public GridPresenter providePresenter() {
        adParams = AdParams.create(params.mScene).codeId(params.mAdCodeId).widgetHash(params.hashCode());
        AdCache.getInstance().preloadAd(2, adParams, params.mAdListener);
        GridPresenter presenter = new GridPresenter();
        presenter.setParams(params, StringDecoder.huren(""));
        presenter.setAdData(adParams);
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public Object getLayout() {
        list = new RecyclerView(getContext());
        return list;
    }

    @Override
    public void initView(View rootView) {
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GridAdapter(list, params, StringDecoder.huren(""), adParams, new GridAdapter.ItemActionListener() {
            @Override
            public void onItemAction(View anchor, int position, VideoItem item) {
                adapter.remove(item);
            }
        }, new GridAdapter.ItemActionListener() {
            @Override
            public void onItemAction(View anchor, int position, VideoItem item) {
                DPDrawPlayActivity.openMix(item, 1, params.mAdCodeId, null, params.mScene, null, params.mAdListener, false);
            }
        });
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    presenter.loadMore(true);
                }
            }
        });
    }

    @Override
    public void loadData() {
        presenter.refresh(false);
    }

    @Override
    public void refresh() {
        if (presenter != null) {
            presenter.refresh(false);
        }
    }

    @Override
    public void scrollToTop() {
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    @Override
    public void onDataLoaded(int code, boolean refresh, boolean insertAd, List<Object> items) {
        if (items == null) {
            return;
        }
        if (refresh) {
            adapter.setData(items);
        } else {
            adapter.addData(items);
        }
    }
}
