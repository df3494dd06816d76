/*
 * Describes one ad through public fields for its package, text, link, placement, token, source and
 * state. Getters derive a type code, a fallback title and an enabled flag from these fields and
 * from the local and mode values of BaseAdSpec.
 */
package unnamed;

/**
 * 广告规格类
 * 继承自BaseAdSpec基类
 */
public class AdSpec extends BaseAdSpec {

    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_SPLASH = 2;
    public static final int TYPE_BANNER = 3;
    public static final String KEY_TYPE = StringDecoder.decode("");
    public static final String CONFIG_KEY = StringDecoder.decode("");

    /**
     * 广告包名
     */
    public String packageName;

    /**
     * Starts as an empty string rather than null.
     */
    public String extra = "";
    /**
     * 广告标题
     */
    public String title;

    /**
     * 广告描述
     */
    public String description;
    /**
     * 广告url
     */
    public String url;
    /**
     * 广告位
     */
    public String placement;
    /**
     * 广告token
     */
    public String token;
    /**
     * 广告来源
     */
    public String source;
    /**
     * 广告状态
     */
    public String state;

    /**
     * 获取广告类型
     * 
     * @return 广告类型（TYPE_NATIVE、TYPE_BANNER或TYPE_SPLASH）
     */
    public int getType() {
        // Local ads are TYPE_SPLASH (2) when packageName is non-empty, else TYPE_NATIVE (1); other
        // ads are TYPE_BANNER (3) when mode equals KEY_TYPE, else TYPE_SPLASH.
        if (local) {
            return TextChecks.isNotEmpty(packageName) ? TYPE_SPLASH : TYPE_NATIVE;
        } else {
            return KEY_TYPE.equals(mode) ? TYPE_BANNER : TYPE_SPLASH;
        }
    }

    /**
     * 获取广告标题，如果标题为空则返回默认值
     * 
     * @return 广告标题或默认值
     */
    public String getTitle() {
        // Only null is replaced by the default; an empty title is returned as is.
        return title == null ? StringDecoder.decode("") : title;
    }

    /**
     * 检查广告是否启用
     * 
     * @return true-启用，false-禁用
     */
    public boolean isEnabled() {
        // The constant is on the left, so a null state yields false instead of throwing.
        return StringDecoder.decode("").equals(state);
    }
}
