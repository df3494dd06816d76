/*
 * Holds an ad slot's id, name and score; the score starts at Integer.MIN_VALUE.
 */
package unnamed;

/**
 * 广告位信息
 */
public class AdSlotInfo {
    public String slotId;
    public String slotName;
    public int score = Integer.MIN_VALUE; // 最小整数值分数
}
