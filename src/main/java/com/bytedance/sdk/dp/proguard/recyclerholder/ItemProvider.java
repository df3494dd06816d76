package com.bytedance.sdk.dp.proguard.recyclerholder;

/**
 * One kind of row of a list, under the names the grid calls: its view, the items it shows and how it binds one.
 */
public abstract class ItemProvider extends BaseItemAdapter {

    /** The row's view (or its layout id). */
    public abstract Object createItemView();

    public abstract boolean isForViewType(Object item, int position);

    public abstract void bindView(ItemViewHolder holder, Object data, int position);

    @Override
    public Object getLayoutId() {
        return createItemView();
    }

    @Override
    public boolean isForItem(Object item, int position) {
        return isForViewType(item, position);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, Object data, int position) {
        bindView(holder, data, position);
    }
}
