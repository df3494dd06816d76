/*
 * Read-only holder for the four fields parsed from the config response's data object: token,
 * lifetime, region and level.
 */
package com.bytedance.sdk.dp.proguard.bv;

public class TokenInfo {
    private String token;
    /**
     * ConfigManager multiplies this by 1000 and adds it to the current time, so it is read as
     * seconds.
     */
    private long expiresIn;
    private String region;
    private int level;

    public TokenInfo(String token, long expiresIn, String region, int level) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.region = region;
        this.level = level;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRegion() {
        return region;
    }

    public int getLevel() {
        return level;
    }
}
