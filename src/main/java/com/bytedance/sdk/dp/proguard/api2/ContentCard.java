/*
 * Holds a large set of public display and request fields for a content card, filled by chaining
 * setters that each assign one field and return the same instance. Instances come only from
 * create(), obtain() or copyOf(); the private constructor first applies defaults (span and rows 1,
 * limit -1, a fixed mode string, everything else zero, false or null) and then, when given another
 * card, copies every field from it. The nested Meta groups a code, message, level and detail and
 * is attached with setMeta.
 */
package com.bytedance.sdk.dp.proguard.api2;

import androidx.annotation.Nullable;

import unnamed.StringDecoder;

/**
 * Every field is public, so fields without a setter here, such as locked, extra, innerMode or the
 * ...Param strings other than sceneParam and queryParam, are read and written directly.
 */
public class ContentCard {
    public String title;
    public String subtitle;
    public String category;
    public boolean visible;
    public String link;
    public String source;
    public String icon;
    public String image;
    public String label;
    public String tag;
    public String desc;
    public long timestamp;
    public long startTime;
    public long bytes;
    public String summary;
    public int priority;
    public float scale;
    public float ratio;
    public int width;
    public int maxCount;
    public boolean hidden;
    public boolean pinned;
    public boolean selected;
    public int index;
    public int offset;
    public int limit;
    /**
     * Among the setters only setWindow writes windowStart and windowCount, and it writes both at
     * once.
     */
    public long windowStart;
    public int windowCount;
    public String mode;
    public int span;
    public int rows;
    public boolean enabled;
    public boolean locked;
    public String extra;
    public String footer;
    public int count;
    /**
     * Null unless set with setMeta or copied from another card; a copy shares the same Meta
     * object.
     */
    public Meta meta;
    public boolean muted;
    public boolean loop;
    public boolean innerMode;
    public boolean homeMode;
    public boolean detailMode;
    public boolean rawMode;
    public boolean rawFlag;
    public boolean tagDisabled;
    public boolean homeFlag;
    public int featureFlags;
    public int innerType;
    public int innerIndex;
    public int homeOffset;
    public int homeCount;
    public int homeType;
    public int detailValue;
    public int sceneValue;
    public int customId;
    public int customValue;
    public int requestCount;
    public int clientFlag;
    public int goodsCategory;
    public int goodsExtra;
    public int height;
    public String requestFrom;
    public String scene;
    public String goodsId;
    public String innerGroupId;
    public String sceneParam;
    public String extraParam;
    public String queryParam;
    public String filterParam;
    public String contextParam;
    public String clientParam;
    public String customParam;
    public String reportParam;

    /**
     * With other null the card keeps only the defaults below, so copyOf(null) and create() produce
     * equal cards. With a source card the later branch overwrites every default, including mode,
     * span, rows and limit, so a copy never keeps a default the source had changed.
     */
    private ContentCard(@Nullable ContentCard other) {
        // Most of these assignments repeat Java's own defaults; the values that differ from a
        // freshly zeroed object are mode, span, rows and limit.
        this.visible = false;
        this.muted = false;
        this.loop = false;
        this.pinned = false;
        this.locked = false;
        this.hidden = false;
        this.count = 0;
        this.selected = false;
        this.mode = StringDecoder.huren("dw==");
        this.span = 1;
        this.rows = 1;
        this.enabled = false;
        // -1 is the starting limit, distinct from 0; setLimit(-1) restores it.
        this.limit = -1;
        this.offset = 0;
        if (other != null) {
            // A shallow copy: strings are immutable so sharing them is harmless, but meta is
            // copied by reference, so changing copy.meta.code also changes the source's Meta.
            this.title = other.title;
            this.subtitle = other.subtitle;
            this.category = other.category;
            this.visible = other.visible;
            this.source = other.source;
            this.link = other.link;
            this.image = other.image;
            this.icon = other.icon;
            this.label = other.label;
            this.tag = other.tag;
            this.desc = other.desc;
            this.extra = other.extra;
            this.muted = other.muted;
            this.loop = other.loop;
            this.pinned = other.pinned;
            this.hidden = other.hidden;
            this.count = other.count;
            this.summary = other.summary;
            this.timestamp = other.timestamp;
            this.startTime = other.startTime;
            this.priority = other.priority;
            this.width = other.width;
            this.selected = other.selected;
            this.meta = other.meta;
            this.mode = other.mode;
            this.scale = other.scale;
            this.ratio = other.ratio;
            this.span = other.span;
            this.rows = other.rows;
            this.windowStart = other.windowStart;
            this.windowCount = other.windowCount;
            this.limit = other.limit;
            this.offset = other.offset;
            this.locked = other.locked;
            this.enabled = other.enabled;
            this.maxCount = other.maxCount;
            this.footer = other.footer;
            this.index = other.index;
            this.bytes = other.bytes;
            this.innerMode = other.innerMode;
            this.homeMode = other.homeMode;
            this.detailMode = other.detailMode;
            this.rawMode = other.rawMode;
            this.rawFlag = other.rawFlag;
            this.tagDisabled = other.tagDisabled;
            this.homeFlag = other.homeFlag;
            this.featureFlags = other.featureFlags;
            this.innerType = other.innerType;
            this.innerIndex = other.innerIndex;
            this.homeOffset = other.homeOffset;
            this.homeCount = other.homeCount;
            this.homeType = other.homeType;
            this.detailValue = other.detailValue;
            this.sceneValue = other.sceneValue;
            this.customId = other.customId;
            this.customValue = other.customValue;
            this.requestCount = other.requestCount;
            this.clientFlag = other.clientFlag;
            this.goodsCategory = other.goodsCategory;
            this.goodsExtra = other.goodsExtra;
            this.height = other.height;
            this.requestFrom = other.requestFrom;
            this.scene = other.scene;
            this.goodsId = other.goodsId;
            this.innerGroupId = other.innerGroupId;
            this.sceneParam = other.sceneParam;
            this.extraParam = other.extraParam;
            this.queryParam = other.queryParam;
            this.filterParam = other.filterParam;
            this.contextParam = other.contextParam;
            this.clientParam = other.clientParam;
            this.customParam = other.customParam;
            this.reportParam = other.reportParam;
        }
    }

