package com.bytedance.sdk.dp.proguard.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.business.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.proguard.common.CodeCache;
import com.bytedance.sdk.dp.proguard.common.SceneHelper;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;
import com.bytedance.sdk.dp.proguard.model.NewsItem;
import com.bytedance.sdk.dp.proguard.parser.NewsParser;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class NewsEnterManager {

    private static volatile NewsEnterManager instance;

    private NewsEnterManager() {

    }

    public static NewsEnterManager getInstance() {
        // 单例模式，双重检测
        if (instance == null) {
            synchronized (NewsEnterManager.class) {
                if (instance == null) {
                    instance = new NewsEnterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 进入资讯流
     *
     * @param params   参数
     * @param newsCode 请求资讯 code
     */
    public void enterNews(@NonNull DPWidgetNewsParams params, String newsCode, IDPWidgetFactory.IEnterListener listener) {
        if (TextUtils.isEmpty(newsCode)) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.huren(""));
            }
            return;
        }
        String adCachedStr = CodeCache.getInstance().get(newsCode);
        if (TextUtils.isEmpty(adCachedStr)) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.huren(""));
            }
            return;
        }
        JSONObject newsJson = JSON.build(adCachedStr);
        if (newsJson == null) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.huren(""));
            }
            return;
        }
        NewsItem news = NewsParser.parseNews(newsJson);
        if (news == null) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.huren(""));
            }
            return;
        }
        news.setFromCode(true);
        news.setSourceId(JSON.getString(newsJson, StringDecoder.huren(""), null));
        news.setSourceIndex(JSON.getInt(newsJson, StringDecoder.huren("")));
        if (isInvalidItem(news)) {
            if (listener != null) {
                listener.onEnterResult(-2, StringDecoder.huren(""));
            }
            return;
        }
        openItem(params, news);
        if (listener != null) {
            listener.onEnterResult(0, StringDecoder.huren(""));
        }
    }

    private boolean isInvalidItem(NewsItem item) {
        if (item == null) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return true;
        }
        if (item.getGroupId() == 0) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return true;
        }
        if (TextUtils.isEmpty(item.getTitle())) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return true;
        }
        if (TextUtils.isEmpty(item.getContentUrl())) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return true;
        }
        if (!item.isAvailable()) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return true;
        }
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        return false;
    }

    private void openItem(@NonNull DPWidgetNewsParams params, NewsItem news) {
        Map<String, Object> json = new HashMap<>();
        json.put(StringDecoder.huren(""), StringDecoder.huren(params.mIsOutside ? "" : ""));
        boolean isVideoJump = params.mVideoJumpDraw && news.canJumpToDraw();
        if (news.isVideo() || isVideoJump) {
            String scene = SceneHelper.mapScene(params.mScene);
            if (TextUtils.isEmpty(scene)) {
                scene = StringDecoder.huren("");
            }
            new ViewEventReporter(null, scene, StringDecoder.huren(""), json).send(params.mScene);
            DPDrawPlayActivity.start(news, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId,
                    params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding, json,
                    params.mDisableLuckView);
        } else {
            new ViewEventReporter(null, StringDecoder.huren(""), StringDecoder.huren(""), json).send(params.mScene);
            DPNewsDetailActivity.start(NewsDetailParams.obtain().setFromRelated(false, 0L).setFeed(news).setUrl(news.getContentUrl()).setWidgetParams(params));
        }
    }
}
