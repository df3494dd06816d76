package com.bytedance.sdk.djx.core.business.base;

/** A page of the SDK that shows over a screen (a report page, a dialog). */
public interface BasePage {
}
