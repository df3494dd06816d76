package com.kwad.sdk.api;

/** Stand-in for the content SDK's drama page (stubs/, see README): only the callback type that the app's listener takes. */
public class KsTubePage {

    /** Told the outcome of an ad shown before an episode. */
    public interface RewardCallback {
    }
}
