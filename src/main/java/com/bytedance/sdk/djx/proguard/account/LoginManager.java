package com.bytedance.sdk.djx.proguard.account;

/** Whether the user is signed in. Sign-in is the host's (DevInfo.sRouter): the SDK keeps no session. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }
}
