package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

/** A listener of a WeChat sign-in: the authorization's result, the signed-in user and WeChat's answer. */
public interface WxLoginListener {
    void loginCallback(UserInfo userInfo);

    void onWxLoginAuthorizeResult(WxLoginResult result);

    void onResp(BaseResp resp);
}
