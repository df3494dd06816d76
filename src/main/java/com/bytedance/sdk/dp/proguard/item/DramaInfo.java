package com.bytedance.sdk.dp.proguard.item;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class DramaInfo extends DPDrama {
    public int sortOrder;
    public int newCount;
    public int updateStatus;
    public String shareUrl;
    public long favoriteCount;
    public boolean favorite;
    public int rangeStart;
    public int rangeEnd;
    public int extraCount;
    public boolean enabled;
    public long groupId;
    public String debugInfo;
    /** The episode of this drama last opened in this run (DramaStore), if any. */
    public DramaInfo record;
    /** How many episodes are free when the host sets none. */
    public int defaultFreeSet;

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap();
        map.put(StringDecoder.huren(""), this.id);
        map.put(StringDecoder.huren(""), this.title);
        map.put(StringDecoder.huren(""), this.index);
        map.put(StringDecoder.huren(""), this.status);
        map.put(StringDecoder.huren(""), this.total);
        map.put(StringDecoder.huren(""), this.coverImage);
        map.put(StringDecoder.huren(""), this.type);
        map.put(StringDecoder.huren(""), this.desc);
        map.put(StringDecoder.huren(""), this.scriptAuthor);
        map.put(StringDecoder.huren(""), this.scriptName);
        map.put(StringDecoder.huren(""), this.createTime);
        map.put(StringDecoder.huren(""), this.actionTime);
        map.put(StringDecoder.huren(""), this.favorite);
        map.put(StringDecoder.huren(""), this.favoriteCount);
        return map;
    }

    @Override
    public String toString() {
        return StringDecoder.huren("") + this.id + '\'' + StringDecoder.huren("") + this.title + '\'' + StringDecoder.huren("") + this.coverImage + '\'' + StringDecoder.huren("") + this.status + '\'' + StringDecoder.huren("") + this.total + '\'' + StringDecoder.huren("") + this.index + '\'' + StringDecoder.huren("") + this.sortOrder + '\'' + StringDecoder.huren("") + this.newCount + '\'' + StringDecoder.huren("") + this.updateStatus + StringDecoder.huren("") + this.type + '\'' + StringDecoder.huren("") + this.desc + '\'' + StringDecoder.huren("") + this.scriptName + '\'' + StringDecoder.huren("") + this.scriptAuthor + '\'' + StringDecoder.huren("") + this.actionTime + '\'' + StringDecoder.huren("") + this.createTime + '\'' + StringDecoder.huren("") + this.favorite + StringDecoder.huren("") + this.favoriteCount + '}';
    }

    public boolean isSameDrama(DramaInfo other) {
        if (other == null) {
            return false;
        }
        return this.id == other.id;
    }

    public JSONObject toJson() {
        JSONObject json = JSON.build();
        try {
            json.put(StringDecoder.huren(""), this.id);
            json.put(StringDecoder.huren(""), this.status);
            json.put(StringDecoder.huren(""), this.total);
            json.put(StringDecoder.huren(""), this.title);
            json.put(StringDecoder.huren(""), this.coverImage);
            json.put(StringDecoder.huren(""), this.sortOrder);
            json.put(StringDecoder.huren(""), this.newCount);
            json.put(StringDecoder.huren(""), this.index);
            json.put(StringDecoder.huren(""), this.updateStatus);
            json.put(StringDecoder.huren(""), this.type);
            json.put(StringDecoder.huren(""), this.desc);
            json.put(StringDecoder.huren(""), this.scriptAuthor);
            json.put(StringDecoder.huren(""), this.scriptName);
            json.put(StringDecoder.huren(""), this.actionTime);
            json.put(StringDecoder.huren(""), this.createTime);
            json.put(StringDecoder.huren(""), this.favorite);
            json.put(StringDecoder.huren(""), this.favoriteCount);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DramaInfo() {
    }

    public static DramaInfo copy(DramaInfo another) {
        DramaInfo info = new DramaInfo();
        info.id = another.id;
        info.title = another.title;
        info.coverImage = another.coverImage;
        info.status = another.status;
        info.total = another.total;
        info.index = another.index;
        info.sortOrder = another.sortOrder;
        info.newCount = another.newCount;
        info.updateStatus = another.updateStatus;
        info.type = another.type;
        info.desc = another.desc;
        info.scriptAuthor = another.scriptAuthor;
        info.scriptName = another.scriptName;
        info.shareUrl = another.shareUrl;
        info.actionTime = another.actionTime;
        info.createTime = another.createTime;
        info.favorite = another.favorite;
        info.favoriteCount = another.favoriteCount;
        return info;
    }
}
