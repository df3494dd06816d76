package com.bytedance.sdk.dp.proguard.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPInnerPushListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.base.BaseFeedItem;
import com.bytedance.sdk.dp.dpsdk_lite.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ServerRule;

/** The inner push widget from the factory: it loads from the server, shows for its time and opens its feed. */
@RunWith(RobolectricTestRunner.class)
public class InnerPushTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private final List<String> heard = new ArrayList<>();
    private final DPWidgetInnerPushParams params = DPWidgetInnerPushParams.obtain().listener(new IDPInnerPushListener() {
        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> list) {
            heard.add("success " + list.size());
        }

        @Override
        public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
            heard.add("fail");
        }
    });


    private Object load() throws InterruptedException {
        Object[] result = new Object[1];
        DPSdk.factory().loadInnerPush(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(Object loaded) {
                result[0] = loaded;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = code;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void pushShowsItsFirstItemForItsTimeAndOpensItsFeed() throws Exception {
        BaseFeedItem push = (BaseFeedItem) load();
        assertEquals(List.of("success 4"), heard);
        assertEquals("1001", push.getTitle());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = push.getView();
        activity.setContentView(view);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("1001", ((TextView) view.findViewById(R.id.ttdp_push_title)).getText().toString());
        push.showInnerPush();
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(params.mShowDuration));
        assertEquals(View.GONE, view.getVisibility());

        push.showInnerPush();
        view.performClick();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void failedRequestReachesTheCallbackAndTheListener() throws Exception {
        serverRule.getServer().stop();
        Object result = load();
        assertEquals(Integer.class, result.getClass());
        assertEquals(List.of("fail"), heard);
    }
}
