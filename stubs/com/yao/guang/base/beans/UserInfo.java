package com.yao.guang.base.beans;

/** Stand-in for the ad SDK's signed-in user (stubs/, see README): the user's id and current city. */
public class UserInfo {

    private final String userId;
    private final String currentCity;

    public UserInfo(String userId, String currentCity) {
        this.userId = userId;
        this.currentCity = currentCity;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    @Override
    public String toString() {
        return userId;
    }
}
