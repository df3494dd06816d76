package com.bytedance.sdk.dp.proguard.model;

public class MainConfig {
    private int bottomDuration;
    private int cardCacheCount;
    private int cardFlag;
    private int cardInterval;
    private int cardPosition;
    private int displayMode;
    private int entryFlag;
    private int entryStyle;
    private int exposureDuration;
    private int extraStyle;
    private boolean feedCheckEnabled;
    private int fillDuration;
    private int firstPosition;
    private int horizontalEntryFlag;
    private int horizontalPosition;
    private int insertPosition;
    private int listMode;
    private int loopCount;
    private int loopInterval;
    private long maxStayDuration;
    private long minStayDuration;
    private int playMode;
    private int preloadCount;
    private int previewFlag;
    private int promptDelay;
    private int refreshInterval;
    private RuleSet ruleSet;
    private int showDelay;
    private int startPosition;
    private boolean stayCheckEnabled;
    private int totalDuration;
    private int verticalEntryFlag;
    private int verticalPosition;
    private int waitDuration;

    public void setBottomDuration(int bottomDuration) {
        this.bottomDuration = bottomDuration;
    }

    public void setCardCacheCount(int cardCacheCount) {
        this.cardCacheCount = cardCacheCount;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public void setCardInterval(int cardInterval) {
        this.cardInterval = cardInterval;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setEntryFlag(int entryFlag) {
        this.entryFlag = entryFlag;
    }

    public void setEntryStyle(int entryStyle) {
        this.entryStyle = entryStyle;
    }

    public void setExposureDuration(int exposureDuration) {
        this.exposureDuration = exposureDuration;
    }

    public void setExtraStyle(int extraStyle) {
        this.extraStyle = extraStyle;
    }

    public void setFeedCheckEnabled(boolean feedCheckEnabled) {
        this.feedCheckEnabled = feedCheckEnabled;
    }

    public void setFillDuration(int fillDuration) {
        this.fillDuration = fillDuration;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setHorizontalEntryFlag(int horizontalEntryFlag) {
        this.horizontalEntryFlag = horizontalEntryFlag;
    }

    public void setHorizontalPosition(int horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    public void setInsertPosition(int insertPosition) {
        this.insertPosition = insertPosition;
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setLoopInterval(int loopInterval) {
        this.loopInterval = loopInterval;
    }

    public void setMaxStayDuration(long maxStayDuration) {
        this.maxStayDuration = maxStayDuration;
    }

    public void setMinStayDuration(long minStayDuration) {
        this.minStayDuration = minStayDuration;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public void setPreviewFlag(int previewFlag) {
        this.previewFlag = previewFlag;
    }

    public void setPromptDelay(int promptDelay) {
        this.promptDelay = promptDelay;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setRuleSet(RuleSet ruleSet) {
        this.ruleSet = ruleSet;
    }

    public void setShowDelay(int showDelay) {
        this.showDelay = showDelay;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setStayCheckEnabled(boolean stayCheckEnabled) {
        this.stayCheckEnabled = stayCheckEnabled;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setVerticalEntryFlag(int verticalEntryFlag) {
        this.verticalEntryFlag = verticalEntryFlag;
    }

    public void setVerticalPosition(int verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public void setWaitDuration(int waitDuration) {
        this.waitDuration = waitDuration;
    }

    /** Where a kind of item first goes in a list, and how often it comes again. */
    public static class PositionRule {
        private int firstPosition;
        private int followInterval;
        private int repeatInterval;

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }

        public void setFollowInterval(int followInterval) {
            this.followInterval = followInterval;
        }

        public void setRepeatInterval(int repeatInterval) {
            this.repeatInterval = repeatInterval;
        }
    }

    public static class CountRule extends PositionRule {}

    public static class LevelRule extends PositionRule {}

    public static class ListRule extends PositionRule {}

    public static class PriorityRule extends PositionRule {}

    public static class RuleSet {
        private CountRule countRule;
        private LevelRule levelRule;
        private ListRule listRule;
        private PriorityRule priorityRule;
        private ScoreRule scoreRule;
        private ThresholdRule thresholdRule;
        private TimeRule timeRule;

        public void setCountRule(CountRule countRule) {
            this.countRule = countRule;
        }

        public void setLevelRule(LevelRule levelRule) {
            this.levelRule = levelRule;
        }

        public void setListRule(ListRule listRule) {
            this.listRule = listRule;
        }

        public void setPriorityRule(PriorityRule priorityRule) {
            this.priorityRule = priorityRule;
        }

        public void setScoreRule(ScoreRule scoreRule) {
            this.scoreRule = scoreRule;
        }

        public void setThresholdRule(ThresholdRule thresholdRule) {
            this.thresholdRule = thresholdRule;
        }

        public void setTimeRule(TimeRule timeRule) {
            this.timeRule = timeRule;
        }
    }

    public static class ScoreRule extends PositionRule {}

    public static class ThresholdRule extends PositionRule {}

    public static class TimeRule extends PositionRule {}
}
