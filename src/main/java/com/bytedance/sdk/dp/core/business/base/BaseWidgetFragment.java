package com.bytedance.sdk.dp.core.business.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.core.business.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.itemlist.ItemListAdapter;

import java.util.List;

/**
 * A page of the user profile (its own widget, or a tab of the profile page): a list of the user's items, one line
 * each, and a hint under it once the list has come.
 */
public abstract class BaseWidgetFragment extends BaseMvvmFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {
    protected RecyclerView list;
    protected TextView hint;
    private final ItemListAdapter<RecyclerView.ViewHolder> adapter = new ItemListAdapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Object item = getItem(position);
            ((TextView) holder.itemView).setText(getItemText(item));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                }
            });
        }
    };

    /** Readies the page before its settings are bound. */
    public void init() {
        extraMap = null;
    }

    @Override
    public Object getLayoutId() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(getContext());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hint = new TextView(getContext());
        root.addView(hint);
        return root;
    }

    @Override
    public void initView(View root) {
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
    }

    /** Shows the user's items, then the page's hint under them. */
    protected void showItems(List<?> items) {
        adapter.setData(items);
        showEndHint(hint);
    }

    protected abstract String getItemText(Object item);

    protected void onItemClick(Object item) {
    }

    protected void showEndHint(TextView hint) {
    }
}
