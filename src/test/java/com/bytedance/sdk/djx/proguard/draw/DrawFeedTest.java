package com.bytedance.sdk.djx.proguard.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.adslot.AdSlot2;
import com.bytedance.sdk.djx.proguard.api.DrawItemParser;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The drama feed's ads and play reports. */
@RunWith(RobolectricTestRunner.class)
public class DrawFeedTest {

    private static List<DrawItem> videos(int n) {
        List<DrawItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new DrawItem());
        }
        return list;
    }

    private static List<Integer> adPlaces(List<Object> feed, Class<?> type) {
        List<Integer> places = new ArrayList<>();
        for (int i = 0; i < feed.size(); i++) {
            if (type.isInstance(feed.get(i))) {
                places.add(i);
            }
        }
        return places;
    }

    /** The ads go between the videos by the first, third and second thresholds (3, 4, 5). */
    @Test
    public void adsComeAfterTheThresholdsOfVideos() {
        DrawPresenter presenter = new DrawPresenter();
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain();
        params.mAdCodeId = "feed-ad";
        presenter.setDrawParams(params);
        presenter.setTrackers(new AdSlot2("feed-ad"), null, null, null);
        List<Object> feed = presenter.insertAds(videos(12));
        assertEquals(15, feed.size());
        assertEquals(List.of(2, 6, 11), adPlaces(feed, AdItem.class));

        // without an ad code of the host the places are held by placeholders
        DrawPresenter noCode = new DrawPresenter();
        noCode.setTrackers(new AdSlot2("feed-ad"), null, null, null);
        assertEquals(List.of(2, 6, 11), adPlaces(noCode.insertAds(videos(12)), PlaceholderItem.class));

        // without an ad position no ad goes in
        List<Object> plain = new DrawPresenter().insertAds(videos(12));
        assertEquals(12, plain.size());
        assertTrue(adPlaces(plain, AdItem.class).isEmpty() && adPlaces(plain, PlaceholderItem.class).isEmpty());
    }

    /** A video's completion is reported only after its play was, once a showing. */
    @Test
    public void completionIsReportedOnlyAfterThePlay() {
        EventReporter reporter = new EventReporter();
        reporter.init("feed", null, "scene");
        DrawItem item = new DrawItem();
        assertFalse(reporter.reportComplete(item, 0, 10, 50, "", "", 0, null));
        assertTrue(reporter.reportPlay(item, 0, "", 0, null));
        assertFalse("one play report a showing", reporter.reportPlay(item, 0, "", 0, null));
        assertTrue(reporter.reportComplete(item, 0, 10, 50, "", "", 0, null));
        reporter.reset();
        assertFalse(reporter.reportComplete(item, 0, 10, 50, "", "", 0, null));
    }

    private static View inflate(DramaDrawHolder holder) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return LayoutInflater.from(activity).inflate((Integer) holder.getLayoutId(), null, false);
    }

    private static DrawItem drama(int id) throws Exception {
        return DrawItemParser.parse(new JSONObject("{\"video\":{\"url\":\"http://localhost/" + id
                + ".mp4\"},\"drama\":{\"id\":" + id + ",\"script_name\":\"s\",\"script_author\":\"a\"}}"));
    }

    /** A page's script tip hides after its drama's first frame, and shows again for the next drama it is bound to. */
    @Test
    public void aReboundPageShowsTheNextDramasScriptTip() throws Exception {
        DramaDrawHolder holder = new DramaDrawHolder(null, DJXWidgetDrawParams.obtain(), "feed", null, "scene");
        View page = inflate(holder);
        View tip = page.findViewById(R.id.djx_script_tips);
        VideoView video = (VideoView) ((ViewGroup) page.findViewById(R.id.djx_draw_item_player)).getChildAt(0);
        for (int id = 1; id <= 2; id++) {
            DrawItem item = drama(id);
            holder.bind(item, 0, page);
            holder.rebind(false, item, 0, page);
            holder.onAttach();
            shadowOf(video).getOnPreparedListener().onPrepared(null);
            assertEquals("drama " + id, View.VISIBLE, tip.getVisibility());
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            assertEquals(View.GONE, tip.getVisibility());
        }
    }

    /** A drag of the progress bar hides the page's controls and drama info while it lasts, and shows them after. */
    @Test
    public void theDramaInfoComesBackAfterADragOfTheProgressBar() throws Exception {
        DramaDrawHolder holder = new DramaDrawHolder(null, DJXWidgetDrawParams.obtain(), "feed", null, "scene");
        View page = inflate(holder);
        holder.bind(drama(1), 0, page);
        holder.rebind(false, drama(1), 0, page);
        SeekBar bar = (SeekBar) ((ViewGroup) page.findViewById(R.id.djx_draw_item_seek_layout)).getChildAt(0);
        View controls = page.findViewById(R.id.djx_draw_item_controller_layout);
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        assertEquals(View.GONE, controls.getVisibility());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.djx_drama_info_layout).getVisibility());
    }
}
