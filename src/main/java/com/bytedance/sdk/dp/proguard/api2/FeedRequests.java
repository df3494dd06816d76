/*
 * Builds and sends two signed, paged requests to the same feed endpoint and turns their JSON
 * replies into result objects. fetchChannelPage and fetchCategoryList each merge the shared signed
 * parameters from buildFeedParams with a fixed type value (2 or 1), a start offset and a page
 * size, enqueue the request, and parse the reply through parseChannel or parseCategory. Each reply
 * reaches the caller's callback by one of three routes: a transport failure passes on the client's
 * code and message, a parse exception becomes code -2, and a parsed but unsuccessful response
 * passes its own code. A null callback is allowed, since every call to it is guarded.
 */
package com.bytedance.sdk.dp.proguard.api2;

import static unnamed.StringDecoder.huren;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.CountItem;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.response.CategoryBlock;
import com.bytedance.sdk.dp.proguard.response.PagedListResponse;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedRequests {

    /**
     * Called from fetchChannelPage's success path and delegates unchanged to buildChannel, so both
     * share one parsing path.
     */
    public static PagedListResponse parseChannel(JSONObject object) {
        return buildChannel(object);
    }

    public static CategoryBlock parseCategory(JSONObject object) {
        return buildCategory(object);
    }

    /**
     * parseFrom runs first because the success handler later relies on isSuccess, getCode and
     * getMessage. The paging fields and the item list are read from the object after that, and a
     * null array becomes an empty list in parseChannelList.
     */
    private static PagedListResponse buildChannel(JSONObject object) {
        PagedListResponse response = new PagedListResponse();
        response.parseFrom(object);
        response.setOffset(JSON.getInt(object, huren("")));
        response.setTotal(JSON.getInt(object, huren("")));
        response.setHasMore(JSON.getBoolean(object, huren("")));
        response.setData(parseChannelList(JSON.getJsonArray(object, huren(""))));
        return response;
    }

    /**
     * Same shape as buildChannel, but it keeps the raw object through setJson instead of calling
     * parseFrom. It then reads two counts, a flag and a list of count items.
     */
    private static CategoryBlock buildCategory(JSONObject object) {
        CategoryBlock response = new CategoryBlock();
        response.setJson(object);
        response.setPrimaryCount(JSON.getInt(object, huren("")));
        response.setSecondaryCount(JSON.getInt(object, huren("")));
        response.setFlag(JSON.getBoolean(object, huren("")));
        response.setItems(parseCountList(JSON.getJsonArray(object, huren(""))));
        return response;
    }

    /**
     * targetId and extraId are optional and are sent only when positive, so 0 or a negative value
     * leaves the parameter out. Example: fetchChannelPage(0, 20, 10, 5, cb) sends start 20, size
     * 10 and extra id 5, but no target id.
     */
    public static void fetchChannelPage(long targetId, int start, int size, long extraId, ResultCallback<PagedListResponse> cbs) {
        String url = ApiUrls.feedUrl();
        RequestBuilder builder = NetworkClient.createPool()
                .url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.clientHeader())
                .addParams(buildFeedParams())
                .addParam(huren(""), String.valueOf(2))
                .addParam(huren(""), String.valueOf(start))
                .addParam(huren(""), String.valueOf(size));

        if (extraId > 0) {
            builder.addParam(huren(""), String.valueOf(extraId));
        }

        if (targetId > 0) {
            builder.addParam(huren(""), String.valueOf(targetId));
        }

        builder.enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String message, Throwable error) {
                if (cbs != null) {
                    cbs.onError(code, message, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                PagedListResponse info;
                try {
                    // Any throwable from building or parsing the JSON is reported as code -2 and
                    // ends handling, so onSuccess is never reached with a partly built response.
                    info = parseChannel(JSON.build(response.data));
                } catch (Throwable throwable) {
                    if (cbs != null) {
                        cbs.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                // isSuccess depends on the state that parseFrom filled in buildChannel. On failure
                // the parsed response is still handed over, so the caller can inspect it.
                if (info.isSuccess()) {
                    if (cbs != null) {
                        cbs.onSuccess(info);
                    }
                } else {
                    int code = info.getCode();
                    String message = info.getMessage();
                    // A null or empty server message is replaced by the generic text for that
                    // code, so onError always gets a message from this path.
                    if (TextUtils.isEmpty(message)) {
                        message = ErrorMessages.describeCode(code);
                    }
                    if (cbs != null) {
                        cbs.onError(code, message, info);
                    }
                }
            }
        });
    }

    /**
     * Entries that are not JSON objects are skipped, so the list can be shorter than the array. A
     * missing id or count falls back to -1 through the default argument.
     */
    private static List<CountItem> parseCountList(JSONArray array) {
        List<CountItem> items = new ArrayList<>();
        if (array == null) {
            return items;
        }

        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }

            CountItem item = new CountItem();
            item.setId(JSON.getLong(object, huren(""), -1));
            item.setLabel(JSON.getString(object, huren("")));
            item.setCount(JSON.getInt(object, huren(""), -1));
            items.add(item);
        }
        return items;
    }

    /**
     * Each call creates a fresh nonce and timestamp, so this map must be built again for every
     * request and not cached. The timestamp is the server clock in whole seconds: for example,
     * 123456789 ms gives 123456.
     */
    private static Map<String, String> buildFeedParams() {
        Map<String, String> params = new HashMap<>();
        DeviceUtils.refresh();
        String requestId = SignUtils.createNonce();
        long ts = ServerClock.getInstance().currentTimeMillis() / 1000;
        // The signature covers the nonce, the secure key and the seconds timestamp, in that order.
        // The nonce and timestamp are also sent below as plain parameters.
        String signature = SignUtils.sign(new String[]{requestId, DevInfo.sSecureKey, String.valueOf(ts)});
        String configId = ConfigManager.getInstance().getToken();
        params.put(huren(""), huren(""));
        params.put(huren(""), signature);
        params.put(huren(""), String.valueOf(ts));
        params.put(huren(""), requestId);
        // The partner lookup gets a null source here. ItemRequests passes the caller's source
        // instead.
        params.put(huren(""), PartnerUtils.getPartner(null));
        params.put(huren(""), configId);
        String.format(Locale.getDefault(), huren(""),
                DensityUtils.getWidth(InnerManager.getContext()),
                DensityUtils.getHeight(InnerManager.getContext()));
        String appId = AppInfo.getInstance().getId();
        params.put(huren(""), appId);
        return params;
    }

    /**
     * Entries that are not objects are skipped. Each object becomes one VideoItem through
     * ItemParser.parseItem, so list order follows array order.
     */
    private static List<VideoItem> parseChannelList(JSONArray array) {
        List<VideoItem> items = new ArrayList<>();
        if (array == null) {
            return items;
        }

        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                items.add(ItemParser.parseItem(object));
            }
        }
        return items;
    }

    /**
     * key is always added as given, without the positivity check that fetchChannelPage applies to
     * its ids. The fixed value 1 marks this as a category request.
     */
    public static void fetchCategoryList(String key, int start, int size,
                                         ResultCallback<CategoryBlock> callbacks) {
        String url = ApiUrls.feedUrl();
        NetworkClient.createPool()
                .url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.clientHeader())
                .addParams(buildFeedParams())
                .addParam(huren(""), String.valueOf(1))
                .addParam(huren(""), String.valueOf(start))
                .addParam(huren(""), String.valueOf(size))
                .addParam(huren(""), key)
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String message, Throwable error) {
                        if (callbacks != null) {
                            callbacks.onError(code, message, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        CategoryBlock info;
                        try {
                            // elapsedRealtime is monotonic, so wall-clock changes do not skew the
                            // measured parse time. The duration is reported only when parsing
                            // succeeds, because an exception skips reportDuration.
                            long start = SystemClock.elapsedRealtime();
                            info = FeedRequests.parseCategory(JSON.build(response.data));
                            EventReporter.reportDuration(huren(""), SystemClock.elapsedRealtime() - start);
                        } catch (Throwable throwable) {
                            if (callbacks != null) {
                                callbacks.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        // Same outcome rules as the channel request. A non-success parsed block
                        // goes to onError together with its code and a message filled in if empty.
                        if (info.isSuccess()) {
                            if (callbacks != null) {
                                callbacks.onSuccess(info);
                            }
                        } else {
                            int code = info.getCode();
                            String message = info.getMessage();
                            if (TextUtils.isEmpty(message)) {
                                message = ErrorMessages.describeCode(code);
                            }
                            if (callbacks != null) {
                                callbacks.onError(code, message, info);
                            }
                        }
                    }
                });
    }
}
