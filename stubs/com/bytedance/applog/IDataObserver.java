package com.bytedance.applog;

/** Stand-in for the AppLog SDK's observer of its ids and settings (stubs/, see README): a type that its instance interface names. */
public interface IDataObserver {
}
