/*
 * Parses a JSON text into a total count and a list of ItemInfo entries. The JsonResult constructor
 * first splits the text into code, message and data. This constructor then reads the total and an
 * array from data, and copies each array element's fields into a new ItemInfo through its static
 * setters. Every item is tagged with the source string the caller passes in. A parse error stops
 * the loop without a report and leaves the items read so far in place.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ItemsResponse extends JsonResult<ItemsResponse> {
    private int total;
    private String source;
    private List<ItemInfo> entries;

    /**
     * super(result) must run first, because it sets the data field that every read below depends
     * on.
     */
    public ItemsResponse(String result, String source) {
        super(result);
        this.total = JSON.getInt(data, StringDecoder.huren(""));
        this.source = source;
        JSONArray jsonArray = JSON.getJsonArray(data, StringDecoder.huren(""));
        // entries is created before the array check, so it is never null: a missing or empty array
        // gives an empty list.
        entries = new ArrayList<>();

        if (jsonArray != null && jsonArray.length() > 0) {
            // The try wraps the whole loop, not each element. If element 3 of 5 is not an object,
            // elements 0 to 2 stay in entries and 3 to 4 are dropped, with no error surfaced. A
            // half-filled item is never added, because add comes after all the setters.
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ItemInfo commonItem = new ItemInfo();
                    ItemInfo.setItemId(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setTitle(commonItem, JSON.getString(object, StringDecoder.huren("")));
                    ItemInfo.setPinned(commonItem, JSON.getBoolean(object, StringDecoder.huren("")));
                    ItemInfo.setCreateTime(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setFinished(commonItem, JSON.getBoolean(object, StringDecoder.huren("")));
                    ItemInfo.setUpdateTime(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setPlayCount(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setLikeCount(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setDuration(commonItem, JSON.getInt(object, StringDecoder.huren("")));
                    ItemInfo.setCoverUrl(commonItem, JSON.getString(object, StringDecoder.huren("")));
                    ItemInfo.setAuthor(commonItem, JSON.getString(object, StringDecoder.huren("")));
                    ItemInfo.setFileSize(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setVideoUrl(commonItem, JSON.getString(object, StringDecoder.huren("")));
                    ItemInfo.setSortOrder(commonItem, JSON.getLong(object, StringDecoder.huren("")));
                    ItemInfo.setWidth(commonItem, JSON.getInt(object, StringDecoder.huren("")));
                    ItemInfo.setHeight(commonItem, JSON.getInt(object, StringDecoder.huren("")));
                    ItemInfo.setCategory(commonItem, JSON.getString(object, StringDecoder.huren("")));
                    // The tag comes from the constructor's source argument, not from the JSON, so
                    // every item in one response gets the same tag.
                    ItemInfo.setTag(commonItem, this.source);
                    entries.add(commonItem);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Record for one list entry. Its fields are written only through the static setters below,
     * which take the instance as their first argument.
     */
    public static class ItemInfo {
        private long itemId;
        private String title;    // 标题
        private String category; // 分类
        private String tag;
        private boolean pinned; // 是否置顶
        private long createTime; // 发布时间
        private long updateTime; // 变更时间
        private String author; // 作者
        private String coverUrl; // 封面地址
        private long playCount; // 播放数量
        private long likeCount; // 点赞数量
        private int duration; // 时长
        private boolean finished;
        private String videoUrl; // 视频地址
        private long fileSize;
        private long sortOrder; // 排序值
        private int width; // 宽度
        private int height;  // 高度

        /**
         * Each setter stores the value on the given instance and returns that same value, so a
         * call can be used as an expression. A null instance throws NullPointerException.
         */
        public static int setDuration(ItemInfo itemInfo, int i) {
            itemInfo.duration = i;
            return i;
        }

        public static int setWidth(ItemInfo itemInfo, int i) {
            itemInfo.width = i;
            return i;
        }

        public static int setHeight(ItemInfo itemInfo, int i) {
            itemInfo.height = i;
            return i;
        }

        public static long setPlayCount(ItemInfo itemInfo, long j) {
            itemInfo.playCount = j;
            return j;
        }

        public static long setLikeCount(ItemInfo itemInfo, long j) {
            itemInfo.likeCount = j;
            return j;
        }

        public static long setFileSize(ItemInfo itemInfo, long j) {
            itemInfo.fileSize = j;
            return j;
        }

        public static long setSortOrder(ItemInfo itemInfo, long j) {
            itemInfo.sortOrder = j;
            return j;
        }

        public static long setItemId(ItemInfo itemInfo, long j) {
            itemInfo.itemId = j;
            return j;
        }

        public static long setCreateTime(ItemInfo itemInfo, long j) {
            itemInfo.createTime = j;
            return j;
        }

        public static long setUpdateTime(ItemInfo itemInfo, long j) {
            itemInfo.updateTime = j;
            return j;
        }

        public static String setVideoUrl(ItemInfo itemInfo, String str) {
            itemInfo.videoUrl = str;
            return str;
        }

        public static String setCategory(ItemInfo itemInfo, String str) {
            itemInfo.category = str;
            return str;
        }

        public static String setTag(ItemInfo itemInfo, String str) {
            itemInfo.tag = str;
            return str;
        }

        public static String setTitle(ItemInfo itemInfo, String str) {
            itemInfo.title = str;
            return str;
        }

        public static String setCoverUrl(ItemInfo itemInfo, String str) {
            itemInfo.coverUrl = str;
            return str;
        }

        public static String setAuthor(ItemInfo itemInfo, String str) {
            itemInfo.author = str;
            return str;
        }

        public static boolean setPinned(ItemInfo itemInfo, boolean z) {
            itemInfo.pinned = z;
            return z;
        }

        public static boolean setFinished(ItemInfo itemInfo, boolean z) {
            itemInfo.finished = z;
            return z;
        }
    }

}
