/*
 * Shows a comment panel for one video item: a WebView loads the comment page, and a JavaScript
 * bridge lets that page open nested reply screens, cache per-item boolean flags, report analytics
 * events and run an upload-then-request flow. The static newInstance builds the page URL and
 * stores count, URL and item id in the arguments. The fluent setters must run before initData,
 * which reads those arguments and initialises the event reporter with type, source tag, params and
 * extra. initView wires the views and gestures, loadData starts the page load, and every close
 * path ends in reportAndClose. Adding or removing a comment keeps the shared count, title text,
 * callback, analytics and an EventBus event in step.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.core.business.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.business.view.DPErrorView;
import com.bytedance.sdk.dp.core.business.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.business.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.business.web.DPWebView;
import com.bytedance.sdk.dp.core.business.web.WebMonitor;
import com.bytedance.sdk.dp.core.business.web.WebSettingsBuilder;
import com.bytedance.sdk.dp.core.business.web.WebViewCleaner;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.api2.UserApi;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.busevent.CommentCountEvent;
import com.bytedance.sdk.dp.proguard.comment.CommentDialog;
import com.bytedance.sdk.dp.proguard.comment.ImageUploader;
import com.bytedance.sdk.dp.proguard.comment.KeyboardWatcher;
import com.bytedance.sdk.dp.proguard.comment.UploadCallback;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.common.WebViewHelper;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.jsbridge.JsMessage;
import com.bytedance.sdk.dp.proguard.jsbridge.JsMessageListener;
import com.bytedance.sdk.dp.proguard.jsbridge.JsRequest;
import com.bytedance.sdk.dp.proguard.jsbridge.WebViewBridge;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.model.AccountResponse;
import com.bytedance.sdk.dp.proguard.model.AccountDetailResponse;
import com.bytedance.sdk.dp.proguard.webclient.CommentWebChromeClient;
import com.bytedance.sdk.dp.proguard.webclient.CommentWebViewClient;
import com.bytedance.sdk.dp.proguard.webclient.WebViewLoadListener;
import com.bytedance.sdk.dp.utils.FormatUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * One instance drives one panel. Its views exist only between initView and onDestroyView, and most
 * bridge and network callbacks reach its state through the static accessors that follow.
 */
public class DrawCommentFragment extends BaseFragment3 {

    /**
     * Source tag passed into every analytics event, into the monitor record and into nested
     * CommentFragment screens. Set through setSourceTag before initData.
     */
    private String sourceTag;

    /**
     * View references are filled by initView. onDestroyView clears webView, titleView and
     * closeView to null, so the callbacks check titleView for null before using it.
     */
    private DPDrawDragView dragView;
    private DPSwipeBackLayout swipeBackLayout;
    private DPWebView webView;
    private DPDmtLoadingLayout loadingLayout;
    private DPErrorView errorView;
    private TextView titleView;
    private ImageView closeView;
    private FrameLayout commentLayout;
    /**
     * Created in setupWebView over webView with jsListener attached. Every reply sent back to the
     * page goes through it, and onDestroyView destroys it.
     */
    private WebViewBridge jsBridge;
    /**
     * Created lazily on the first tap of commentLayout and reused for later taps. Its submit
     * callback feeds postComment.
     */
    private CommentDialog commentDialog;
    /**
     * Non-null only while a nested CommentFragment opened from the page is attached. handleBack
     * uses it to forward the back press instead of closing this panel.
     */
    private CommentFragment subFragment;

    /**
     * These static accessors let the anonymous listeners read and write private state through the
     * instance passed in. Each setter returns the value it stored.
     */
    public static CommentFragment setSubFragment(final DrawCommentFragment drawCommentFragment, final CommentFragment commentFragment) {
        drawCommentFragment.subFragment = commentFragment;
        return commentFragment;
    }

    public static DPWebView getWebView(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.webView;
    }

    public static boolean setScrolled(final DrawCommentFragment drawCommentFragment, final boolean z) {
        drawCommentFragment.scrolled = z;
        return z;
    }

    public static VideoItem getItem(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.dataItem;
    }

    public static EventReporter getDataLoader(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.dataLoader;
    }

    public static int getPageSize(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.pageSize;
    }

    public static int getPage(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.page;
    }

    public static DPErrorView getErrorView(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.errorView;
    }

    /**
     * Post-decrement, so the value returned is the count before the change. With a count of 5 it
     * returns 5 and leaves 4; callers ignore the return and read getCommentCount afterwards.
     */
    public static int decrementCommentCount(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.commentCount--;
    }

    public static CommentCountListener getCallback(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.callback;
    }

    public static CommentDialog setCommentDialog(final DrawCommentFragment drawCommentFragment, final CommentDialog commentDialog) {
        drawCommentFragment.commentDialog = commentDialog;
        return commentDialog;
    }

