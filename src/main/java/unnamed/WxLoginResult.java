package unnamed;

import com.yao.guang.base.beans.UserInfo;

/** The result of a WeChat sign-in: an error code (0 when it went through), its message and the user, when known. */
public class WxLoginResult {

    private int errorCode;
    private String errorMessage;
    private UserInfo userInfo;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public boolean hasUserInfo() {
        return userInfo != null;
    }
}
