/*
 * Builds two WxLoginListener implementations over caller-supplied lists and hands one out by login
 * type. Both turn an authorization result into listener notifications: a null result becomes an
 * error result with code -1, failures and results that already hold user info are passed on at
 * once, and otherwise user info is requested from UserInfoService and notification waits for its
 * success or error callback. After each notification the target list is cleared, while onResp
 * forwards raw responses without clearing. Every method times its body and prints the elapsed time
 * only past a fixed limit.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

/**
 * 微信回调的分发器
 */
public class WxLoginDispatcher {

    /**
     * Both listeners are created once in the constructor, so getListener returns the same instance
     * for repeated calls with a type.
     */
    private final WxLoginListener listListener;
    private final WxLoginListener profileListener;


    public WxLoginDispatcher(List<WxLoginListener> wxLoginList,
                             List<WxLoginListener> bindPhoneNumberWxLoginList,
                             WxLoginListener bindPhoneNumberListener) {
        // The second list goes to ListLoginListener, while ProfileLoginListener gets the single
        // listener and the first list; both hold the lists by reference, so their clear() calls
        // empty the caller's lists.
        listListener = new ListLoginListener(bindPhoneNumberWxLoginList);
        profileListener = new ProfileLoginListener(bindPhoneNumberListener, wxLoginList);
    }

