package com.bytedance.sdk.dp;

/**
 * How the host starts the SDK.
 */
public class DPSdkConfig {
    /** The text size of the news lists and details. */
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    private final boolean debug;

    private DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
