package com.bytedance.sdk.djx.core.business.buprivacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.utils.InnerManager;

/** The SDK's privacy settings page. */
public class DJXPrivacySettingActivity extends Activity {
    public static void start(String from) {
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DJXPrivacySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.djx_privacy_setting);
        setContentView(text);
    }
}
