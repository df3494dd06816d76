package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.apm6.dd.cc.ff.b;
import com.bytedance.apm6.dd.cc.ff.cc.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class RequestSender {

    private static HashMap<PayloadEncoder, RequestSender> instances = new HashMap<PayloadEncoder, RequestSender>();

    private List<String> urls;

    private int retryIndex;

    private Boolean lastFailed; //记录上一个请求是否失败

    private volatile boolean retryPending; //阻止或者重发数据的标志位

    /**
     * 服务端返回的域名前缀
     */
    private String pathPrefix;

    private RequestSender(PayloadEncoder encoder) {
        this.urls = encoder.getWhitelist();
    }

    /**
     * 当前URL优先级： pathPrefix > overrideUrl > details
     * pathPrefix: 重定向域名的path
     * overrideUrl: 重定向域名
     * details: 初始化域名
     */
    private String overrideUrl = null;

    private String currentUrl() {
        List<String> details = urls;
        if (TextUtils.isEmpty(pathPrefix) == false) {
            if (details != null && details.size() > 0) {
                String url = details.get(0);
                try {
                    URL u = new URL(url);
                    return StringDecoder.decrypt("") + pathPrefix + u.getPath();
                } catch (Throwable ignored) {
                    return null;
                }
            } else {
                return null;
            }
        }
        if (!TextUtils.isEmpty(overrideUrl)) {
            return overrideUrl;
        }
        if (retryPending) {
            retryIndex++;
        }
        String url = (details.size() > retryIndex && retryIndex >= 0) ? details.get(retryIndex) : details.get(retryIndex = 0);
        return url;
    }

    public static RequestSender getInstance(PayloadEncoder encoder) {
        if(instances.containsKey(encoder)) {
            return instances.get(encoder);
        } else {
            instances.put(encoder, new RequestSender(encoder));
            return instances.get(encoder);
        }
    }

    private static JSONObject parseResponse(HttpResponse resp) {
        try {
            JSONObject result = new JSONObject(new String(resp.body));
            String seed;
            do {
                Map<String, String> headers = resp.headers;
                if (headers != null && !headers.isEmpty()) {
                    seed = headers.get(StringDecoder.decrypt(""));
                    if (TextUtils.isEmpty(seed)) {
                        seed = headers.get(StringDecoder.decrypt(""));
                    }
                    break;
                }
                seed = null;
            } while (false);
            boolean isSuccess = true;
            try {
                String data = result.optString(StringDecoder.decrypt(""));
                if (!data.isEmpty()) {
                    if (!TextUtils.isEmpty(seed)) {
                        String json = decrypt(data.getBytes(), seed);
                        result = new JSONObject(json);
                        isSuccess = !TextUtils.isEmpty(json);
                    } else {
                        result = new JSONObject(new String(data.getBytes()));
                    }
                }
                if (!JsonMerger.isEmpty(result)) {
                    JSONObject o = result.optJSONObject(StringDecoder.decrypt(""));
                    if (!JsonMerger.isEmpty(o)) {
                        JsonCallback notice = ServiceRegistry.getService(JsonCallback.class);
                        if (notice != null)
                            notice.onResult(o);
                    }
                }
                if (isSuccess == false) {
                    result = new JSONObject();
                    result.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                }
            } catch (Throwable throwable) {
                result = new JSONObject();
                result.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密数据
     *
     * @param value 待解密的value
     * @param key   密钥
     * @return 解密之后的字符串
     */
    private static String decrypt(byte[] value, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            SecretKeySpec sks = new SecretKeySpec(key.getBytes(), StringDecoder.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decrypt(""));
            cipher.init(Cipher.DECRYPT_MODE, sks);
            byte[] decodeBytes = Base64.decode(value, Base64.DEFAULT);
            byte[] decryptBytes = cipher.doFinal(decodeBytes);
            String results = new String(decryptBytes);
            // 截断到结束标记之前
            int index = results.indexOf(StringDecoder.decrypt(""));
            String finalResults = index != -1 ? results.substring(0, index) : results;
            return finalResults;
        } catch (Throwable ex) {
            if (Constants.isDebug()) Logger6.error(LogConstants.TAG, StringDecoder.decrypt(""), ex);
            return "";
        }
    }

    /**
     * gzip payload
     */
    private static byte[] gzip(byte[] payload) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(8192);
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(os);
            gzip.write(payload);
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(gzip);
        }
        return os.toByteArray();
    }

    public final boolean send(byte[] payload) {
        try {
            if(payload == null || payload.length == 0) {
                return true;
            }

            // choose url
            String chosenUrl = currentUrl();

            HashMap<String, String> headers = new HashMap<String, String>();
            HashMap<String, String> params = new HashMap<String, String>(DeviceInfo2.getParams());

            headers.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));

            // gzip 后的数据
            byte[] body = null;
            // 数据大于128字节 使用gzip压缩
            if (payload.length > 128) {
                body = gzip(payload);
                if (body != null)
                    headers.put(StringDecoder.decrypt("") , StringDecoder.decrypt(""));
            }
            // 数据小于128字节 或者 gzip 方法失败，不使用压缩
            if (body == null) {
                body = payload;
            }

            headers.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));

            // url
            String finalUrl = null;
            NetworkConfig networkConfig = RetryState.getInstance().networkConfig;
            if (networkConfig == null || networkConfig.enabled) {
                ApmSettings encryptor = ServiceRegistry.getService(ApmSettings.class);

                byte[] encrypted = null;

                if (encryptor != null)
                    encrypted = encryptor.encrypt(body);

                // 加密失败时保留未加密的数据
                if (encrypted != null)
                    body = encrypted;

                if (encrypted != null) {
                    params.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));

                    // 添加参数
                    finalUrl = UrlBuilder.appendParams(chosenUrl, params);

                    headers.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));

                    if (Constants.isDebug()) {
                        // 写日志
                        Logger6.debug(LogConstants.TAG, StringDecoder.decrypt("") + finalUrl);
                    }

                    List<Pair<String, String>> tempParams = new LinkedList<Pair<String, String>>();

                    ServiceRegistry.getService(NetworkReporter.class);

                    String reportParam = null;

                    if (TextUtils.isEmpty(reportParam) == false) {
                        finalUrl = null;
                    }

                    if (Constants.isDebug()) {
                        Logger6.debug(LogConstants.TAG, StringDecoder.decrypt("") + finalUrl);
                    }

                    headers.putAll(CollectionUtils2.toMap(tempParams));
                } else {
                    finalUrl = UrlBuilder.appendParams(chosenUrl, params);
                }
            } else {
                finalUrl = UrlBuilder.appendParams(chosenUrl, params);
            }

            headers.put(StringDecoder.decrypt(""), StringDecoder.decrypt(""));

            if (body == null) {
                body = payload;
            }

            // 新的 Packet
            ReportPacket packet = new ReportPacket(finalUrl, headers, body);

            if (Constants.isDebug()) {
                Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decrypt("")).append(payload.length).append(StringDecoder.decrypt("")).append(packet.body.length)
                        .append(StringDecoder.decrypt("")).append(packet.url).append(StringDecoder.decrypt("")).append(packet.headers).append(StringDecoder.decrypt("")).append(new JSONObject(new String(payload)).toString()).toString());
            }

            // send
            HttpResponse response = DeviceInfo2.post(packet.url, packet.headers, packet.body);

            if (Constants.isDebug()) {
                Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decrypt("")).append(response == null ? -1 : (response.statusCode + StringDecoder.decrypt("") + response.headers)).toString());
            }

            // reset prefix url
            pathPrefix = null;

            // reset url
            overrideUrl = null;

            if (response == null || response.statusCode <= 0) {

                retryPending = true;

                final Boolean failed = lastFailed;

                // already failure
                if (failed != null && failed) {

                    final RetryState manager = RetryState.getInstance();

                    /**
                     * 指数退避 2^n *30s, 最长 5 分钟
                     */
                    if (manager.backoffLevel == 0) {
                        manager.backoffLevel = 1;
                        manager.backoffMillis = 60 * 1000 / 2;
                    } else if (manager.backoffLevel == 1) {
                        manager.backoffLevel = 2;
                        manager.backoffMillis = 60 * 1000;
                    } else if (manager.backoffLevel == 2) {
                        manager.backoffLevel = 3;
                        manager.backoffMillis = 60 * 1000 * 2;
                    } else if (manager.backoffLevel == 3) {
                        manager.backoffLevel = 4;
                        manager.backoffMillis = 60 * 1000 * 4;
                    } else {
                        manager.backoffLevel = 5;
                        manager.backoffMillis = 60 * 1000 * 5;
                    }

                    if (Constants.isDebug())
                        Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decrypt("")).append(manager.backoffMillis).append(StringDecoder.decrypt("")).append(manager.backoffLevel).toString());

                    manager.applyBackoff();
                }

                lastFailed = true;

                return false;
            }

            if (response.statusCode > 0) {

                // no retry when a response arrived
                retryPending = false;

                int statusCode = response.statusCode;
                if (500 <= statusCode && statusCode <= 600) {
                    // 记录上一次请求后台错误
                    if (lastFailed != null && lastFailed) {
                        RetryState.getInstance().reset();
                    }

                    lastFailed = true;

                    return false;
                }

                JSONObject result = parseResponse(response);

                if (result == null || response.statusCode != 200) {
                    lastFailed = true;
                    return false;
                }

                String key = result.optString(StringDecoder.decrypt(""));

                String prefix = result.optString(StringDecoder.decrypt(""));

                long remove = result.optLong(StringDecoder.decrypt(""));

                boolean succeeded;

                boolean shouldReset;

                if (StringDecoder.decrypt("").equals(key)) {

                    // clear retry state
                    final RetryState manager = RetryState.getInstance();
                    manager.connected = true;
                    manager.active = false;
                    manager.sendCount = 0;
                    manager.failCount = 0;
                    manager.backoffLevel = 0;
                    manager.backoffMillis = 0;
                    manager.serverDelayMillis = 0;
                    manager.lastSuccessTime.set(0L);
                    manager.lastSendTime.set(0L);

                    // override url
                    overrideUrl = chosenUrl;

                    lastFailed = false;

                    shouldReset = false;

                    succeeded = true;
                } else {
                    // failure
                    lastFailed = true;

                    shouldReset = StringDecoder.decrypt("").equals(key);

                    if (Constants.isDebug())
                        Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decrypt("")).append(key).toString());

                    succeeded = false;
                }

                // debug
                try {
                    if (Constants.isDebug()) {
                        JSONObject debug = new JSONObject();
                        debug.put(StringDecoder.decrypt(""), packet.url);
                        if (response.headers != null)
                            debug.put(StringDecoder.decrypt(""), new JSONObject(response.headers));
                        debug.put(StringDecoder.decrypt(""), result);
                        EventReporter.reportWithExtra(payload, debug);
                    }
                } catch(Throwable ex) {
                    ex.printStackTrace();
                }

                final JSONObject challenge = result.optJSONObject(StringDecoder.decrypt(""));
                if (challenge != null) {
                    final PayloadValidator.Settings settings = null;
                    final PayloadValidator bootstrap = settings.instance();
                    bootstrap.update(c.huren(challenge), true);
                }

                // bind prefix URL
                pathPrefix = prefix;

                // bind retry delay
                if (remove > 0) {
                    // adjust send delay
                    final RetryState manager = RetryState.getInstance();
                    manager.serverDelayMillis = (int) (remove * 1000);
                    manager.applyBackoff();
                }

                if (shouldReset) {
                    final RetryState manager = RetryState.getInstance();
                    // reset
                    manager.reset();
                    // active
                    manager.active = true;
                    manager.lastSuccessTime.set(System.currentTimeMillis());
                    if (response.headers != null)
                        ((b.huren) null).huren().juejin = response.headers.get(StringDecoder.decrypt(""));
                    ((b.huren) null).huren().laoying = System.currentTimeMillis();
                } else {
                    RetryState.getInstance().active = false;
                }
                return succeeded;
            }

        } catch(Throwable ex) {
            Logger6.error(LogConstants.TAG, StringDecoder.decrypt(""), ex);
        }
        return false;
    }

}
