package unnamed;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The ad SDK's user service: the signed-in user, sign-in requests and the user's events. */
public interface UserInfoService {
    void fetchUserInfoAsync(Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener);

    long getSessionDuration();

    void requestJsonAsync(String url, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener);

    void flushState();

    void submitRequest(WxLoginResult result, Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener);

    void fetchPayload(String channel, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener);

    boolean isEnabled();

    boolean isReady();

    long getQueueSize();

    UserInfo getUserInfo();

    void registerListener(ListenerHandle handle);

    void track(String category, String eventType, String action, String eventValue);

    void updateContent(String content);

    void setTimeout(long timeout);

    /** Asks for the user behind a WeChat authorization. */
    default void requestUserInfo(WxLoginResult result, Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener) {
        submitRequest(result, successListener, errorListener);
    }
}
