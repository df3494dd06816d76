package com.bytedance.sdk.dp.proguard.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPBannerListener;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ServerRule;

/** The banner widget from the factory: it loads from the server, shows its item and opens its feed on a click. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    @Test
    public void bannerShowsTheFirstBannerItemAndOpensItsFeed() throws Exception {
        List<String> heard = new ArrayList<>();
        IDPBannerListener listener = new IDPBannerListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                heard.add("success " + list.size());
            }

            @Override
            public void onDPClientShow(Map<String, Object> map) {
                heard.add("show");
            }

            @Override
            public void onDPClick(Map<String, Object> map) {
                heard.add("click");
            }
        };
        DPWidgetBannerParams params = DPWidgetBannerParams.obtain().listener(listener);
        List<Integer> errors = new ArrayList<>();
        BaseFeedItem banner = null;
        // a page of the catalogue's feed without its banner item (source type 49) is reported as -3
        for (int page = 0; page < 11 && banner == null; page++) {
            Object[] result = new Object[1];
            DPSdk.factory().loadBanner(params, new IDPWidgetFactory.Callback() {
                @Override
                public void onSuccess(Object loaded) {
                    result[0] = loaded;
                }

                @Override
                public void onError(int code, String msg) {
                    result[0] = code;
                }
            });
            awaitMain(() -> result[0] != null);
            if (result[0] instanceof Integer) {
                errors.add((Integer) result[0]);
            } else {
                banner = (BaseFeedItem) result[0];
            }
        }
        for (int code : errors) {
            assertEquals(-3, code);
        }
        assertNotNull(banner);
        assertEquals("49", banner.getTitle());
        assertEquals(1, banner.getApiDatas().size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = banner.getView();
        activity.setContentView(view);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ttdp_banner_content_container).getVisibility());
        assertEquals("49", ((TextView) view.findViewById(R.id.ttdp_banner_title)).getText().toString());

        view.performClick();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(List.of("success 4", "show", "click"), heard);
        banner.destroy();
    }

    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
