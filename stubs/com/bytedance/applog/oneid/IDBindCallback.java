package com.bytedance.applog.oneid;

/** Stand-in for the AppLog SDK's callback of an id binding (stubs/, see README): a type that its instance interface names. */
public interface IDBindCallback {
}