    /**
     * No source card, so the result carries only constructor defaults.
     */
    public static ContentCard create() {
        return new ContentCard(null);
    }

    /**
     * Accepts null, in which case it behaves like create(); otherwise the new card is a
     * field-by-field copy of from.
     */
    public static ContentCard copyOf(@Nullable ContentCard from) {
        return new ContentCard(from);
    }

    public ContentCard setTitle(String title) {
        this.title = title;
        return this;
    }

    public ContentCard setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ContentCard setCategory(String category) {
        this.category = category;
        return this;
    }

    public ContentCard setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ContentCard setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public ContentCard setLabel(String label) {
        this.label = label;
        return this;
    }

    public ContentCard setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ContentCard setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ContentCard setLink(String link) {
        this.link = link;
        return this;
    }

    /**
     * Plain holder for a status block; it has no setters, but its fields are public.
     */
    public static class Meta {
        public String message;
        public int code;
        public int level;
        public String detail;

        /**
         * Argument order is code, message, level, detail, which differs from the field order, e.g.
         * new Meta(3, "x", 1, null) sets code 3 and level 1.
         */
        public Meta(int code, String message, int level, String detail) {
            this.code = code;
            this.message = message;
            this.level = level;
            this.detail = detail;
        }
    }

    public ContentCard setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public ContentCard setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public ContentCard setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ContentCard setWidth(int width) {
        this.width = width;
        return this;
    }

    public ContentCard setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ContentCard setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ContentCard setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public ContentCard setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public ContentCard setCount(int count) {
        this.count = count;
        return this;
    }

    public ContentCard setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ContentCard setIndex(int index) {
        this.index = index;
        return this;
    }

    public ContentCard setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public ContentCard setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ContentCard setBytes(long bytes) {
        this.bytes = bytes;
        return this;
    }

    /**
     * Stores into pinned; setPinned forwards here, so both methods change the same flag.
     */
    public ContentCard setArchived(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public ContentCard setPinned(boolean pinned) {
        return setArchived(pinned);
    }

    public ContentCard setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    /**
     * Stored without checks, so 0 or a negative span is kept as given; the default is 1.
     */
    public ContentCard setSpan(int span) {
        this.span = span;
        return this;
    }

    public ContentCard setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public ContentCard setImage(String image) {
        this.image = image;
        return this;
    }

    public ContentCard setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public ContentCard setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The second argument is named duration but is stored in windowCount, e.g. setWindow(100, 5)
     * gives windowStart 100 and windowCount 5.
     */
    public ContentCard setWindow(long start, int duration) {
        this.windowStart = start;
        this.windowCount = duration;
        return this;
    }

    public ContentCard setMeta(Meta meta) {
        this.meta = meta;
        return this;
    }

    /**
     * Replaces the fixed default mode string from the constructor; null is stored as given.
     */
    public ContentCard setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public ContentCard setSource(String source) {
        this.source = source;
        return this;
    }

    public ContentCard setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public ContentCard setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Identical to create(): each call returns a new card, nothing is reused.
     */
    public static ContentCard obtain() {
        return create();
    }

    /** How the feed is asked for (first open, refresh, more), which the request sends as where it comes from. */
    public ContentCard setChannelTag(String tag) {
        // No other setter writes requestFrom.
        this.requestFrom = tag;
        return this;
    }

    /**
     * Writes scene, which is separate from sceneParam set by setPageScene.
     */
    public ContentCard setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public ContentCard setPageScene(String pageScene) {
        this.sceneParam = pageScene;
        return this;
    }

    /**
     * Stores the string in queryParam; the value is kept as text, not converted to a boolean.
     */
    public ContentCard setUseCache(String useCache) {
        this.queryParam = useCache;
        return this;
    }

    /** The feed's channel, which the feed request sends as its subtitle. */
    public ContentCard setChannel(String channel) {
        // Delegates to setSubtitle, so setChannel and setSubtitle overwrite each other's value.
        return setSubtitle(channel);
    }
}
