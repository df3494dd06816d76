/*
 * Shared integer score tiers from 0 to 40 in steps of 10, plus one tag string constant.
 */
package unnamed;

public class AdScoreLevels {
    public static final int SCORE_NONE = 0;
    public static final int SCORE_LOW = 10;
    public static final int SCORE_MEDIUM = 20;
    public static final int SCORE_HIGH = 30;
    public static final int SCORE_HIGHEST = 40;
    public static final String SCORE_TAG = StringDecoder.decode("");
}
