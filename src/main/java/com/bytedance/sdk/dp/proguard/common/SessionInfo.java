package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.utils.SignUtils;

/**
 * The session of this process: an id made when the SDK first asks, and the token of the session.
 */
public class SessionInfo {
    private static final SessionInfo INSTANCE = new SessionInfo();
    private final String sessionId = SignUtils.generateNonce();

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The session id, signed with the device. */
    public String getSessionToken() {
        return SignUtils.sign(sessionId, SignUtils.getDeviceSignId());
    }
}
