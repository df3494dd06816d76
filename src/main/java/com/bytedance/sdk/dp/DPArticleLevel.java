package com.bytedance.sdk.dp;

/**
 * The level of the articles a widget asks for, sent with its request.
 */
public enum DPArticleLevel {
    LEVEL_1(1);

    private final int level;

    DPArticleLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
