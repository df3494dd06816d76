/*
 * ConfigListener that passes the result of token acquisition on to SwitchStateTask.finish, with
 * reallyAvailable set to true.
 */
package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.proguard.bv.ConfigListener;

public class SwitchStateCallback implements ConfigListener {

    public final SwitchStateTask outer;

    public SwitchStateCallback(SwitchStateTask outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success) {
        SwitchStateTask.finish(outer, success, true);
    }
}
