/*
 * Turns JSON settings objects into typed config models. There is one public entry point for each
 * of the ad, main, tag, feed, layout, tag-list and strategy models, and each hands its nested
 * objects to private helpers built the same way. Every parser returns null when given a null
 * object. Otherwise it builds a new model or list, reading each field through the JSON helper with
 * a key from StringDecoder.huren and a literal passed alongside. The class keeps no state. Its one
 * outside effect is in parseFeedConfig, which writes a flag through VerifierSp, so the parsers can
 * be called in any order.
 */
package com.bytedance.sdk.dp.proguard.config;

import com.bytedance.sdk.dp.proguard.model.AdConfig;
import com.bytedance.sdk.dp.proguard.model.FeedConfig;
import com.bytedance.sdk.dp.proguard.model.LayoutConfig;
import com.bytedance.sdk.dp.proguard.model.MainConfig;
import com.bytedance.sdk.dp.proguard.model.StrategyConfig;
import com.bytedance.sdk.dp.proguard.model.TagConfig;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.VerifierSp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds only static parsers. Nothing is instantiated or cached, so parsing the same JSON twice
 * gives two separate model objects.
 */
public class SettingsParser {

    /**
     * Reads a single int into a new AdConfig, passing 0 with its key.
     */
    public static AdConfig parseAdConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        AdConfig config = new AdConfig();
        config.setValue(JSON.getInt(json, StringDecoder.huren(""), 0));
        return config;
    }

    /**
     * Builds MainConfig from flat int, long and boolean fields plus one nested rule-set object.
     * parseRuleSet returns null when that sub-object is absent, so getRuleSet can be null even for
     * a present outer object. The literals group by role: -1 for the six position fields, 60 for
     * the refresh, loop and card intervals, and 7000, 5000, 7000, 12000 and 14000 for the five
     * duration fields.
     */
    public static MainConfig parseMainConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig config = new MainConfig();
        config.setRuleSet(parseRuleSet(JSON.getJsonObject(json, StringDecoder.huren(""))));
        config.setRefreshInterval(JSON.getInt(json, StringDecoder.huren(""), 60));
        config.setDisplayMode(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setListMode(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setPreviewFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setPreloadCount(JSON.getInt(json, StringDecoder.huren(""), 2));

        config.setEntryFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setPlayMode(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setEntryStyle(JSON.getInt(json, StringDecoder.huren(""), 2));

        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setInsertPosition(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setHorizontalPosition(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setVerticalPosition(JSON.getInt(json, StringDecoder.huren(""), -1));

        config.setStartPosition(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setLoopCount(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setLoopInterval(JSON.getInt(json, StringDecoder.huren(""), 60));

        config.setCardFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setCardPosition(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setCardInterval(JSON.getInt(json, StringDecoder.huren(""), 60));
        config.setCardCacheCount(JSON.getInt(json, StringDecoder.huren(""), 30));

        config.setHorizontalEntryFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setVerticalEntryFlag(JSON.getInt(json, StringDecoder.huren(""), 1));

        config.setExtraStyle(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setShowDelay(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setWaitDuration(JSON.getInt(json, StringDecoder.huren(""), 7000));
        config.setFillDuration(JSON.getInt(json, StringDecoder.huren(""), 5000));
        config.setBottomDuration(JSON.getInt(json, StringDecoder.huren(""), 7000));
        config.setExposureDuration(JSON.getInt(json, StringDecoder.huren(""), 12000));
        config.setTotalDuration(JSON.getInt(json, StringDecoder.huren(""), 14000));

        // The two stay fields are read with getLong and passed 3000L and 8000L, unlike the int
        // durations above. The two enabled flags use getBoolean with false.
        config.setStayCheckEnabled(JSON.getBoolean(json, StringDecoder.huren(""), false));
        config.setMinStayDuration(JSON.getLong(json, StringDecoder.huren(""), 3000L));
        config.setMaxStayDuration(JSON.getLong(json, StringDecoder.huren(""), 8000L));
        config.setPromptDelay(JSON.getInt(json, StringDecoder.huren(""), 16));
        config.setFeedCheckEnabled(JSON.getBoolean(json, StringDecoder.huren(""), false));

        return config;
    }

    /**
     * Builds TagConfig from an array of two-string tag pairs, three nested setting objects and two
     * int flags. Each array element is read with optJSONObject and its two strings become one
     * TagPair, added in array order, so a three-element array makes three addTagPair calls. When
     * the array is missing no pair is added.
     */
    public static TagConfig parseTagConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        TagConfig config = new TagConfig();

        JSONArray arr = JSON.getJsonArray(json, StringDecoder.huren(""));
        if (arr != null) {
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = arr.optJSONObject(i);
                TagConfig.TagPair tagPair = new TagConfig.TagPair(
                        JSON.getString(object, StringDecoder.huren("")),
                        JSON.getString(object, StringDecoder.huren("")));
                config.addTagPair(tagPair);
            }
        }

        // Each setting is parsed from its own sub-object, and a sub-parser given null returns
        // null, so any of these three settings can be null on the result.
        config.setTextSetting(parseTextSetting(JSON.getJsonObject(json, StringDecoder.huren(""))));
        config.setTaskSetting(parseTaskSetting(JSON.getJsonObject(json, StringDecoder.huren(""))));
        config.setCountSetting(parseCountSetting(JSON.getJsonObject(json, StringDecoder.huren(""))));

        config.setDisplayFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setStyleFlag(JSON.getInt(json, StringDecoder.huren(""), 0));

        return config;
    }

    /**
     * Builds FeedConfig mostly from int flags, then two string lists, two array texts and one
     * persisted flag. The switch delay is the only long read here and is passed 3000L.
     */
    public static FeedConfig parseFeedConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        FeedConfig config = new FeedConfig();

        config.setEntryFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setCommentFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setShareFlag(JSON.getInt(json, StringDecoder.huren(""), 1));

        config.setProfileFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setDetailFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setFavoriteFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setFollowFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setAvatarFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setInsertFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setWatchFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setWatchDetailFlag(JSON.getInt(json, StringDecoder.huren(""), 0));

        config.setCustomHomeFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setCustomMultiFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setEnterFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setReportFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setSearchFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setLiveFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setSwitchDelay(JSON.getLong(json, StringDecoder.huren(""), 3000L));
        config.setCacheHours(JSON.getInt(json, StringDecoder.huren(""), 24));
        config.setSplashFlag(JSON.getInt(json, StringDecoder.huren(""), 1));
        // These three flags become booleans by comparing the int with 1. A stored 1 gives true,
        // while a stored 0 or 2 both give false.
        config.setNewUserEnabled(JSON.getInt(json, StringDecoder.huren(""), 1) == 1);
        config.setFollowEnabled(JSON.getInt(json, StringDecoder.huren(""), 1) == 1);
        config.setWriteCommentEnabled(JSON.getInt(json, StringDecoder.huren(""), 1) == 1);
        config.setMixCount(JSON.getInt(json, StringDecoder.huren(""), 0));

        config.setSkinMode(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setSkipStyle(JSON.getInt(json, StringDecoder.huren(""), 0));

        config.setProfileMode(JSON.getInt(json, StringDecoder.huren(""), 0));

        // Parsing a feed object also saves a flag through VerifierSp, so this method is not
        // read-only. The saved value is true only when the int read equals 1. A null input returns
        // earlier and saves nothing.
        VerifierSp.saveSetting(JSON.getInt(json, StringDecoder.huren(""), 0) == 1);

        // Both string lists are created before their arrays are read, so setBlacklist and
        // setPortraitWhiteList never receive null. A missing array leaves its list empty, and
        // elements keep array order, each taken with optString.
        List<String> blacklist = new ArrayList<>();
        JSONArray jsonArray = JSON.getJsonArray(json, StringDecoder.huren(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                blacklist.add(jsonArray.optString(i));
            }
        }
        config.setBlacklist(blacklist);

        List<String> portraitWhiteList = new ArrayList<>();
        jsonArray = JSON.getJsonArray(json, StringDecoder.huren(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                portraitWhiteList.add(jsonArray.optString(i));
            }
        }
        config.setPortraitWhiteList(portraitWhiteList);

        // When the block array is missing, the result of JSON.buildArr() is serialized instead. A
        // missing profile array below becomes empty text rather than array text, so code reading
        // these two fields must treat the absent case differently.
        JSONArray arr = JSON.getJsonArray(json, StringDecoder.huren(""));
        if (arr == null) {
            arr = JSON.buildArr();
        }
        config.setBlockJson(arr.toString());

        arr = JSON.getJsonArray(json, StringDecoder.huren(""));
        config.setProfileJson(arr != null ? arr.toString() : "");

        return config;
    }

    /**
     * Builds LayoutConfig from spacing, size, timing and guide ints, one double ratio and a nested
     * extra map. The four size fields are passed 800, the max size 1440, and minRatio, the only
     * double read here, 0.4.
     */
    public static LayoutConfig parseLayoutConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        LayoutConfig config = new LayoutConfig();
        config.setItemSpacing(JSON.getInt(json, StringDecoder.huren(""), 16));
        config.setColumnCount(JSON.getInt(json, StringDecoder.huren(""), 5));
        config.setTopMargin(JSON.getInt(json, StringDecoder.huren(""), 8));
        config.setBottomMargin(JSON.getInt(json, StringDecoder.huren(""), 20));

        config.setSizeMode(JSON.getInt(json, StringDecoder.huren(""), -1));
        config.setSmallSize(JSON.getInt(json, StringDecoder.huren(""), 800));
        config.setMediumSize(JSON.getInt(json, StringDecoder.huren(""), 800));
        config.setLargeSize(JSON.getInt(json, StringDecoder.huren(""), 800));
        config.setDefaultSize(JSON.getInt(json, StringDecoder.huren(""), 800));
        config.setMaxSize(JSON.getInt(json, StringDecoder.huren(""), 1440));

        config.setMinDuration(JSON.getInt(json, StringDecoder.huren(""), 25));
        config.setMinInterval(JSON.getInt(json, StringDecoder.huren(""), 400));
        config.setMinRatio(JSON.getDouble(json, StringDecoder.huren(""), 0.4));

        config.setGuideFlag(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setGuideCount(JSON.getInt(json, StringDecoder.huren(""), 1));

        // parseExtraMap returns null when its sub-object is absent, so the extra map can be null
        // on an otherwise filled LayoutConfig.
        config.setExtraMap(parseExtraMap(JSON.getJsonObject(json, StringDecoder.huren(""))));
        return config;
    }

    /**
     * Returns the three-string tag pairs taken from one array, with one addTagPair call per
     * element in array order. Null input gives null. A missing array gives whatever getTagPairs
     * returns for a LayoutConfig with nothing added.
     */
    public static List<TagConfig.TagPair> parseTagList(JSONObject json) {
        if (json == null) {
            return null;
        }

        // The pairs are collected in a LayoutConfig, which hands back its list
        LayoutConfig config = new LayoutConfig();

        JSONArray arr = JSON.getJsonArray(json, StringDecoder.huren(""));
        if (arr != null) {
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = arr.optJSONObject(i);
                // Unlike parseTagConfig, each pair here reads three strings from the element and
                // uses the three-argument TagPair constructor.
                TagConfig.TagPair tagPair = new TagConfig.TagPair(
                        JSON.getString(object, StringDecoder.huren("")),
                        JSON.getString(object, StringDecoder.huren("")),
                        JSON.getString(object, StringDecoder.huren("")));
                config.addTagPair(tagPair);
            }
        }

        return config.getTagPairs();
    }

    /**
     * Wraps only the style setting. If its sub-object is absent, the StrategyConfig is still
     * returned but holds a null style setting.
     */
    public static StrategyConfig parseStrategyConfig(JSONObject json) {
        if (json == null) {
            return null;
        }

        StrategyConfig config = new StrategyConfig();
        config.setStyleSetting(parseStyleSetting(JSON.getJsonObject(json, StringDecoder.huren(""))));
        return config;
    }

    /**
     * Reads seven sub-objects and gives each to its own rule parser, so every rule can be null on
     * its own. Follow the parser return types rather than the local names. rulePriorityObj yields
     * the ScoreRule, ruleLevelCObj the ThresholdRule, ruleScoreObj the TimeRule, and
     * ruleThresholdObj the PriorityRule stored by setPriorityRule.
     */
    private static MainConfig.RuleSet parseRuleSet(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.RuleSet config = new MainConfig.RuleSet();
        JSONObject ruleLevelObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject rulePriorityObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject ruleLevelCObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject ruleListObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject ruleScoreObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject ruleCountObj = JSON.getJsonObject(json, StringDecoder.huren(""));
        JSONObject ruleThresholdObj = JSON.getJsonObject(json, StringDecoder.huren(""));

        config.setLevelRule(parseRuleLevel(ruleLevelObj));
        config.setScoreRule(parseRulePriority(rulePriorityObj));
        config.setThresholdRule(parseRuleLevelC(ruleLevelCObj));
        config.setListRule(parseRuleList(ruleListObj));
        config.setTimeRule(parseRuleScore(ruleScoreObj));
        config.setCountRule(parseRuleCount(ruleCountObj));
        config.setPriorityRule(parseRuleThreshold(ruleThresholdObj));
        return config;
    }

    /**
     * Every rule parser reads the same three ints: first position, follow interval and repeat
     * interval. The level rule passes 4, 5 and 5 with them.
     */
    private static MainConfig.LevelRule parseRuleLevel(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.LevelRule config = new MainConfig.LevelRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        return config;
    }

    /**
     * Same three fields and the same 4, 5 and 5 literals as the level rule, stored in a ScoreRule.
     */
    private static MainConfig.ScoreRule parseRulePriority(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.ScoreRule config = new MainConfig.ScoreRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        return config;
    }

    /**
     * Again passes 4, 5 and 5, this time building the ThresholdRule.
     */
    private static MainConfig.ThresholdRule parseRuleLevelC(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.ThresholdRule config = new MainConfig.ThresholdRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        return config;
    }

    /**
     * The list rule passes 3 for all three fields, lower than the 4, 5 and 5 used by the level,
     * score, threshold and time rules.
     */
    private static MainConfig.ListRule parseRuleList(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.ListRule config = new MainConfig.ListRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 3));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        return config;
    }

    /**
     * Builds the TimeRule from the object held in ruleScoreObj, passing 4, 5 and 5.
     */
    private static MainConfig.TimeRule parseRuleScore(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.TimeRule config = new MainConfig.TimeRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 5));
        return config;
    }

    /**
     * The count rule is the only one that passes 1 for first position. Its two intervals pass 3.
     */
    private static MainConfig.CountRule parseRuleCount(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.CountRule config = new MainConfig.CountRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 1));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        return config;
    }

    /**
     * Builds the PriorityRule from the object held in ruleThresholdObj, passing 3 for all three
     * fields, as the list rule does.
     */
    private static MainConfig.PriorityRule parseRuleThreshold(JSONObject json) {
        if (json == null) {
            return null;
        }

        MainConfig.PriorityRule config = new MainConfig.PriorityRule();
        config.setFirstPosition(JSON.getInt(json, StringDecoder.huren(""), 3));
        config.setFollowInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        config.setRepeatInterval(JSON.getInt(json, StringDecoder.huren(""), 3));
        return config;
    }

    /**
     * Reads thirteen string style fields. Each getString call gets two decoded strings: the key
     * and a second string passed with it.
     */
    private static TagConfig.TextSetting parseTextSetting(JSONObject json) {
        if (json == null) {
            return null;
        }

        TagConfig.TextSetting config = new TagConfig.TextSetting();

        config.setTitleStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setSubtitleStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setContentStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setContentBackgroundStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setLabelStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setHighlightStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setHighlightBackgroundStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setCardTitleStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setCardBackgroundStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setListTitleStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setListSubtitleStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setListDescriptionStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        config.setAccentStyle(JSON.getString(json, StringDecoder.huren(""), StringDecoder.huren("")));
        return config;
    }

    /**
     * Reads nine int sizes. The title and list-title reads pass 17; the subtitle, list-subtitle
     * and list-description reads pass 12; and the four item reads pass 15, 15, 13 and 14.
     */
    private static TagConfig.TaskSetting parseTaskSetting(JSONObject json) {
        if (json == null) {
            return null;
        }

        TagConfig.TaskSetting config = new TagConfig.TaskSetting();
        config.setTitleSize(JSON.getInt(json, StringDecoder.huren(""), 17));
        config.setSubtitleSize(JSON.getInt(json, StringDecoder.huren(""), 12));
        config.setItemTitleSize(JSON.getInt(json, StringDecoder.huren(""), 15));
        config.setItemAuthorSize(JSON.getInt(json, StringDecoder.huren(""), 15));
        config.setItemTagSize(JSON.getInt(json, StringDecoder.huren(""), 13));
        config.setItemDescriptionSize(JSON.getInt(json, StringDecoder.huren(""), 14));
        config.setListTitleSize(JSON.getInt(json, StringDecoder.huren(""), 17));
        config.setListSubtitleSize(JSON.getInt(json, StringDecoder.huren(""), 12));
        config.setListDescriptionSize(JSON.getInt(json, StringDecoder.huren(""), 12));
        return config;
    }

    /**
     * Reads three ints and one format string. The column and visible counts pass 4, the min count
     * passes 0, and the count format uses the same two-string getString call as the text setting.
     */
    private static TagConfig.CountSetting parseCountSetting(JSONObject json) {
        if (json == null) {
            return null;
        }

        TagConfig.CountSetting config = new TagConfig.CountSetting();
        config.setColumnCount(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setVisibleCount(JSON.getInt(json, StringDecoder.huren(""), 4));
        config.setMinCount(JSON.getInt(json, StringDecoder.huren(""), 0));
        config.setCountFormat(JSON.getString(json,
                StringDecoder.huren(""), StringDecoder.huren("")));
        return config;
    }

    /**
     * Copies every key the iterator yields into a new HashMap, each mapped to what getJsonObject
     * returns for that key, then stores the map in a new ExtraMap. An empty object, or a null
     * iterator from getKeys, still gives an ExtraMap holding an empty map rather than null.
     */
    private static LayoutConfig.ExtraMap parseExtraMap(JSONObject json) {
        if (json == null) {
            return null;
        }

        LayoutConfig.ExtraMap map = new LayoutConfig.ExtraMap();
        Map<String, Object> maps = new HashMap<>();
        Iterator<String> iterator = JSON.getKeys(json);
        while (iterator != null && iterator.hasNext()) {
            String key = iterator.next();
            maps.put(key, JSON.getJsonObject(json, key));
        }
        map.setExtras(maps);
        return map;
    }

    /**
     * Reads three int weights: level and priority pass 70, and list passes 50.
     */
    private static StrategyConfig.StyleSetting parseStyleSetting(JSONObject json) {
        if (json == null) {
            return null;
        }

        StrategyConfig.StyleSetting config = new StrategyConfig.StyleSetting();
        config.setLevelWeight(JSON.getInt(json, StringDecoder.huren(""), 70));
        config.setPriorityWeight(JSON.getInt(json, StringDecoder.huren(""), 70));
        config.setListWeight(JSON.getInt(json, StringDecoder.huren(""), 50));
        return config;
    }
}
