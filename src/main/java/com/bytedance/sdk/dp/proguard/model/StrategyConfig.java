package com.bytedance.sdk.dp.proguard.model;

public class StrategyConfig {
    private StyleSetting styleSetting;

    public void setStyleSetting(StyleSetting styleSetting) {
        this.styleSetting = styleSetting;
    }

    public static class StyleSetting {
        private int levelWeight;
        private int listWeight;
        private int priorityWeight;

        public void setLevelWeight(int levelWeight) {
            this.levelWeight = levelWeight;
        }

        public void setListWeight(int listWeight) {
            this.listWeight = listWeight;
        }

        public void setPriorityWeight(int priorityWeight) {
            this.priorityWeight = priorityWeight;
        }
    }
}
