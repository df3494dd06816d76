package unnamed;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's user and sign-in service (stubs/, see README). No sign-in server is
 * reached: no one gets signed in, and every request to the server is answered with an error.
 */
public class UserRepository {

    public static final int CODE_NO_SERVER = -1;

    private final long startTime = SystemClock.elapsedRealtime();
    private final List<ListenerHandle> listeners = new ArrayList<>();
    private UserInfo userInfo;
    private String content;
    private long timeout;

    public UserRepository(Application app) {
    }

    private static VolleyError noServer() {
        return new YGServerError(CODE_NO_SERVER, "no sign-in server");
    }

    public void fetchUserInfoAsync(Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener) {
        if (userInfo != null) {
            successListener.onResponse(userInfo);
        } else {
            errorListener.onErrorResponse(noServer());
        }
    }

    public long getSessionDuration() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    public void requestJsonAsync(String url, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener) {
        errorListener.onErrorResponse(noServer());
    }

    public void flushState() {
        userInfo = null;
        content = null;
    }

    public void submitRequest(WxLoginResult result, Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener) {
        errorListener.onErrorResponse(noServer());
    }

    public void fetchPayload(String channel, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener) {
        errorListener.onErrorResponse(noServer());
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isReady() {
        return userInfo != null;
    }

    public long getQueueSize() {
        return 0;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void registerListener(ListenerHandle handle) {
        listeners.add(handle);
    }

    public void track(String category, String eventType, String action, String eventValue) {
        Log.d("UserRepository", category + " " + eventType + " " + action + " " + eventValue);
    }

    public void updateContent(String content) {
        this.content = content;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
