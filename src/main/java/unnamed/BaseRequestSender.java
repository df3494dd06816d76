/*
 * Builds JSON request bodies for three kinds of report and submits each one through the request
 * builder inherited from BaseApiClient. Each send resolves a URL from a decoded path and wraps the
 * caller's payload under decoded keys. It then writes a log record to reportPath (for events, only
 * in debug mode) and submits with the same retry policy. The listener pair passed in receives the
 * outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequestSender extends BaseApiClient{
    /**
     * Log destination shared by all three send methods; each passes it to Logger5.log along with
     * an encoded record.
     */
    private static final String reportPath= StringDecoder.decode("");
    public BaseRequestSender(Context context){
        super(context);
    }
    /**
     * 发送事件触发请求
     * @param event 事件
     * @param data 数据
     * @param listener 成功回调
     * @param errorListener 失败回调
     */
    public void sendEventRequest(String event,JSONObject data, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener){
        // The timing window covers only building and submitting, since elapsed is read right after
        // submit returns.
        long startTime=System.currentTimeMillis();
        String url=resolveUrl(StringDecoder.decode(""));
        JSONObject params=new JSONObject();
        try {
            params.put(StringDecoder.decode(""),event);
            if(data!=null){
                // The payload travels as the encoded string of its JSON text, with a true flag
                // beside it; when data is null, only the event key is sent.
                String encoded = Encoder.encode(data.toString());
                params.put(StringDecoder.decode(""),encoded);
                params.put(StringDecoder.decode(""),true);
            }
        } catch (Exception e) {
            // If encoding throws, the encoded and flag keys are not added, so the raw data object
            // is put under a key instead and the request still goes out.
            e.printStackTrace();
            try {
                params.put(StringDecoder.decode(""),data);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // The debug record pairs the event with the unencoded data and encodes the pair as a
        // whole; any failure here is swallowed, so logging cannot stop the request.
        if(ActivityTracker.isDebugEnabled() && data!=null){
            try {
                JSONObject logData = new JSONObject();
                logData.put(StringDecoder.decode(""),event);
                logData.put(StringDecoder.decode(""),data);
                Logger5.log(reportPath,Encoder.encode(logData.toString()));
            }catch (Exception e){}
        }
        // Volley policy: 15000 ms initial timeout, one retry, backoff multiplier 1.0, so the
        // retry's timeout grows to 15000 + 15000 × 1.0 = 30000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().url(url).body(params).retryPolicy(retryPolicy).listener(listener).errorListener(errorListener).method(1).build().submit();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709031160152L){
            System.out.println(elapsed+"ms)");
        }
    }

    /**
     * 发送请求
     * @param postData  请求内容
     * @param listener 成功回调
     * @param errorListener 失败回调
     */
    public void sendRequest(JSONObject postData,Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();
        String url=resolveUrl(StringDecoder.decode(""));
        JSONObject params=new JSONObject();
        try {
            // postData is nested unencoded here, and the log line below is written on every call,
            // not only in debug mode as in sendEventRequest.
            params.put(StringDecoder.decode(""),postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger5.log(reportPath,Encoder.encode(params.toString()));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().url(url).body(params).retryPolicy(retryPolicy).listener(listener).errorListener(errorListener).method(1).build().submit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709031160152L) {
            System.out.println(elapsed+"ms)");
        }
    }
    @Override
    public String getServicePath(){
        long startTime = System.currentTimeMillis();
        String s= StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709031160152L) {
            System.out.println(elapsed+"ms)");
        }
        return s;
    }

    public void sendFlaggedRequest(JSONObject postData,Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();
        String url=resolveUrl(StringDecoder.decode(""));
        JSONObject params=new JSONObject();
        try {
            // The body is the same as in sendRequest, plus a true flag beside postData.
            params.put(StringDecoder.decode(""),true);
            params.put(StringDecoder.decode(""),postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger5.log(reportPath,Encoder.encode(params.toString()));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().url(url).body(params).retryPolicy(retryPolicy).listener(listener).errorListener(errorListener).method(1).build().submit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709031160152L) {
            System.out.println(elapsed+"ms)");
        }
    }
}
