package com.yao.guang.support.debug.check;

/** Stand-in for the ad SDK's list of the ad sources it checks (stubs/, see README), with their lowest versions. */
public enum CheckAdType {
    CSJ("CSJ", "csj", 1, "1"),
    KUAISHOU("KUAISHOU", "kuaishou", 1, "1");

    private final String adSourceName;
    private final String name;
    private final int minVersionCode;
    private final String version;

    CheckAdType(String adSourceName, String name, int minVersionCode, String version) {
        this.adSourceName = adSourceName;
        this.name = name;
        this.minVersionCode = minVersionCode;
        this.version = version;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getName() {
        return name;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getVersion() {
        return version;
    }
}
