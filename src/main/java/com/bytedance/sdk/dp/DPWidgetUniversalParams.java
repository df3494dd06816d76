package com.bytedance.sdk.dp;

/**
 * The universal (native) feed widget's params: its scene and place (none unless the host names one), the text level of its articles, its
 * listeners, and whether the draw feed it opens shows the luck view.
 */
public class DPWidgetUniversalParams {

    /** The text level of the widget's articles, as the content request names it. */
    public enum ArticleLevel {
        NORMAL(0),
        XL(1);

        private final int level;

        ArticleLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public DPComponentPosition mComponentPosition = new DPComponentPosition("");
    public ArticleLevel mArticleLevel = ArticleLevel.NORMAL;
    public boolean mDisableLuckView;

    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }

    public DPWidgetUniversalParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetUniversalParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }
}
