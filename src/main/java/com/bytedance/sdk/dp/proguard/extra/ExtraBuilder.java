package com.bytedance.sdk.dp.proguard.extra;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.eventreport.EventItem;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.Locale;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ExtraBuilder extends EventItem {

    private final String name;
    private int position = -1;

    private ExtraBuilder(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public static ExtraBuilder create(String name, int position) {
        return new ExtraBuilder(name, position);
    }

    public static ExtraBuilder build(String name, int position) {
        return create(name, position);
    }

    // Writes the name, the position and a formatted combination of both into the given json
    @Override
    public JSONObject fillJson(JSONObject json) {
        if (json == null) {
            return json;
        }

        if (TextUtils.isEmpty(name) || position < 0) {
            return json;
        }

        String extraContent = JSON.getString(json, StringDecoder.huren(""));
        JSON.getInt(json, StringDecoder.huren(""));
        JSON.getString(json, StringDecoder.huren(""));
        String currentExtraContent = String.format(Locale.getDefault(), StringDecoder.huren(""), position, name);
        JSON.putObject(json, StringDecoder.huren(""), name);
        JSON.putInt(json, StringDecoder.huren(""), position);
        JSON.putObject(json, StringDecoder.huren(""), currentExtraContent);
        JSON.putObject(json, StringDecoder.huren(""), extraContent);
        return json;
    }
}