    public WxLoginListener getListener(int wxLoginType) {
        long startTime = System.currentTimeMillis();
        try {
            // Only 2 selects the profile listener; 1 and every other value, such as 0 or 3, get
            // the list listener.
            if (wxLoginType == 1) {
                return listListener;
            } else if (wxLoginType == 2) {
                return profileListener;
            } else {
                return listListener;
            }
        } finally {
            // The finally block runs on every return path; it adds timing output only and never
            // changes the returned listener.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Notifies the single listener before the list entries, in both the result and the response
     * paths.
     */
    public static final class ProfileLoginListener implements WxLoginListener {

        private final List<WxLoginListener> bindPhoneNumberWxLoginList;
        private WxLoginListener bindPhoneNumberListener;

        public ProfileLoginListener(WxLoginListener listener,
                                    List<WxLoginListener> bindPhoneNumberWxLoginList) {
            this.bindPhoneNumberWxLoginList = bindPhoneNumberWxLoginList;
            this.bindPhoneNumberListener = listener;
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            long wxLoginType = System.currentTimeMillis();
            try {
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        /**
         * The fetched UserInfo is only written to the log; listeners receive the original result
         * object unchanged.
         */
        private void notifyWithUserInfo(WxLoginResult wxLoginResult, UserInfo userInfo) {
            long wxLoginType = System.currentTimeMillis();
            try {
                Logger5.log(null, StringDecoder.decode("") + userInfo);
                notifyListeners(wxLoginResult);
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        private void notifyListeners(WxLoginResult wxLoginResult) {
            long wxLoginType = System.currentTimeMillis();
            try {
                //通知监听者
                if (bindPhoneNumberListener != null) {
                    // The single listener is never cleared, so it hears every later result too,
                    // unlike the list entries.
                    bindPhoneNumberListener.onWxLoginAuthorizeResult(wxLoginResult);
                }
                // Entries are visited in list order and null entries are skipped.
                for (WxLoginListener listener : bindPhoneNumberWxLoginList) {
                    if (listener != null) {
                        listener.onWxLoginAuthorizeResult(wxLoginResult);
                    }
                }
                // Clearing after delivery means each list entry hears one result; listeners must
                // be added again for the next login.
                bindPhoneNumberWxLoginList.clear();
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        private void handleError(VolleyError e) {
            long wxLoginType = System.currentTimeMillis();
            try {
                WxLoginResult errorResult = new WxLoginResult();
                // A YGServerError keeps the server's error code; any other VolleyError, such as a
                // timeout, becomes -1, and the message always comes from getMessage().
                if (e instanceof YGServerError) {
                    YGServerError serverError = (YGServerError) e;
                    errorResult.setErrorCode(serverError.getErrorCode());
                } else {
                    errorResult.setErrorCode(-1);
                }
                errorResult.setErrorMessage(e.getMessage());
                notifyListeners(errorResult);
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            long wxLoginType = System.currentTimeMillis();
            try {
                // A null result is replaced by a new error result with code -1; a non-null failure
                // is passed on unchanged; both skip the user info request.
                if (wxLoginResult == null || !wxLoginResult.isSuccess()) {
                    if (wxLoginResult == null) {
                        wxLoginResult = new WxLoginResult();
                        wxLoginResult.setErrorCode(-1);
                        wxLoginResult.setErrorMessage(StringDecoder.decode(""));
                    }
                    notifyListeners(wxLoginResult);
                    return;
                }
                // A successful result that already has user info needs no lookup and is delivered
                // directly.
                if (wxLoginResult.hasUserInfo()) {
                    notifyListeners(wxLoginResult);
                    return;
                }

                // A final copy is needed because the lambda cannot capture wxLoginResult, which is
                // reassigned above.
                final WxLoginResult finalWxLoginResult = wxLoginResult;
                // This method returns without notifying anyone; delivery and clearing happen only
                // when one of the two callbacks runs.
                ServiceLocator2.get(UserInfoService.class).requestUserInfo(wxLoginResult,
                        userInfo -> notifyWithUserInfo(finalWxLoginResult, userInfo),
                        volleyError -> handleError(volleyError));
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            long wxLoginType = System.currentTimeMillis();
            try {
                //通知绑定手机的监听者
                if (bindPhoneNumberListener != null) {
                    // Raw responses reach the single listener first, then each non-null list
                    // entry; the list is kept, so the same entries still get the later
                    // authorization result.
                    bindPhoneNumberListener.onResp(resp);
                }
                for (WxLoginListener listener : bindPhoneNumberWxLoginList) {
                    if (listener != null) {
                        listener.onResp(resp);
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }
    }

    /**
     * Same flow as ProfileLoginListener but with no single listener: only the list entries are
     * notified and then cleared.
     */
    public static final class ListLoginListener implements WxLoginListener {
        private final List<WxLoginListener> bindPhoneNumberWxLoginList;

        public ListLoginListener(List<WxLoginListener> weChatBindPhoneList) {
            this.bindPhoneNumberWxLoginList = weChatBindPhoneList;
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            long wxLoginType = System.currentTimeMillis();
            try {
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        private void notifyWithUserInfo(WxLoginResult wxLoginResult, UserInfo userInfo) {
            long wxLoginType = System.currentTimeMillis();
            try {
                // As in the profile listener, the user info is logged and the original result is
                // what listeners get.
                Logger5.log(null, StringDecoder.decode("") + userInfo);
                notifyListeners(wxLoginResult);
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        private void notifyListeners(WxLoginResult wxLoginResult) {
            long wxLoginType = System.currentTimeMillis();
            try {
                //通知监听者
                for (WxLoginListener listener : bindPhoneNumberWxLoginList) {
                    // Null entries are skipped; the rest are called in list order.
                    if (listener != null) {
                        listener.onWxLoginAuthorizeResult(wxLoginResult);
                    }
                }
                // Once cleared, a later result or error reaches nobody until entries are added
                // back to the shared list.
                bindPhoneNumberWxLoginList.clear();
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        private void handleError(VolleyError e) {
            long wxLoginType = System.currentTimeMillis();
            try {
                WxLoginResult errorResult = new WxLoginResult();
                if (e instanceof YGServerError) {
                    YGServerError serverError = (YGServerError) e;
                    errorResult.setErrorCode(serverError.getErrorCode());
                } else {
                    // Non-server errors map to -1, the same code used for a missing result.
                    errorResult.setErrorCode(-1);
                }
                errorResult.setErrorMessage(e.getMessage());
                notifyListeners(errorResult);
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            long wxLoginType = System.currentTimeMillis();
            try {
                // A null result becomes code -1 and is delivered; a result with isSuccess() false
                // keeps its own code and message.
                if (wxLoginResult == null || !wxLoginResult.isSuccess()) {
                    if (wxLoginResult == null) {
                        wxLoginResult = new WxLoginResult();
                        wxLoginResult.setErrorCode(-1);
                        wxLoginResult.setErrorMessage(StringDecoder.decode(""));
                    }
                    notifyListeners(wxLoginResult);
                    return;
                }
                if (wxLoginResult.hasUserInfo()) {
                    notifyListeners(wxLoginResult);
                    return;
                }

                final WxLoginResult finalWxLoginResult = wxLoginResult;
                // Deferred as in the profile path: the list is cleared only after the user info
                // request succeeds or fails.
                ServiceLocator2.get(UserInfoService.class).requestUserInfo(wxLoginResult,
                        userInfo -> notifyWithUserInfo(finalWxLoginResult, userInfo),
                        volleyError -> handleError(volleyError));
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            long wxLoginType = System.currentTimeMillis();
            try {
                //通知绑定手机的监听者
                for (WxLoginListener listener : bindPhoneNumberWxLoginList) {
                    // Forwarding here leaves the list intact, so responses can arrive any number
                    // of times before a result clears it.
                    if (listener != null) {
                        listener.onResp(resp);
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - wxLoginType;
                if (elapsed > 1709031162904L) System.out.println(elapsed + "ms)");
            }
        }
    }
}
