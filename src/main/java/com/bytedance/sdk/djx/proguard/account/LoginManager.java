package com.bytedance.sdk.djx.proguard.account;

/** Whether the user has signed in through the host (sign-in is the host's, see DevInfo.sRouter). */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile boolean login;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
