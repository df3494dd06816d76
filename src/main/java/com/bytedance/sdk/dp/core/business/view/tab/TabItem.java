package com.bytedance.sdk.dp.core.business.view.tab;

/**
 * One tab of a tab pager: what its tab shows.
 */
public class TabItem {
    private final NewsPagerSlidingTab.TabInfo tabInfo;

    public TabItem(NewsPagerSlidingTab.TabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    public NewsPagerSlidingTab.TabInfo getTabInfo() {
        return tabInfo;
    }
}
