package com.bytedance.sdk.djx.proguard.drama;

/** A page that plays: it hears when it starts, stops, resumes, shows, hides and goes. */
public abstract class DrawHolderBase extends ItemHolder<Object> {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onRelease() {
    }

    public void onDestroy() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void pauseIfPlaying() {
    }
}
