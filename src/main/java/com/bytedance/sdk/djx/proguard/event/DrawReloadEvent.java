package com.bytedance.sdk.djx.proguard.event;

/** The feed reloads (after the frequency limit held it). */
public class DrawReloadEvent extends Event {
}