    public static CommentDialog getCommentDialog(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.commentDialog;
    }

    public static int getCommentCount(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.commentCount;
    }

    public static WebViewBridge getJsBridge(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.jsBridge;
    }

    public static TextView getTitleView(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.titleView;
    }

    public static DPDmtLoadingLayout getLoadingLayout(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.loadingLayout;
    }

    /**
     * Post-increment. With a count of 12 it returns 12 and leaves 13, and the title and
     * CommentCountEvent are then built from 13.
     */
    public static int incrementCommentCount(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.commentCount++;
    }

    public static String getSourceTag(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.sourceTag;
    }

    public static String getType(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.type;
    }

    public static Map getParams(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.params;
    }

    /**
     * Shared guard that lets closeClickListener start the close animation only once per instance.
     */
    public static AtomicBoolean getClickGuard(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.clickGuard;
    }

    public static void animateOut(final DrawCommentFragment drawCommentFragment) {
        drawCommentFragment.animateOutView();
    }

    public static void dismissPanel(final DrawCommentFragment drawCommentFragment) {
        drawCommentFragment.reportAndClose();
    }

    public static FragmentManager getSupportManager(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.obtainSupportFragmentManager();
    }

    public static boolean isScrolled(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.scrolled;
    }

    public static String getUrl(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.url;
    }

    public static android.app.FragmentManager getFrameworkManager(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.obtainFrameworkFragmentManager();
    }

    public static CommentFragment getSubFragment(final DrawCommentFragment drawCommentFragment) {
        return drawCommentFragment.subFragment;
    }

    /**
     * Starting value comes from the arguments in initData. Afterwards it changes only by one per
     * added or removed comment, and the title and CommentCountEvent are rebuilt from it.
     */
    private int commentCount;
    private VideoItem dataItem;
    /**
     * Reports the panel's analytics events. It must be initialised in initData before any
     * reportEvent call, and every call passes the item, page and pageSize.
     */
    private EventReporter dataLoader = new EventReporter();
    /**
     * Set on the first WebView scroll so the scroll event is reported at most once per instance.
     */
    private boolean scrolled = false;
    /**
     * Passed to the swipe-back layout in initView to turn its swipe gesture on or off.
     */
    private boolean gestureEnabled = false;

    private String type;
    /**
     * Defaults to an empty string rather than null before it is handed to dataLoader.init.
     */
    private String extra = "";
    /**
     * Elapsed-realtime mark taken in initData. reportAndClose subtracts it to get how long the
     * panel was open.
     */
    private long startTime;
    /**
     * page and pageSize are not used for loading here; they are only forwarded with each
     * reportEvent call.
     */
    private int page;
    private int pageSize;
    /**
     * Told about each successful add or remove after commentCount has already changed.
     */
    private CommentCountListener callback;
    /**
     * onAttached runs from loadData once the page load starts, and onDetached from reportAndClose
     * after the fragment removal.
     */
    private FragmentStateListener listener;
    private String url;
    private DPWidgetDrawParams drawParams;
    private long itemId;
    /**
     * Stays true after the first close click, so any later clicks are only tracked and never
     * animate again.
     */
    private AtomicBoolean clickGuard = new AtomicBoolean(false);

