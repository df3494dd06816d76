package com.bytedance.sdk.djx.core;

import com.bytedance.sdk.djx.IDJXService;

/** What the host gave the SDK at start: its partner name and its router for sign-in. */
public class DevInfo {
    public static String sPartner = "";

    /** The host's sign-in; without one, signing in fails. */
    public static IRouter sRouter = callback -> callback.onError(-1, "no sign-in");

    public interface IRouter {
        void onLogin(IDJXService.IDJXCallback callback);
    }
}
