package com.bytedance.sdk.djx.proguard.response;

import java.util.List;

/** The episodes that an unlock opened: the first and the list of all. */
public class UnlockIndexData {
    private final int targetIndex;
    private final List<Integer> indexList;

    public UnlockIndexData(int targetIndex, List<Integer> indexList) {
        this.targetIndex = targetIndex;
        this.indexList = indexList;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }
}