    /**
     * Ties page-load progress to the loading, error and web views. The same listener is given to
     * both the WebViewClient and the WebChromeClient.
     */
    private WebViewLoadListener webViewListener =
            new WebViewLoadListener() {

                // A new page start clears any earlier error state and makes the web view visible
                // again, including after a retry.
                @Override
                public void onPageStarted(String url) {
                    super.onPageStarted(url);
                    DrawCommentFragment.getErrorView(DrawCommentFragment.this).show(false);
                    DrawCommentFragment.getWebView(DrawCommentFragment.this).setVisibility(View.VISIBLE);
                }

                // Only the loading indicator is hidden here. A failed main page keeps the error
                // view that onReceivedError showed.
                @Override
                public void onPageFinished(String url) {
                    super.onPageFinished(url);
                    DrawCommentFragment.getLoadingLayout(DrawCommentFragment.this).setVisibility(View.INVISIBLE);
                }

                // Errors from any URL other than the panel's own page, such as sub-resources, are
                // only logged, so the error view does not replace a page that loaded.
                @Override
                public void onReceivedError(String url, int errorCode, String description) {
                    super.onReceivedError(url, errorCode, description);
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren("") + errorCode + StringDecoder.huren("") + description);
                    // Matches the exact stored URL, which carries the timestamp appended in
                    // newInstance, so the URL reported by the client must be that same string.
                    if (url != null && url.equals(DrawCommentFragment.getUrl(DrawCommentFragment.this)) && DrawCommentFragment.getErrorView(DrawCommentFragment.this) != null) {
                        DrawCommentFragment.getLoadingLayout(DrawCommentFragment.this).setVisibility(View.INVISIBLE);
                        DrawCommentFragment.getErrorView(DrawCommentFragment.this).show(true);
                    }
                }
            };

    /**
     * Dispatches bridge calls from the page by name into five independent branches. A name that
     * matches none of them is ignored.
     */
    private JsMessageListener jsListener = new JsMessageListener() {
        @Override
        public void onRequest(String jsbName, JsRequest msg) {
            // This branch opens a nested comment screen, but only when one param holds the
            // expected value. It passes a string param and an int read from a nested object.
            if (StringDecoder.huren("").equals(jsbName)) {
                String string = JSON.getString(msg.params, StringDecoder.huren(""));
                if (StringDecoder.huren("").equals(string)) {
                    String string2 = JSON.getString(msg.params, StringDecoder.huren(""));
                    JSONObject jsonObject = JSON.getJsonObject(msg.params, StringDecoder.huren(""));
                    int num = JSON.getInt(jsonObject, StringDecoder.huren(""));
                    // The nested fragment takes the host type from isSupportFragment and is shown
                    // in the draw comment container, using whichever fragment manager applies.
                    CommentFragment.create(DrawCommentFragment.this.isSupportFragment(),
                                    DrawCommentFragment.getItem(DrawCommentFragment.this),
                                    DrawCommentFragment.getSourceTag(DrawCommentFragment.this),
                                    string2, num).setType(DrawCommentFragment.getType(DrawCommentFragment.this)).build()
                            .setListener(new FragmentStateListener() {
                                // Records the child on attach so handleBack can forward back
                                // presses to it while it is open.
                                @Override
                                public void onAttached(BaseFragment3 fragment) {
                                    if (fragment instanceof CommentFragment) {
                                        DrawCommentFragment.setSubFragment(DrawCommentFragment.this,
                                                (CommentFragment) fragment);
                                    }
                                }

                                // Clears the reference once the child detaches, so the next back
                                // press closes this panel instead.
                                @Override
                                public void onDetached(BaseFragment3 fragment) {
                                    if (fragment instanceof CommentFragment
                                            && DrawCommentFragment.getSubFragment(DrawCommentFragment.this) != null) {
                                        DrawCommentFragment.setSubFragment(DrawCommentFragment.this, null);
                                    }
                                }
                            })
                            .show(DrawCommentFragment.getSupportManager(DrawCommentFragment.this),
                                    DrawCommentFragment.getFrameworkManager(DrawCommentFragment.this), R.id.ttdp_draw_comment_container_layout);
                }
            } else if (StringDecoder.huren("").equals(jsbName)) {
                // Stores every non-empty key of the params as a boolean under this item's id in
                // CommentStateCache. Each value is read with false as the fallback, so a value
                // that cannot be read as a boolean is stored as false.
                if (msg.params != null) {
                    Iterator<String> it = msg.params.keys();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (!TextUtils.isEmpty(next)) {
                            boolean b = JSON.getBoolean(msg.params, next, false);
                            CommentStateCache.getInstance()
                                    .putState(String.valueOf(DrawCommentFragment.getItem(DrawCommentFragment.this).getId()), next, b);
                        }
                    }
                }
            } else if (StringDecoder.huren("").equals(jsbName)) {
                // Looks up a cached list under a key taken from the params, with null passed as
                // the fallback. It answers the page's callback with the list as a JSON array,
                // which stays empty when no list is found.
                String string3 = JSON.getString(msg.params, StringDecoder.huren(""), null);
                List<String> all = CommentStateCache.getInstance().getList(string3);
                JSONArray jSONArray = new JSONArray();
                if (all != null) {
                    for (String put : all) {
                        jSONArray.put(put);
                    }
                }
                JsMessage.create().putParam(StringDecoder.huren(""), jSONArray)
                        .setData(msg.callbackId)
                        .send(DrawCommentFragment.getJsBridge(DrawCommentFragment.this));
            } else if (StringDecoder.huren("").equals(jsbName)) {
                // Any event report from the page also hides the loading indicator, even when the
                // event name is missing and nothing is sent.
                DrawCommentFragment.getLoadingLayout(DrawCommentFragment.this).setVisibility(View.INVISIBLE);
                if (msg.params != null) {
                    String string4 = JSON.getString(msg.params, StringDecoder.huren(""));
                    // An event is built only when the page supplies a non-empty name. Each entry
                    // of the nested object is then copied into it, so an empty or missing object
                    // sends just the base fields.
                    if (!TextUtils.isEmpty(string4)) {
                        JSONObject jsonObject2 = JSON.getJsonObject(msg.params, StringDecoder.huren(""));
                        EventBuilder eventBuilder = EventBuilder.create(DrawCommentFragment.getSourceTag(DrawCommentFragment.this), string4,
                                DrawCommentFragment.getType(DrawCommentFragment.this), DrawCommentFragment.getParams(DrawCommentFragment.this));
                        if (jsonObject2 != null && jsonObject2.length() > 0) {
                            Iterator<String> it2 = jsonObject2.keys();
                            while (it2.hasNext()) {
                                String next2 = it2.next();
                                eventBuilder.putObject(next2, JSON.getObject(jsonObject2, next2));
                            }
                        }
                        eventBuilder.send();
                    }
                }
            } else if (StringDecoder.huren("").equals(jsbName)) {
                // Runs a two-step flow for a non-empty string param: upload it first, then make a
                // request with the id that the upload returns. A null or empty value does nothing
                // and never answers the callback.
                final String string5 = JSON.getString(msg.params, StringDecoder.huren(""));
                final String callbackId = msg.callbackId;
                // Kept final together with callbackId so the nested async callbacks can answer the
                // same bridge request later.
                if (string5 != null && !TextUtils.isEmpty(string5)) {
                    ImageUploader uploader = ImageUploader.create(DrawCommentFragment.this.getContext());
                    uploader.setCallback(new UploadCallback() {
                        @Override
                        public void onSuccess(String commentId) {
                            // Only after this request succeeds does the page get its reply, the
                            // count drop by one and the title, callback, analytics and EventBus
                            // update. A failure only shows a toast.
                            UserApi.requestAccountDetail(commentId, new ResultCallback<AccountDetailResponse>() {
                                @Override
                                public void onSuccess(AccountDetailResponse commentDeleteResult) {
                                    JsMessage.create().putParam(StringDecoder.huren(""), commentDeleteResult.getId())
                                            .putParam(StringDecoder.huren(""), commentDeleteResult.getId()).setData(callbackId).send(DrawCommentFragment.getJsBridge(DrawCommentFragment.this));
                                    if (DrawCommentFragment.this.getContext() != null) {
                                        ToastHelper.show(DrawCommentFragment.this.getContext(), DrawCommentFragment.this.getContext().getString(R.string.ttdp_comment_delete_success));
                                    }
                                    // The decrement must come before the title, callback and bus
                                    // event read the count. For example, 8 becomes 7 and all of
                                    // them show 7.
                                    DrawCommentFragment.decrementCommentCount(DrawCommentFragment.this);
                                    if (DrawCommentFragment.getCallback(DrawCommentFragment.this) != null) {
                                        DrawCommentFragment.getCallback(DrawCommentFragment.this).onCommentRemoved();
                                    }
                                    if (DrawCommentFragment.getTitleView(DrawCommentFragment.this) != null) {
                                        String formatCount = DrawCommentFragment.this.getResources().
                                                getString(R.string.ttdp_str_comment_count,
                                                        FormatUtils.formatCount(DrawCommentFragment.getCommentCount(DrawCommentFragment.this), 2));
                                        DrawCommentFragment.getTitleView(DrawCommentFragment.this).setText(formatCount);
                                    }
                                    DrawCommentFragment.getDataLoader(DrawCommentFragment.this)
                                            .reportEvent(StringDecoder.huren(""), DrawCommentFragment.getItem(DrawCommentFragment.this),
                                                    DrawCommentFragment.getPage(DrawCommentFragment.this),
                                                    DrawCommentFragment.getPageSize(DrawCommentFragment.this));
                                    // Lets other screens showing the same item pick up the new
                                    // count.
                                    EventBus.getInstance().post(new CommentCountEvent(DrawCommentFragment.getItem(DrawCommentFragment.this).getId(), DrawCommentFragment.getCommentCount(DrawCommentFragment.this)));
                                }

                                // Shows the failure toast only while the fragment still has a
                                // context. The page callback is not answered in this case.
                                @Override
                                public void onError(int code, String message, @Nullable AccountDetailResponse data) {
                                    if (DrawCommentFragment.this.getContext() != null) {
                                        ToastHelper.show(DrawCommentFragment.this.getContext(), DrawCommentFragment.this.getContext().getString(R.string.ttdp_comment_delete_fail));
                                    }
                                }
                            });
                        }

                        // An upload failure is swallowed: no toast and no reply to the page.
                        @Override
                        public void onError() {
                        }
                    });
                    // Starts the upload, which in turn drives the nested onSuccess and request
                    // chain above.
                    uploader.upload(string5);
                }
            }
        }

        // No work happens when a bridge call finishes; all handling is done in onRequest.
        public void onFinish(String str, JsRequest msg) {
        }
    };

    /**
     * Event parameters given to the constructor. They are shared with dataLoader, EventBuilder
     * events and the monitor record.
     */
    private Map<String, Object> params;

    /**
     * Only stores params. newInstance then attaches the arguments, and the caller's setters supply
     * type, source tag, item and the rest.
     */
    public DrawCommentFragment(Map<String, Object> map) {
        this.params = map;
    }

    /**
     * The close animation runs first, and the fragment is removed only when it ends, so the panel
     * is visibly dismissed before it disappears.
     */
    private void animateOutView() {
        this.rootView.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
        // Keeps the final animated frame, so the panel does not jump back into view in the gap
        // before it is removed.
        loadAnimation.setFillAfter(true);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Ends every animated close in the same teardown that swipe-back and drag-close call
            // directly.
            @Override
            public void onAnimationEnd(Animation animation) {
                DrawCommentFragment.dismissPanel(DrawCommentFragment.this);
            }
        });
        this.rootView.startAnimation(loadAnimation);
    }

    /**
     * Shared teardown for the close button, swipe-back and drag-close. Swipe and drag skip the
     * animation and the click guard.
     */
    private void reportAndClose() {
        // The monitor record is submitted only when reporting is enabled in config. Its duration
        // is now minus startTime, so opening at 10000 ms and closing at 25500 ms gives 15500 ms.
        if (ConfigManager.getInstance().isReportEnabled()) {
            WebMonitor.getInstance().submit(
                    WebMonitor.newRecord(this.type, this.params)
                            .setTracker(WebViewHelper.createTracker(this.webView))
                            .setSourceTag(this.sourceTag)
                            .setBackgroundColor(InnerManager.getContext().getResources().getColor(R.color.ttdp_white_color))
                            .setItem(this.dataItem)
                            .setDuration(SystemClock.elapsedRealtime() - this.startTime));
        }
        // Remove the tagged fragment from both the parent and the child manager of the host
        if (this.supportFragment != null) {
            // Each manager is checked for null, and the tagged fragment is removed only when
            // found. commitAllowingStateLoss lets removal go ahead even after the host state was
            // saved.
            if (this.supportFragment.getFragmentManager() != null) {
                Fragment findFragmentByTag = this.supportFragment.getFragmentManager()
                        .findFragmentByTag(StringDecoder.huren(""));
                if (findFragmentByTag != null) {
                    this.supportFragment.getFragmentManager()
                            .beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
                }
            }
            if (this.supportFragment.getChildFragmentManager() != null) {
                Fragment findFragmentByTag2 = this.supportFragment.getChildFragmentManager()
                        .findFragmentByTag(StringDecoder.huren(""));
                if (findFragmentByTag2 != null) {
                    this.supportFragment.getChildFragmentManager()
                            .beginTransaction().remove(findFragmentByTag2).commitAllowingStateLoss();
                }
            }
        } else if (this.frameworkFragment != null) {
            if (this.frameworkFragment.getFragmentManager() != null) {
                android.app.Fragment findFragmentByTag3 = this.frameworkFragment.getFragmentManager()
                        .findFragmentByTag(StringDecoder.huren(""));
                if (findFragmentByTag3 != null) {
                    this.frameworkFragment.getFragmentManager()
                            .beginTransaction().remove(findFragmentByTag3).commitAllowingStateLoss();
                }
            }
            // android.app.Fragment child managers exist only from API 17, so older devices clear
            // only the parent manager.
            if (Build.VERSION.SDK_INT >= 17 && this.frameworkFragment.getChildFragmentManager() != null) {
                android.app.Fragment findFragmentByTag4 = this.frameworkFragment.getChildFragmentManager()
                        .findFragmentByTag(StringDecoder.huren(""));
                if (findFragmentByTag4 != null) {
                    this.frameworkFragment.getChildFragmentManager()
                            .beginTransaction().remove(findFragmentByTag4).commitAllowingStateLoss();
                }
            }
        }
        // onDetached runs whether or not a tagged fragment was found, and even if loadData never
        // reached onAttached.
        if (this.listener != null) {
            this.listener.onDetached(this);
        }
    }

    /**
     * Must run after webView is bound in initView and before loadData loads the URL, so the bridge
     * and clients see the first page.
     */
    private void setupWebView() {
        this.webView.setOnScrollListener(new DPWebView.WebViewScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Report only the first scroll of the comment page
                if (!DrawCommentFragment.isScrolled(DrawCommentFragment.this)) {
                    DrawCommentFragment.setScrolled(DrawCommentFragment.this, true);
                    DrawCommentFragment.getDataLoader(DrawCommentFragment.this)
                            .reportEvent(StringDecoder.huren(""), DrawCommentFragment.getItem(DrawCommentFragment.this),
                                    DrawCommentFragment.getPage(DrawCommentFragment.this),
                                    DrawCommentFragment.getPageSize(DrawCommentFragment.this));
                }
            }
        });
        // Zoom and cache are both turned off for the comment page.
        WebSettingsBuilder.with(getHostActivity()).setZoomEnabled(false).setCacheEnabled(false).apply(this.webView);
        // The bridge wraps the same webView and sends every page call to jsListener.
        this.jsBridge = WebViewBridge.create(this.webView).setListener(this.jsListener);
        // Both clients share webViewListener, so start, finish and error events from either source
        // update the same views.
        this.webView.setWebViewClient(new CommentWebViewClient(this.webViewListener));
        this.webView.setWebChromeClient(new CommentWebChromeClient(this.webViewListener));
    }

    /**
     * Entry point used by CommentDialog's submit callback. The submitted text goes to postComment.
     */
    public static void addComment(final DrawCommentFragment drawCommentFragment, final String str) {
        drawCommentFragment.postComment(str);
    }

    /**
     * Fluent setters store values for later steps and return this. type, sourceTag and extra must
     * be set before initData uses them.
     */
    public DrawCommentFragment setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public DrawCommentFragment setType(String type) {
        this.type = type;
        return this;
    }

    public DrawCommentFragment setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public DrawCommentFragment setItem(VideoItem dataItem) {
        this.dataItem = dataItem;
        return this;
    }

    public DrawCommentFragment setPage(int page) {
        this.page = page;
        return this;
    }

    public DrawCommentFragment setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public DrawCommentFragment setListener(FragmentStateListener listener) {
        this.listener = listener;
        return this;
    }

    public DrawCommentFragment setCallback(CommentCountListener callback) {
        this.callback = callback;
        return this;
    }

    public DrawCommentFragment setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
        return this;
    }

    /**
     * Runs before the panel can report anything. It records the open time, reads back what
     * newInstance stored, and initialises dataLoader.
     */
    @Override
    public void initData(@Nullable Bundle inState) {
        this.startTime = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            // Without arguments, commentCount and itemId stay 0 and url stays null. An itemId of 0
            // makes postComment do nothing.
            this.commentCount = getArguments().getInt(StringDecoder.huren(""));
            this.url = getArguments().getString(StringDecoder.huren(""));
            this.itemId = getArguments().getLong(StringDecoder.huren(""));
        }
        // Uses whatever type, sourceTag, params and extra are set at this moment; setter calls
        // made after this point do not reach the reporter.
        this.dataLoader.init(this.type, this.sourceTag, this.params, this.extra);
    }

    /**
     * Binds the views, sets the starting title from the count, wires the three close paths and the
     * retry button, and then sets up the WebView and the input bar.
     */
    @Override
    public void initView(View view) {
        // animateIn checks rootView for null, so this call is harmless if the root view is not set
        // yet.
        animateIn();
        dragView = (DPDrawDragView) findById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findById(R.id.ttdp_draw_comment_web);
        loadingLayout = (DPDmtLoadingLayout) findById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findById(R.id.ttdp_draw_comment_title);
        closeView = (ImageView) findById(R.id.ttdp_draw_comment_close);
        commentLayout = (FrameLayout) findById(R.id.fl_comment);
        // The title is built from the count read in initData. Later adds and removes rebuild it
        // the same way.
        String format = getResources().getString(R.string.ttdp_str_comment_count,
                FormatUtils.formatCount(this.commentCount, 2));
        titleView.setText(format);
        // The swipe layout wraps dragView as its content, and shadows are turned off.
        swipeBackLayout.setEnableGesture(this.gestureEnabled);
        swipeBackLayout.setContentView(this.dragView);
        swipeBackLayout.setEnableShadow(false);
        // Only the completed swipe-back matters; it closes the panel right away without the out
        // animation.
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeBackListener() {
            @Override
            public void onSwipeProgress(int direction, float progress) {
            }

            @Override
            public void onSwipeReset() {
            }

            @Override
            public void onStateChanged(int state) {
            }

            @Override
            public void onSwipeBack() {
                DrawCommentFragment.dismissPanel(DrawCommentFragment.this);
            }
        });
        // A drag that crosses the view's close threshold also closes the panel directly.
        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                DrawCommentFragment.dismissPanel(DrawCommentFragment.this);
            }
        });
        // The close icon and the outside area share one listener, so both obey the same click
        // guard.
        closeView.setOnClickListener(closeClickListener);
        findById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads only when the network is active. Otherwise it shows a toast and leaves the
        // error view in place.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (NetworkUtils.isActive(getContext())) {
                    DPWebView wb = DrawCommentFragment.getWebView(DrawCommentFragment.this);
                    String url = DrawCommentFragment.getUrl(DrawCommentFragment.this);
                    wb.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(wb, url);
                } else {
                    ToastHelper.show(getContext(),
                            getResources().getString(R.string.ttdp_report_no_network_tip));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The loading indicator is shown right after setup. onPageFinished, a matching
        // onReceivedError or offline loadData hides it.
        setupWebView();
        loadingLayout.setVisibility(View.VISIBLE);
        // The input bar is shown only when config enables it. When disabled it is GONE, so users
        // cannot post comments from this panel.
        if (ConfigManager.getInstance().isInterstitialEnabled()) {
            commentLayout.setVisibility(View.VISIBLE);
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("CommitTransaction")
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The dialog is built once and reused. Its submit callback goes through
                    // addComment into postComment.
                    if (DrawCommentFragment.getCommentDialog(DrawCommentFragment.this) == null) {
                        DrawCommentFragment.setCommentDialog(DrawCommentFragment.this,
                                CommentDialog.create(DrawCommentFragment.this.getHostActivity(),
                                        new CommentDialog.CommentDialogListener() {
                                            @Override
                                            public void onCommentSubmit(String s) {
                                                DrawCommentFragment.addComment(DrawCommentFragment.this, s);
                                            }
                                        }, DrawCommentFragment.this.getResources().getString(R.string.ttdp_comment_base_msg)));
                    }
                    // Every tap shows the dialog and reports an event, even when the dialog was
                    // just reused.
                    DrawCommentFragment.getCommentDialog(DrawCommentFragment.this).show();
                    DrawCommentFragment.getDataLoader(DrawCommentFragment.this)
                            .reportEvent(StringDecoder.huren(""), DrawCommentFragment.getItem(DrawCommentFragment.this),
                                    DrawCommentFragment.getPage(DrawCommentFragment.this),
                                    DrawCommentFragment.getPageSize(DrawCommentFragment.this));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            commentLayout.setVisibility(View.GONE);
        }
        // Hiding the soft keyboard also dismisses the dialog, if one has been created.
        new KeyboardWatcher(commentLayout).setListener(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int i) {
            }

            @Override
            public void onKeyboardHidden() {
                if (DrawCommentFragment.getCommentDialog(DrawCommentFragment.this) != null) {
                    DrawCommentFragment.getCommentDialog(DrawCommentFragment.this).dismiss();
                }
            }
        });
    }

    /**
     * Plays the in animation on the root view, keeping its end frame so the panel stays in place.
     */
    private void animateIn() {
        if (this.rootView != null) {
            this.rootView.clearAnimation();
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            loadAnimation.setFillAfter(true);
            this.rootView.startAnimation(loadAnimation);
        }
    }

    /**
     * Loads the page only when online. Offline it shows the error view and returns before
     * onAttached, so the listener is not told the panel attached.
     */
    @Override
    public void loadData() {
        if (!NetworkUtils.isActive(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            loadingLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // url already carries the timestamp from newInstance. onReceivedError compares against
        // this same string.
        webView.loadUrl(this.url);
        SensorsDataAutoTrackHelper.loadUrl2(this.webView, this.url);
        if (this.listener != null) {
            this.listener.onAttached(this);
        }
    }

    /**
     * Layout resource that supplies every id looked up in initView.
     */
    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_draw_comment;
    }

    /**
     * Shared by the close icon and the outside area. Each click is tracked, but only the first one
     * animates out.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Ignore repeated clicks while the close animation runs
            if (DrawCommentFragment.getClickGuard(DrawCommentFragment.this).get()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The guard is set before the animation starts, so a second click arriving during the
            // animation returns early.
            DrawCommentFragment.getClickGuard(DrawCommentFragment.this).set(true);
            DrawCommentFragment.animateOut(DrawCommentFragment.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Posts a comment for itemId. Nothing happens when itemId is 0 or the text is null or empty,
     * with no toast shown.
     */
    private void postComment(String content) {
        if (this.itemId != 0 && content != null && !TextUtils.isEmpty(content)) {
            UserApi.requestAccount(Long.valueOf(this.itemId), content, new ResultCallback<AccountResponse>() {
                @Override
                public void onSuccess(AccountResponse result) {
                    // The time from the result is used to fetch thumbnail data from ThumbnailCache
                    // only if fresh for that time. Otherwise those two params carry whatever the
                    // cache returns.
                    Long time = result.getTime();
                    // Pushes the new comment to the page through the bridge as a named respond
                    // message, not as a callback reply.
                    JsMessage
                            .create()
                            .putParam(StringDecoder.huren(""), result.getId())
                            .putParam(StringDecoder.huren(""), result.getId())
                            .putParam(StringDecoder.huren(""), result.getTime())
                            .putParam(StringDecoder.huren(""), result.getText())
                            .putParam(StringDecoder.huren(""),
                                    ThumbnailCache.getInstance().getImageIfFresh(time))
                            .putParam(StringDecoder.huren(""),
                                    ThumbnailCache.getInstance().getUrlIfFresh(time))
                            .respond(StringDecoder.huren(""), DrawCommentFragment.getJsBridge(DrawCommentFragment.this));
                    // The count goes up only after the page is told about the comment. For
                    // example, 12 becomes 13 before the callback and title refresh.
                    DrawCommentFragment.incrementCommentCount(DrawCommentFragment.this);
                    if (DrawCommentFragment.getCallback(DrawCommentFragment.this) != null) {
                        DrawCommentFragment.getCallback(DrawCommentFragment.this).onCommentAdded();
                    }
                    if (DrawCommentFragment.getTitleView(DrawCommentFragment.this) != null) {
                        String format = DrawCommentFragment.this.getResources().getString(R.string.ttdp_str_comment_count,
                                FormatUtils.formatCount(DrawCommentFragment.getCommentCount(DrawCommentFragment.this), 2));
                        DrawCommentFragment.getTitleView(DrawCommentFragment.this).setText(format);
                    }
                    DrawCommentFragment.getDataLoader(DrawCommentFragment.this)
                            .reportEvent(StringDecoder.huren(""), DrawCommentFragment.getItem(DrawCommentFragment.this),
                                    DrawCommentFragment.getPage(DrawCommentFragment.this),
                                    DrawCommentFragment.getPageSize(DrawCommentFragment.this));
                    // Broadcasts the new count for this item so other views can update.
                    EventBus.getInstance().post(new CommentCountEvent
                            (DrawCommentFragment.getItem(DrawCommentFragment.this).getId(),
                                    DrawCommentFragment.getCommentCount(DrawCommentFragment.this)));
                }

                // A failed post only shows a toast while a context exists. The count and page stay
                // unchanged.
                @Override
                public void onError(int code, String message, @Nullable AccountResponse data) {
                    if (DrawCommentFragment.this.getContext() != null) {
                        ToastHelper.show(DrawCommentFragment.this.getContext(), DrawCommentFragment.this.getResources().getString(R.string.ttdp_comment_add_fail));
                    }
                }
            });
        }
    }

    /**
     * If a nested comment screen is open, the back press goes to it and false is returned.
     * Otherwise the panel closes through the close button and true is returned.
     */
    public boolean handleBack() {
        if (this.subFragment != null) {
            this.subFragment.handleBack();
            return false;
        } else if (this.closeView == null) {
            // Before initView or after onDestroyView there is no close button, so nothing closes,
            // but true is still returned.
            return true;
        } else {
            // performClick goes through closeClickListener, so a back press obeys the same guard
            // and animation as a tap.
            this.closeView.performClick();
            return true;
        }
    }

    /**
     * Releases the bridge and WebView, then drops view references so the destroyed views are not
     * held.
     */
    @Override
    public void onDestroyView() {
        // The bridge is destroyed before its WebView is detached and destroyed.
        if (this.jsBridge != null) {
            this.jsBridge.destroy();
        }
        // Detaches and then destroys the WebView; afterwards getWebView returns null.
        WebViewCleaner.detach(getContext(), this.webView);
        WebViewCleaner.destroy(this.webView);
        this.webView = null;
        this.titleView = null;
        this.closeView = null;
        this.rootView = null;
        super.onDestroyView();
    }

    /**
     * Builds a panel ready to attach. When url is empty, the page URL is built from sourceTag and
     * itemId, and a timestamp is appended in both cases.
     */
    public static DrawCommentFragment newInstance(boolean useAppCompat, int commentCount, String url, long itemId, String sourceTag, Map<String, Object> params) {
        String commentUrl = TextUtils.isEmpty(url) ? ApiService.buildRequestUrl(sourceTag, itemId) : url;
        // With a timestamp appended, each opening of the panel gets a distinct URL string, and
        // that string is the one stored and compared later.
        commentUrl = ApiUrls.appendTimestamp(commentUrl);
        DrawCommentFragment fragment = new DrawCommentFragment(params);
        // useAppCompat chooses which of the two base-class host methods runs before arguments are
        // attached.
        if (useAppCompat) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        // The argument keys written here are the same ones initData reads back for count, URL and
        // item id.
        Bundle args = new Bundle();
        args.putInt(StringDecoder.huren(""), commentCount);
        args.putString(StringDecoder.huren(""), commentUrl);
        args.putLong(StringDecoder.huren(""), itemId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Told after each successful add or remove, once commentCount has changed, so it can read the
     * new value through the panel.
     */
    public interface CommentCountListener {

        void onCommentAdded();

        void onCommentRemoved();
    }

    /**
     * Reports when a panel or nested comment screen attaches and detaches. This panel uses it for
     * its own lifecycle and to track its nested CommentFragment.
     */
    public interface FragmentStateListener {

        void onAttached(BaseFragment3 fragment);

        void onDetached(BaseFragment3 fragment);
    }
}
