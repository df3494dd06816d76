/*
 * A lazily created singleton gives callers one handle for network requests. Its instance and
 * static methods each hand their arguments to a static helper in a request class, and they pass
 * the caller's ResultCallback through unchanged. No method keeps state of its own. Some entries
 * route through others: like goes through fetchItem and dislike through fetchLogs, so changing
 * either target changes both entries. buildRequestUrl is the only method that builds a result
 * here, from the template in ApiUrls.
 */
package com.bytedance.sdk.dp.proguard.network;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.api2.ApiRequest;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.api2.DetailApi;
import com.bytedance.sdk.dp.proguard.api2.DramaApi;
import com.bytedance.sdk.dp.proguard.api2.EventRequest;
import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.api2.FeedRequest;
import com.bytedance.sdk.dp.proguard.api2.FeedRequests;
import com.bytedance.sdk.dp.proguard.api2.ItemRequests;
import com.bytedance.sdk.dp.proguard.api2.EventRequest;
import com.bytedance.sdk.dp.proguard.api2.TimedRequest;
import com.bytedance.sdk.dp.proguard.api2.UserInfoApi;
import com.bytedance.sdk.dp.proguard.api2.VideoApi;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.response.AdDetailResponse;
import com.bytedance.sdk.dp.proguard.response.CategoryBlock;
import com.bytedance.sdk.dp.proguard.response.DetailInfo;
import com.bytedance.sdk.dp.proguard.response.FeedListResponse;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.response.NamedResponse;
import com.bytedance.sdk.dp.proguard.response.PageStateResponse;
import com.bytedance.sdk.dp.proguard.response.PagedListResponse;
import com.bytedance.sdk.dp.proguard.response.TagListResponse;
import com.bytedance.sdk.dp.proguard.response.StatusResponse;
import com.bytedance.sdk.dp.proguard.response.StringResponse;
import com.bytedance.sdk.dp.proguard.response.UserInfo2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.StringDecoder;

public final class ApiService {

    private ApiService() {
    }

    /**
     * Declared volatile for the double-checked locking below. Without it, another thread could see
     * a non-null reference to an object whose construction is not yet visible to it.
     */
    private static volatile ApiService sIns;

    public static ApiService getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each creating an instance.
        if (sIns == null) {
            synchronized (ApiService.class) {
                if (sIns == null) {
                    sIns = new ApiService();
                }
            }
        }
        return sIns;
    }

    public static void fetchSettings(boolean async, @NonNull FeedRequest request,
            ResultCallback<StatusResponse> callback) {
        VideoApi.fetchFeed(async, request, callback);
    }

    /**
     * Has the same body as request below, and uploadEvents differs only by calling
     * requestFeedDelayed. All three pass ContentCard.copyOf(card) rather than the card itself.
     */
    public void reportEvents(ResultCallback<JsonArrayResponse> callback, ContentCard card,
            Map<String, Object> params) {
        ItemParser.requestFeed(callback, ContentCard.copyOf(card), params);
    }

    /** The next page of a feed (the grid's). */
    public void request(ResultCallback<JsonArrayResponse> callback, ContentCard card, Map<String, Object> params) {
        ItemParser.requestFeed(callback, ContentCard.copyOf(card), params);
    }

    public void uploadEvents(ResultCallback<JsonArrayResponse> callback, ContentCard card,
            Map<String, Object> params) {
        ItemParser.requestFeedDelayed(callback, ContentCard.copyOf(card), params);
    }

    // Falls back to a default card when none is given.
    public Map<String, String> buildParams(ContentCard card) {
        // A fresh default card is built on every call that passes null. A non-null card is passed
        // on as it is.
        if (card == null) {
            card = ContentCard.create().setCategory(StringDecoder.huren(""));
        }
        return ItemParser.buildParams(card);
    }

    public void loadTabs(String category, int offset, int count, ResultCallback<CategoryBlock> callback) {
        FeedRequests.fetchCategoryList(category, offset, count, callback);
    }

    /**
     * The cursor comes before offset and count here, in the same position DramaApi.fetchSeries
     * receives it.
     */
    public void loadList(String series, long cursor, int offset, int count, ResultCallback<FeedListResponse> callback) {
        DramaApi.fetchSeries(series, cursor, offset, count, callback);
    }

    public void loadRecords(long category, int offset, int count, long cursor,
            ResultCallback<PagedListResponse> callback) {
        FeedRequests.fetchChannelPage(category, offset, count, cursor, callback);
    }

    public void fetchItem(String category, long tabName, ResultCallback<NamedResponse> callback) {
        ItemRequests.fetchItemPage(category, tabName, callback);
    }

    /**
     * like and fetchItem both end in ItemRequests.fetchItemPage, while dislike and fetchLogs both
     * end in ItemRequests.fetchItem. The two targets are easy to confuse by name.
     */
    public void like(String category, long tabName, ResultCallback<NamedResponse> callback) {
        fetchItem(category, tabName, callback);
    }

    public void dislike(String category, long tabName, ResultCallback<NamedResponse> callback) {
        fetchLogs(category, tabName, callback);
    }

    public void fetchLogs(String category, long tabName, ResultCallback<NamedResponse> callback) {
        ItemRequests.fetchItem(category, tabName, callback);
    }

    /**
     * All ten values go to EventRequest.submit in declared order. Most of them are Strings, so
     * swapping two at a call site still compiles.
     */
    public void submitReport(String category, int action, long cursor, String event, String addRequest,
            String uploadData, String volumeInfo, String eventType, String listenDuration, String actionGroup,
            ResultCallback<TagListResponse> callback) {
        EventRequest.submit(category, action, cursor, event, addRequest, uploadData, volumeInfo, eventType,
                listenDuration, actionGroup, callback);
    }

    /**
     * The three longs are passed in the order uploadData, eventType, volumeInfo. Because they
     * share one type, the compiler cannot catch a mix-up.
     */
    public void fetchSummary(String category, long uploadData, long eventType, long volumeInfo,
            ResultCallback<JsonArrayResponse> callback) {
        TimedRequest.submit(category, uploadData, eventType, volumeInfo, callback);
    }

    public void fetchConfig(String debugId, String category, ResultCallback<AdDetailResponse> callback) {
        ApiRequest.requestDetail(debugId, category, callback);
    }

    public static void fetchDetail(String checkTime, boolean isVip, ResultCallback<DetailInfo> callback) {
        DetailApi.requestDetail(checkTime, isVip, callback);
    }

    public static void fetchDefaults(ResultCallback<UserInfo2> callback) {
        UserInfoApi.requestUserInfo(callback);
    }

    /**
     * Wraps the single item in a new one-element list for DramaApi.reportDramaActions. A null
     * dramaInfo still produces a list of size one that holds null.
     */
    public static void fetchSingle(DramaInfo dramaInfo, ResultCallback<StringResponse> callback) {
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        DramaApi.reportDramaActions(dramaInfos, callback);
    }

    public static void fetchDramaDetail(String category, ResultCallback<PageStateResponse> callback) {
        DramaApi.fetchDramaDetail(category, 0, 0, callback);
    }

    public static String buildRequestUrl(String originUrl, long enableDebug) {
        // Locale.getDefault makes number formatting follow the device locale. The template must
        // take a long and then a String: if it were "%d-%s", enableDebug 1 and partner "x" would
        // give "1-x". A template with more placeholders than arguments throws
        // MissingFormatArgumentException.
        return String.format(Locale.getDefault(), ApiUrls.getFormatTemplate(),
                enableDebug, PartnerUtils.getPartner(originUrl));
    }
}
