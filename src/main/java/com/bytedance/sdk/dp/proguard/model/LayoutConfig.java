package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LayoutConfig {
    private int bottomMargin;
    private int columnCount;
    private int defaultSize;
    private ExtraMap extraMap;
    private int guideCount;
    private int guideFlag;
    private int itemSpacing;
    private int largeSize;
    private int maxSize;
    private int mediumSize;
    private int minDuration;
    private int minInterval;
    private double minRatio;
    private int sizeMode;
    private int smallSize;
    private int topMargin;
    private final List<TagConfig.TagPair> tagPairs = new ArrayList<>();

    public void addTagPair(TagConfig.TagPair value) {
        tagPairs.add(value);
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setDefaultSize(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public void setExtraMap(ExtraMap extraMap) {
        this.extraMap = extraMap;
    }

    public void setGuideCount(int guideCount) {
        this.guideCount = guideCount;
    }

    public void setGuideFlag(int guideFlag) {
        this.guideFlag = guideFlag;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLargeSize(int largeSize) {
        this.largeSize = largeSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMediumSize(int mediumSize) {
        this.mediumSize = mediumSize;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setMinInterval(int minInterval) {
        this.minInterval = minInterval;
    }

    public void setMinRatio(double minRatio) {
        this.minRatio = minRatio;
    }

    public void setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
    }

    public void setSmallSize(int smallSize) {
        this.smallSize = smallSize;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public List<TagConfig.TagPair> getTagPairs() {
        return tagPairs;
    }

    public static class ExtraMap {
        private Map<String, Object> extras;

        public void setExtras(Map<String, Object> extras) {
            this.extras = extras;
        }
    }
}
