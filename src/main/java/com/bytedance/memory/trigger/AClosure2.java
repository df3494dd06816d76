/*
 * Receives the broadcast that answers a dump service started by DumpTrigger. Each delivery first
 * clears the trigger's serviceStarted flag, so a later startDumpService call may launch the
 * service again. When the intent carries the expected extra, it parses that extra as JSON, reports
 * events and the time since the service was launched if a certain field is non-empty, and then
 * resets MemoryDumpManager's state.
 */
package com.bytedance.memory.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONObject;

import unnamed.EventReporter2;
import unnamed.Logger4;
import unnamed.MemoryDumpManager;
import unnamed.StateStore;
import unnamed.StringDecoder;

public final class AClosure2 extends BroadcastReceiver {
    public final DumpTrigger trigger;

    public AClosure2(DumpTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hands the receiver, context and intent to the analytics library's broadcast hook before
        // any dump handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Logger4.log(StringDecoder.decode(""));
        // Runs before the extra is checked, so even an intent without the extra unblocks another
        // service start.
        DumpTrigger.resetServiceStarted(trigger);
        if (intent.hasExtra(StringDecoder.decode(""))) {
            String eventJson = intent.getStringExtra(StringDecoder.decode(""));
            try {
                if (!TextUtils.isEmpty(eventJson)) {
                    // Malformed text makes the JSONObject constructor throw JSONException, which
                    // jumps to the catch and skips resetState.
                    JSONObject eventObject = new JSONObject(eventJson);
                    if ((!TextUtils.isEmpty(eventObject.optString(StringDecoder.decode(""))))) {
                        Logger4.log(StringDecoder.decode(""));
                        StateStore.reportEvent(StringDecoder.decode(""));
                        StateStore.reportNumericEvent(StringDecoder.decode(""),
                                System.currentTimeMillis() - DumpTrigger.lastStartTimeOf(trigger));
                        EventReporter2.reportEvent(eventJson);
                    }
                }
                // Reached whenever the extra exists and parsing does not throw, even when the
                // string is empty or the field is blank, so the manager is reset in those cases
                // too.
                Logger4.log(StringDecoder.decode(""));
                MemoryDumpManager.getInstance().resetState();
            } catch (Exception e) {
                Logger4.log(StringDecoder.decode(""));
                e.printStackTrace();
            }
        }
    }
}
