package com.bytedance.applog.alink;

/** Stand-in for the AppLog SDK's listener of deep-link attribution (stubs/, see README): a type that its instance interface names. */
public interface IALinkListener {
}
