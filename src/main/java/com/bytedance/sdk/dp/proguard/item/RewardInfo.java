package com.bytedance.sdk.dp.proguard.item;

public class RewardInfo {
    private long rewardAmount;
    private int rewardCount;
    private long rewardExpire;
    private String rewardName;
    private long rewardTime;
    private int rewardType;

    public void setRewardAmount(long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardExpire(long rewardExpire) {
        this.rewardExpire = rewardExpire;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardTime(long rewardTime) {
        this.rewardTime = rewardTime;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
