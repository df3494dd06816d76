/*
 * Turns a remote strategy response into a complete configuration object. findActiveConfig scans
 * the response's array for the first item holding an object under a key read from FeatureFlags'
 * local config, and returns that object or null. buildConfig starts from a template built from
 * EncodedStrings2.configJson and reads the matched object's sections into local values, most of
 * them falling back to defaults. It gates most toggles on FeatureFlags.isFeaturesOpen and writes
 * the results into nested objects of the template before returning it. It also shares state with
 * FeatureFlags: it sets its status, sets its key when one is given, and reads its debug and local
 * flags.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a matched remote strategy onto the bundled config template.
 */
public final class RemoteConfigParser {

    /**
     * Extract the matched strategy object from a remote config response.
     * Returns null if the response has an error code or nothing matches.
     */
    public static JSONObject findActiveConfig(JSONObject response) {
        // Any exception inside, including a failing getString on the local config, is swallowed
        // and the method returns null.
        try {
            // optInt gives 0 for a missing or non-numeric key, so a response without the code
            // field is treated like a zero code and scanning goes ahead.
            if (response.optInt(StringDecoder.decode("")) == 0) {
                JSONArray strategies = response.optJSONArray(StringDecoder.decode(""));
                if (strategies != null && strategies.length() > 0) {
                    // Items are checked in array order, and the first one holding an object under
                    // the lookup key is returned; later matches are ignored.
                    for (int i = 0; i < strategies.length(); i++) {
                        JSONObject item = strategies.optJSONObject(i);
                        if (item != null) {
                            // The lookup key is read from the local config on every iteration;
                            // getString throws if that key is absent, which ends the scan through
                            // the catch below.
                            JSONObject matched = item.optJSONObject(
                                    FeatureFlags.getLocalConfig().getString(StringDecoder.decode("")));
                            if (matched != null) {
                                return matched;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // fall through and return null
        }
        // Reached on a nonzero code, a missing or empty array, no matching item, or any exception.
        return null;
    }

    /**
     * Build a full config JSON object from a matched strategy.
     *
     * @param matched the matched strategy object, or null
     * @return the template config with the strategy's values applied
     */
    public static JSONObject buildConfig(JSONObject matched) throws JSONException {
        // The template is built anew on each call, and every put below changes this object, which
        // is what the method returns.
        JSONObject base = new JSONObject(EncodedStrings2.configJson);

        // data and settings are dereferenced outside any try block, so if the template lacks
        // either one, an unchecked exception leaves buildConfig.
        JSONObject data = base.optJSONObject(StringDecoder.decode(""));

        JSONObject settings = data.optJSONObject(StringDecoder.decode(""));
        JSONObject configScale = data.optJSONObject(StringDecoder.decode(""));

        JSONObject adModule = data.optJSONObject(StringDecoder.decode(""));

        JSONObject pageConfig = data.optJSONObject(StringDecoder.decode(""));

        // These seven objects are written to outside any try block, so each must exist in the
        // settings object or buildConfig throws.
        JSONObject splashAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject videoAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject bannerAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject feedAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject interstitialAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject drawVideoAd = settings.optJSONObject(StringDecoder.decode(""));
        JSONObject fullVideoAd = settings.optJSONObject(StringDecoder.decode(""));

        // Defaults
        String reportActivityButtonText = "";
        // These locals keep their defaults when matched is null or a section is absent, but a
        // section that is present and lacks a key yields optInt's 0, not the default.
        int cacheSwitch = 0;
        int bannerCacheSwitch = 0;
        int splashCacheSwitch = 0;
        int splashCacheExp = 3600;
        int splashCacheReport = 60;
        int splashCacheMax = 100;
        int templateCacheSwitch = 0;
        int templateMaxSize = 5;
        int enableZmlg = 0;
        int enableKanjia = 0;
        int customButtonCount = 0;
        JSONObject feedAdSourceConfig = new JSONObject();

        // Timeouts are in milliseconds; 2500 and 4000 stand when the business section lacks the
        // matching keys.
        int splashTimeout = 2500;
        int switchTimeoutDefault = 4000;
        int switchSplashUse = 0;
        int splashExpUse = 0;
        int defaultSplashExp = 1;
        int splashReportExp = 0;
        int bytedanceVideoTimeout = 0;
        int bytedanceSwitch = 0;
        int bytedanceVideoUse = 0;
        int interstitialUse = 0;
        int templateAdSwitch = 0;
        int fullVideoUse = 0;

        // With a null strategy, the defaults above flow straight to the writes at the end, after
        // the feature-switch reset.
        if (matched != null) {
            JSONObject businessSettings = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject switchTime = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject videoSettings = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject bannerSettings = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject reportConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject pageConfigObj = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject qqConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject adConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject nativeAdConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject bannerConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject vAdConfig = matched.optJSONObject(StringDecoder.decode(""));
            JSONObject interstitialVideoConfig = matched.optJSONObject(StringDecoder.decode(""));

            // A missing key passes 0 to setStatus, which runs before every isFeaturesOpen check in
            // this method.
            int featuresEnabled = matched.optInt(StringDecoder.decode(""), 0);
            FeatureFlags.setStatus(featuresEnabled);

            if (businessSettings != null) {
                int openAdsEnabled = businessSettings.optInt(StringDecoder.decode(""));
                int splashAdSwitch = businessSettings.optInt(StringDecoder.decode(""));
                // Both remote flags must be exactly 1; for example 1 and 0 gives 0, and a value of
                // 2 counts as off.
                switchSplashUse = (openAdsEnabled == 1 && splashAdSwitch == 1) ? 1 : 0;
                // configured in seconds, stored in milliseconds
                splashTimeout = businessSettings.has(StringDecoder.decode(""))
                        ? businessSettings.optInt(StringDecoder.decode("")) * 1000
                        : splashTimeout;
                // has() keeps the default only when the key is absent; a present value of 4
                // becomes 4000, and a non-numeric one gives optInt's 0 and thus a 0 ms timeout.
                switchTimeoutDefault = businessSettings.has(StringDecoder.decode(""))
                        ? businessSettings.optInt(StringDecoder.decode("")) * 1000
                        : switchTimeoutDefault;
            }

            if (switchTime != null) {
                // Set even when the nested objects below are absent; it later pairs with two other
                // flags in the combined video, banner and splash values.
                splashExpUse = switchTime.optInt(StringDecoder.decode(""));
                JSONObject qqVideoObj = switchTime.optJSONObject(StringDecoder.decode(""));
                if (qqVideoObj != null) {
                    bytedanceVideoTimeout =
                            qqVideoObj.optInt(StringDecoder.decode(""), 0);
                }
                JSONObject qqBannerObj = switchTime.optJSONObject(StringDecoder.decode(""));
                if (qqBannerObj != null) {
                    // optInt without a fallback replaces the default 1 with 0 when this nested
                    // object lacks the key.
                    defaultSplashExp = qqBannerObj.optInt(StringDecoder.decode(""));
                    splashReportExp =
                            qqBannerObj.optInt(StringDecoder.decode(""), 0);
                }
            }

            if (videoSettings != null) {
                bytedanceSwitch = videoSettings.optInt(StringDecoder.decode(""));
                // When this section exists but omits the key, the default 100 becomes 0, and that
                // 0 is written to feedAd unchanged.
                splashCacheMax =
                        videoSettings.optInt(StringDecoder.decode(""));
                bytedanceVideoUse =
                        videoSettings.optInt(StringDecoder.decode(""));
                cacheSwitch =
                        videoSettings.optInt(StringDecoder.decode(""));
            }

            if (bannerSettings != null) {
                // A present section turns the defaults 3600 and 60 into 0 for any missing key; a 0
                // report value is then skipped by the threshold check below, while a 0 expiry is
                // still written.
                splashCacheExp =
                        bannerSettings.optInt(StringDecoder.decode(""));
                splashCacheReport =
                        bannerSettings.optInt(StringDecoder.decode(""));
            }

            if (reportConfig != null) {
                int reportEnabled = reportConfig.optInt(StringDecoder.decode(""));
                JSONObject reportItem = reportConfig.optJSONObject(StringDecoder.decode(""));
                // reportKey stays null without a nested item, and TextUtils.isEmpty treats null
                // and the empty string alike, so setKey only ever gets a non-empty string.
                String reportKey = null;
                int reportItemSwitch;
                if (reportItem != null) {
                    reportItemSwitch =
                            reportItem.optInt(StringDecoder.decode(""));
                    reportKey = reportItem.optString(StringDecoder.decode(""));
                } else {
                    reportItemSwitch = 0;
                }
                if (!TextUtils.isEmpty(reportKey)) {
                    FeatureFlags.setKey(reportKey);
                }
                // Needs both the section flag and the nested item's flag at 1; a missing item
                // forces 0.
                bannerCacheSwitch = (reportEnabled == 1 && reportItemSwitch == 1) ? 1 : 0;
            }

            if (pageConfigObj != null) {
                splashCacheSwitch = pageConfigObj.optInt(StringDecoder.decode(""));
                enableZmlg =
                        pageConfigObj.optInt(StringDecoder.decode(""));
                enableKanjia =
                        pageConfigObj.optInt(StringDecoder.decode(""));
                reportActivityButtonText =
                        pageConfigObj.optString(StringDecoder.decode(""));
                customButtonCount =
                        pageConfigObj.optInt(StringDecoder.decode(""));
            }

            if (qqConfig != null) {
                templateAdSwitch =
                        qqConfig.optInt(StringDecoder.decode(""));
                // Replaces the empty default object with what optJSONObject returns, which is null
                // when the key is absent or not an object.
                feedAdSourceConfig = qqConfig.optJSONObject(StringDecoder.decode(""));
            }

            if (adConfig != null) {
                fullVideoUse = adConfig.optInt(StringDecoder.decode(""));
                // feedCacheSwitch is not written directly; it becomes interstitialUse, which is
                // written later and is not cleared by the feature-switch reset.
                int feedCacheSwitch =
                        adConfig.optInt(StringDecoder.decode(""));
                templateCacheSwitch =
                        adConfig.optInt(StringDecoder.decode(""));
                templateMaxSize =
                        adConfig.optInt(StringDecoder.decode(""));

                // Ten values are copied from the remote section into interstitialAd one by one; a
                // key missing remotely is written as 0, replacing the template's value.
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(
                                StringDecoder.decode("")));
                interstitialAd.put(
                        StringDecoder.decode(""),
                        adConfig.optInt(StringDecoder.decode("")));

                interstitialUse = feedCacheSwitch;
            }

            if (nativeAdConfig != null) {
                // The remote object replaces the template's entry in data as a whole rather than
                // being merged into it.
                data.put(
                        StringDecoder.decode(""),
                        nativeAdConfig);
            }

            if (bannerConfig != null) {
                // A closed feature switch forces cmIs to 0 whatever the remote flag says; open
                // with a flag of 1 stores the object exactly as received.
                final boolean openFeatures = FeatureFlags.isFeaturesOpen();
                int bizclicks = bannerConfig.optInt(StringDecoder.decode(""));
                int cmIs = openFeatures ? bizclicks : 0;

                if (cmIs == 1) {
                    settings.put(
                            StringDecoder.decode(""),
                            bannerConfig);
                } else {
                    // switched off: store the object with its flags cleared
                    bannerConfig.put(
                            StringDecoder.decode(""),
                            0);
                    bannerConfig.put(
                            StringDecoder.decode(""),
                            0);

                    // Both branches store bannerConfig in settings; in this branch two of its
                    // fields are first set to 0 on the remote object itself.
                    settings.put(
                            StringDecoder.decode(""),
                            bannerConfig);
                }
            }

            if (vAdConfig != null) {
                int switchsb = vAdConfig.optInt(StringDecoder.decode(""));
                // useSplash is true only with the features open and a remote flag of exactly 1.
                boolean useSplash = FeatureFlags.isFeaturesOpen() ? (switchsb == 1) : false;

                if (useSplash) {
                    // The first two fields are stored as booleans from a comparison with 1, while
                    // the four after them are copied as ints, 0 when missing.
                    boolean canFirstTask =
                            vAdConfig.optInt(StringDecoder.decode(""))
                                    == 1;
                    boolean scene =
                            vAdConfig.optInt(StringDecoder.decode("")) == 1;

                    drawVideoAd.put(
                            StringDecoder.decode(""),
                            canFirstTask);
                    drawVideoAd.put(StringDecoder.decode(""), scene);
                    drawVideoAd.put(
                            StringDecoder.decode(""),
                            vAdConfig.optInt(StringDecoder.decode("")));
                    drawVideoAd.put(
                            StringDecoder.decode(""),
                            vAdConfig.optInt(
                                    StringDecoder.decode("")));
                    drawVideoAd.put(
                            StringDecoder.decode(""),
                            vAdConfig.optInt(StringDecoder.decode("")));
                    drawVideoAd.put(
                            StringDecoder.decode(""),
                            vAdConfig.optInt(StringDecoder.decode("")));
                } else {
                    // Only these two boolean fields are reset when switched off; the template's
                    // other drawVideoAd values stay as shipped.
                    drawVideoAd.put(StringDecoder.decode(""), false); // canFirstTask
                    drawVideoAd.put(StringDecoder.decode(""), false); // scene
                }
            }

            if (interstitialVideoConfig != null) {
                int switchsb =
                        interstitialVideoConfig.optInt(StringDecoder.decode(""));
                // Same gate as above: open features and a flag of exactly 1.
                boolean cmInter = FeatureFlags.isFeaturesOpen() ? (switchsb == 1) : false;
                if (cmInter) {
                    int modeVariable =
                            interstitialVideoConfig.optInt(StringDecoder.decode(""));
                    int totalCountVariable =
                            interstitialVideoConfig.optInt(StringDecoder.decode(""));
                    int cfgate1 =
                            interstitialVideoConfig.optInt(StringDecoder.decode(""));
                    int cfgate2 =
                            interstitialVideoConfig.optInt(StringDecoder.decode(""));
                    int cfgate3 =
                            interstitialVideoConfig.optInt(StringDecoder.decode(""));

                    // Five ints are copied; a key missing remotely writes 0.
                    fullVideoAd.put(StringDecoder.decode(""), modeVariable);
                    fullVideoAd.put(StringDecoder.decode(""), totalCountVariable);
                    fullVideoAd.put(
                            StringDecoder.decode(""),
                            cfgate1);
                    fullVideoAd.put(
                            StringDecoder.decode(""),
                            cfgate2);
                    fullVideoAd.put(StringDecoder.decode(""), cfgate3);
                } else {
                    // The off branch writes 0 to two fields and leaves the rest of fullVideoAd as
                    // in the template.
                    fullVideoAd.put(StringDecoder.decode(""), 0);
                    fullVideoAd.put(
                            StringDecoder.decode(
                                    ""),
                            0);
                }
            }
        }

        // Without the features switch, the remote toggles are turned off
        final boolean openFeaturesCheck = FeatureFlags.isFeaturesOpen();
        // Runs whether or not matched was null, and zeroes only the nine values listed; others
        // such as splashCacheMax, templateMaxSize, interstitialUse and the page values keep their
        // remote or default values, though any flag combined with a zeroed value still comes out
        // 0.
        if (!openFeaturesCheck) {
            // The log call happens only when isDebug is true and does not affect the result.
            if (FeatureFlags.isDebug()) {
                Logger7.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            switchSplashUse = 0;
            splashReportExp = 0;
            fullVideoUse = 0;
            bytedanceVideoTimeout = 0;
            bytedanceSwitch = 0;
            splashExpUse = 0;
            splashCacheSwitch = 0;
            bannerCacheSwitch = 0;
            templateAdSwitch = 0;
        }

        // The one combined splash switch is written to two splashAd fields.
        splashAd.put(
                StringDecoder.decode(""),
                switchSplashUse);
        splashAd.put(
                StringDecoder.decode(""),
                switchSplashUse);

        // Example: splashReportExp 1 and splashExpUse 1 give 1; with the features closed both are
        // 0, so this writes 0.
        videoAd.put(
                StringDecoder.decode(""),
                (splashReportExp == 1 && splashExpUse == 1) ? 1 : 0);
        // Feed flags need bytedanceSwitch at 1; since the reset zeroes it, closed features turn
        // both off even though cacheSwitch and bytedanceVideoUse are kept.
        feedAd.put(
                StringDecoder.decode(""),
                (bytedanceSwitch == 1 && cacheSwitch == 1) ? 1 : 0);
        feedAd.put(
                StringDecoder.decode(""),
                (bytedanceSwitch == 1 && bytedanceVideoUse == 1) ? 1 : 0);
        // Written as is, so it may be 0 when the video section lacks the key.
        feedAd.put(
                StringDecoder.decode(""),
                splashCacheMax);

        // Both timeouts go out in milliseconds, already multiplied or still at their defaults.
        splashAd.put(
                StringDecoder.decode(""),
                splashTimeout);
        splashAd.put(
                StringDecoder.decode(""),
                switchTimeoutDefault);
        // The same combined flag goes to bannerAd and two splashAd fields; for example
        // bytedanceVideoTimeout 1 with splashExpUse 0 writes 0 to all three.
        bannerAd.put(
                StringDecoder.decode(""),
                (bytedanceVideoTimeout == 1 && splashExpUse == 1) ? 1 : 0);
        splashAd.put(
                StringDecoder.decode(""),
                (bytedanceVideoTimeout == 1 && splashExpUse == 1) ? 1 : 0);
        splashAd.put(
                StringDecoder.decode(""),
                (bytedanceVideoTimeout == 1 && splashExpUse == 1) ? 1 : 0);
        // defaultSplashExp is not touched by the reset, so it keeps 1 or the remote value.
        videoAd.put(
                StringDecoder.decode(""),
                defaultSplashExp);
        // Both need to be 1; fullVideoUse is zeroed by the reset, so closed features always give 0
        // here.
        interstitialAd.put(
                StringDecoder.decode(""),
                (fullVideoUse == 1 && templateCacheSwitch == 1) ? 1 : 0);
        interstitialAd.put(
                StringDecoder.decode(""),
                templateMaxSize);

        // interstitialUse stays 0 unless the ad section was present.
        interstitialAd.put(
                StringDecoder.decode(""),
                interstitialUse);

        // Each put reaches into a nested object that may be missing; optJSONObject then returns
        // null, the NullPointerException is swallowed, and every later put in this block is
        // skipped, so their order decides which values survive a gap in the template.
        try {
            pageConfig
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), splashCacheSwitch);
            pageConfig
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), enableZmlg);
            pageConfig
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), enableKanjia);

            pageConfig
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), customButtonCount);
            pageConfig
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), reportActivityButtonText);

        } catch (Exception ignore) {
        }

        try {
            // A missing level on the two-step path leaves the template value in place.
            configScale
                    .optJSONObject(StringDecoder.decode(""))
                    .optJSONObject(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), splashCacheExp);
        } catch (Exception exception) {
        }

        try {
            JSONObject cgeObject =
                    configScale
                            .optJSONObject(
                                    StringDecoder.decode(
                                            ""))
                            .optJSONObject(
                                    StringDecoder.decode(""));

            // values of 10 or less keep the template's values
            if (splashCacheReport > 10) {
                // All three fields receive the same number, for example the default 60.
                cgeObject.put(StringDecoder.decode(""),
                        splashCacheReport);
                cgeObject.put(StringDecoder.decode(""),
                        splashCacheReport);
                cgeObject.put(StringDecoder.decode(""), splashCacheReport);
            }
        } catch (Exception exception) {
        }

        try {
            if (FeatureFlags.isDebug()) {
                // Only in debug mode with local config disabled; the current isLocalEnabled result
                // is written into the nested object, and otherwise this block writes nothing.
                if (!FeatureFlags.isLocalEnabled()) {
                    JSONObject cgeObject =
                            configScale
                                    .optJSONObject(
                                            StringDecoder.decode(
                                                    ""))
                                    .optJSONObject(
                                            StringDecoder.decode(""));
                    cgeObject.put(StringDecoder.decode(""), FeatureFlags.isLocalEnabled());
                }
            }
        } catch (Exception exception) {
        }

        try {
            // The remote feed source goes in only when the template switch is 1, which the reset
            // rules out when the features are closed.
            if (templateAdSwitch == 1) {
                adModule.put(StringDecoder.decode(""), feedAdSourceConfig);
            }
        } catch (Exception exception) {
        }

        try {
            // Written whatever its value, so it is 0 when the report section is missing or the
            // features are closed.
            adModule.optJSONObject(StringDecoder.decode("")).put(StringDecoder.decode(""), bannerCacheSwitch);
        } catch (Exception exception) {
        }

        try {
            if (FeatureFlags.isDebug()) {
                final JSONObject updateBuildState = FeatureFlags.getLocalConfig();
                if (updateBuildState != null) {
                    // optBoolean defaults to true when the local config lacks the key or holds no
                    // boolean there; this block runs whatever happened in the ones above.
                    final boolean localEnabled =
                            updateBuildState.optBoolean(
                                    StringDecoder.decode(""), true);
                    JSONObject cgeObject =
                            configScale
                                    .optJSONObject(
                                            StringDecoder.decode(
                                                    ""))
                                    .optJSONObject(
                                            StringDecoder.decode(""));
                    cgeObject.put(StringDecoder.decode(""), localEnabled);
                }
            }
        } catch (Exception exception) {
        }

        // The template is returned with the edits applied; a failure in any guarded block leaves
        // the template's values there in place without notice.
        return base;
    }
}
