package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;

public class TagConfig {
    private final List<TagPair> tagPairs = new ArrayList<>();
    private CountSetting countSetting;
    private int displayFlag;
    private int styleFlag;
    private TaskSetting taskSetting;
    private TextSetting textSetting;

    public void addTagPair(TagPair value) {
        tagPairs.add(value);
    }

    public void setCountSetting(CountSetting countSetting) {
        this.countSetting = countSetting;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setStyleFlag(int styleFlag) {
        this.styleFlag = styleFlag;
    }

    public void setTaskSetting(TaskSetting taskSetting) {
        this.taskSetting = taskSetting;
    }

    public void setTextSetting(TextSetting textSetting) {
        this.textSetting = textSetting;
    }

    /** A tag and what it shows: its name, its text and, for some, a third value. */
    public static class TagPair {
        private final String first;
        private final String second;
        private final String third;

        public TagPair(String first, String second) {
            this(first, second, null);
        }

        public TagPair(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /** The channel's name, as its tab shows it. */
        public String getName() {
            return first;
        }

        /** The channel's key, as the feed request sends it. */
        public String getChannel() {
            return second;
        }
    }

    public static class TextSetting {
        private String accentStyle;
        private String cardBackgroundStyle;
        private String cardTitleStyle;
        private String contentBackgroundStyle;
        private String contentStyle;
        private String highlightBackgroundStyle;
        private String highlightStyle;
        private String labelStyle;
        private String listDescriptionStyle;
        private String listSubtitleStyle;
        private String listTitleStyle;
        private String subtitleStyle;
        private String titleStyle;

        public void setAccentStyle(String accentStyle) {
            this.accentStyle = accentStyle;
        }

        public void setCardBackgroundStyle(String cardBackgroundStyle) {
            this.cardBackgroundStyle = cardBackgroundStyle;
        }

        public void setCardTitleStyle(String cardTitleStyle) {
            this.cardTitleStyle = cardTitleStyle;
        }

        public void setContentBackgroundStyle(String contentBackgroundStyle) {
            this.contentBackgroundStyle = contentBackgroundStyle;
        }

        public void setContentStyle(String contentStyle) {
            this.contentStyle = contentStyle;
        }

        public void setHighlightBackgroundStyle(String highlightBackgroundStyle) {
            this.highlightBackgroundStyle = highlightBackgroundStyle;
        }

        public void setHighlightStyle(String highlightStyle) {
            this.highlightStyle = highlightStyle;
        }

        public void setLabelStyle(String labelStyle) {
            this.labelStyle = labelStyle;
        }

        public void setListDescriptionStyle(String listDescriptionStyle) {
            this.listDescriptionStyle = listDescriptionStyle;
        }

        public void setListSubtitleStyle(String listSubtitleStyle) {
            this.listSubtitleStyle = listSubtitleStyle;
        }

        public void setListTitleStyle(String listTitleStyle) {
            this.listTitleStyle = listTitleStyle;
        }

        public void setSubtitleStyle(String subtitleStyle) {
            this.subtitleStyle = subtitleStyle;
        }

        public void setTitleStyle(String titleStyle) {
            this.titleStyle = titleStyle;
        }
    }

    public static class TaskSetting {
        private int itemAuthorSize;
        private int itemDescriptionSize;
        private int itemTagSize;
        private int itemTitleSize;
        private int listDescriptionSize;
        private int listSubtitleSize;
        private int listTitleSize;
        private int subtitleSize;
        private int titleSize;

        public void setItemAuthorSize(int itemAuthorSize) {
            this.itemAuthorSize = itemAuthorSize;
        }

        public void setItemDescriptionSize(int itemDescriptionSize) {
            this.itemDescriptionSize = itemDescriptionSize;
        }

        public void setItemTagSize(int itemTagSize) {
            this.itemTagSize = itemTagSize;
        }

        public void setItemTitleSize(int itemTitleSize) {
            this.itemTitleSize = itemTitleSize;
        }

        public void setListDescriptionSize(int listDescriptionSize) {
            this.listDescriptionSize = listDescriptionSize;
        }

        public void setListSubtitleSize(int listSubtitleSize) {
            this.listSubtitleSize = listSubtitleSize;
        }

        public void setListTitleSize(int listTitleSize) {
            this.listTitleSize = listTitleSize;
        }

        public void setSubtitleSize(int subtitleSize) {
            this.subtitleSize = subtitleSize;
        }

        public void setTitleSize(int titleSize) {
            this.titleSize = titleSize;
        }
    }

    public static class CountSetting {
        private int columnCount;
        private String countFormat;
        private int minCount;
        private int visibleCount;

        public void setColumnCount(int columnCount) {
            this.columnCount = columnCount;
        }

        public void setCountFormat(String countFormat) {
            this.countFormat = countFormat;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
        }
    }
}
