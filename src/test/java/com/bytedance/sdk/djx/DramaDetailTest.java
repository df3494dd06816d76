package com.bytedance.sdk.djx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.djx.core.act.DJXDramaDetailActivity;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.model.DramaEpisode;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailContract;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailLauncher;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailPresenter;
import com.bytedance.sdk.djx.proguard.drama.DramaPagerAdapter;
import com.bytedance.sdk.djx.proguard.draw.BaseHolder;
import com.bytedance.sdk.djx.utils.ActivityUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.ServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The drama detail screen over the content server stand-in: its episodes, their locks and unlocks. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private final Host host = new Host();

    /** The host's unlock: by its own reward ad, one episode at a time. */
    static class Host implements IDJXDramaUnlockListener {
        int starts;
        final List<Object> ends = new ArrayList<>();
        CustomAdCallback ad;

        @Override
        public void unlockFlowStart(DJXDrama drama, UnlockCallback callback, java.util.Map<String, Object> map) {
            starts++;
            callback.onConfirm(new DJXDramaUnlockInfo(drama.id, 1, DJXDramaUnlockMethod.METHOD_AD, false, false, null));
        }

        @Override
        public void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus error, java.util.Map<String, Object> map) {
            ends.add(error == null ? "ok" : error);
        }

        @Override
        public void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
            ad = callback;
        }
    }

    @Before
    public void setUp() throws Exception {
        DJXSdk.init(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private long count(String endpoint) {
        return serverRule.getServer().received().stream().filter(r -> r.endpoint.equals(endpoint)).count();
    }

    private void openEpisode(int index) {
        DramaInfo drama = new DramaInfo();
        drama.id = 7;
        drama.index = index;
        DramaDetailLauncher.getInstance().openDramaDetail(drama, 0, null, null,
                DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, 1, host), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DJXDramaDetailActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(DJXDramaDetailActivity.class, intent).setup();
    }

    /** Opens episode 2, which is locked, and answers the unlock dialog: the host is asked for its ad. */
    private void reachTheAd() throws Exception {
        openEpisode(2);
        waitFor(() -> host.starts == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.djx_reward_confirm).performClick();
        assertNotNull("the host was asked for its ad", host.ad);
        host.ad.onShow("1");
        assertEquals("nothing unlocks before the reward", 0, count("djx/unlock"));
    }

    @Test
    public void aLockedEpisodeOpensWhenTheAdRewards() throws Exception {
        reachTheAd();
        host.ad.onRewardVerify(new DJXRewardAdResult(true));
        waitFor(() -> host.ends.size() == 1);
        assertEquals("ok", host.ends.get(0));
        assertFalse("the server unlocked episode 2", serverRule.getServer().isLocked(7, 2, 1));
        assertTrue("and only that one", serverRule.getServer().isLocked(7, 3, 1));
        waitFor(() -> count("djx/episodes") == 2);
    }

    @Test
    public void aLockedEpisodeStaysLockedWithoutTheReward() throws Exception {
        reachTheAd();
        host.ad.onRewardVerify(new DJXRewardAdResult(false));
        assertEquals(IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_ERROR, host.ends.get(0));
        waitFor(() -> true);
        assertEquals(0, count("djx/unlock"));
        assertTrue(serverRule.getServer().isLocked(7, 2, 1));
    }

    /** The presenter's view: the pages that it loads, in order. */
    static class Pages implements DramaDetailContract.View {
        final List<Integer> loaded = new ArrayList<>();
        int calls;
        boolean first;
        boolean loadMore;

        @Override
        @SuppressWarnings("rawtypes")
        public void onEpisodesLoaded(int code, boolean isFirst, boolean isLoadMore, List list, boolean isSwitch,
                                     DramaInfo drama) {
            calls++;
            first = isFirst;
            loadMore = isLoadMore;
            for (Object o : list == null ? new ArrayList<>() : list) {
                loaded.add(((DramaEpisode) o).getIndex());
            }
        }

        @Override
        public void onUnlockIndexLoaded(int code, int targetIndex, List<Integer> list) {
        }
    }

    /** A presenter of drama 7 opened at the episode, with the pages as its view. */
    private DramaDetailPresenter presenterAt(int index, Pages pages) {
        DramaInfo drama = new DramaInfo();
        drama.id = 7;
        DramaDetailPresenter presenter = new DramaDetailPresenter(DJXWidgetDramaDetailParams.obtain(7, index,
                DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, 1, host)), drama);
        presenter.attachView(pages);
        return presenter;
    }

    @Test
    public void episodesLoadAroundTheEpisodeThenPageBothWays() throws Exception {
        Pages pages = new Pages();
        DramaDetailPresenter presenter = presenterAt(15, pages);

        presenter.loadAround(15);
        waitFor(() -> pages.calls == 1);
        assertEquals(5, (int) pages.loaded.get(0));
        assertEquals(24, (int) pages.loaded.get(pages.loaded.size() - 1));
        assertTrue(presenter.hasPrevious() && presenter.hasMore());

        presenter.loadMore(true);
        waitFor(() -> pages.calls == 2);
        assertEquals(25, (int) pages.loaded.get(pages.loaded.size() - 1));
        assertTrue(!presenter.hasMore());

        presenter.refresh();
        waitFor(() -> pages.calls == 3);
        assertEquals(java.util.Arrays.asList(1, 2, 3, 4), pages.loaded.subList(pages.loaded.size() - 4, pages.loaded.size()));
        assertTrue(!presenter.hasPrevious());
        presenter.refresh();
        assertEquals("nothing before the first episode: no request", 3, count("djx/episodes"));
    }

    /** Pulled down at its first page, the screen puts the episodes before it in front and stays on its episode. */
    @Test
    public void aPullDownKeepsTheEpisodeThatWasShown() throws Exception {
        openEpisode(12);
        FragmentActivity screen = (FragmentActivity) ActivityUtils.getTopActivity();
        ViewPager pager = screen.findViewById(R.id.djx_drama_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 20);
        pager.setCurrentItem(0, false);
        DramaPagerAdapter episodes = (DramaPagerAdapter) pager.getAdapter();
        assertEquals(2, ((DramaEpisode) episodes.getData(pager.getCurrentItem())).getIndex());

        View refresh = screen.findViewById(R.id.djx_drama_refresh);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 400, 0));
        waitFor(() -> episodes.getCount() == 21);
        assertEquals(2, ((DramaEpisode) episodes.getData(pager.getCurrentItem())).getIndex());
    }

    /** At the last episode a failed load of the next drama ends as a failed load-more, not as a failed first load. */
    @Test
    public void aFailedLoadOfTheNextDramaEndsAsAFailedLoadMore() throws Exception {
        Pages pages = new Pages();
        DramaDetailPresenter presenter = presenterAt(25, pages);
        presenter.loadAround(25);
        waitFor(() -> pages.calls == 1);
        assertFalse(presenter.hasMore());

        serverRule.getServer().stop();
        presenter.loadMore(false);
        waitFor(() -> pages.calls == 2);
        assertFalse(pages.first);
        assertTrue(pages.loadMore);
    }

    @Test
    public void theFeedLoadsAndItsEnterOpensTheDramaDetail() throws Exception {
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain();
        params.mDetailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, 1, host);
        ViewPager pager = openFeed(params);

        View page = playFirstVideo(pager);
        page.findViewById(R.id.djx_drama_enter_btn).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DJXDramaDetailActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The drama feed of the params, shown over a drama detail screen once its six videos are in. */
    private ViewPager openFeed(DJXWidgetDrawParams params) throws Exception {
        IDJXWidget feed = DJXSdk.factory().createDraw(params);
        openEpisode(1);
        FragmentActivity host = (FragmentActivity) ActivityUtils.getTopActivity();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed.getFragment()).commitNow();
        ViewPager pager = feed.getFragment().getView().findViewById(R.id.djx_draw_pager);
        waitFor(() -> pager.getAdapter().getCount() == 6 && pager.getChildCount() > 0);
        return pager;
    }

    /** The first video's page of the feed, once its video has shown its first frame. */
    private static View playFirstVideo(ViewPager pager) {
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag();
            if (tag instanceof BaseHolder && ((BaseHolder<?>) tag).getBindPosition() == 0) {
                page = pager.getChildAt(i);
            }
        }
        assertNotNull("the first video's page", page);
        ViewGroup player = page.findViewById(R.id.djx_draw_item_player);
        shadowOf((VideoView) player.getChildAt(0)).getOnPreparedListener().onPrepared(null);
        return page;
    }

    /** A video that was played and left is reported over once, not again when the feed drops its page. */
    @Test
    public void aLeftVideoIsReportedOverOnce() throws Exception {
        List<Map<String, Object>> overs = new ArrayList<>();
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain().listener(new IDJXDrawListener() {
            @Override
            public void onDJXVideoOver(Map<String, Object> map) {
                overs.add(map);
            }
        });
        ViewPager pager = openFeed(params);
        playFirstVideo(pager);

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, overs.size());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, overs.size());
    }
}
