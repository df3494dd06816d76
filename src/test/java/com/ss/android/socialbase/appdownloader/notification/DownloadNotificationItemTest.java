package com.ss.android.socialbase.appdownloader.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branevan.game.commongamenew.R;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationItemTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        Downloader.getInstance(app);
    }

    private Notification post(int id, int status, long cur, long total) {
        DownloadNotificationItem item = new DownloadNotificationItem(app, id, "Game", "/sdcard", "game.apk", "");
        DownloadInfo info = new DownloadInfo("game.apk", "/sdcard", "", "", false);
        info.setProgress(status, cur, total);
        item.updateNotificationItem(info);
        item.updateNotification(null, false);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void downloadInProgressPostsItsProgress() {
        Notification notification = post(7, 4, 3 * 1024, 12 * 1024);
        assertNotNull(notification);
        assertEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);

        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Game", ((TextView) view.findViewById(R.id.appdownloader_title)).getText().toString());
        assertEquals(25, ((ProgressBar) view.findViewById(R.id.appdownloader_progress_thin)).getProgress());
        assertEquals("3.0KB12.0KB", ((TextView) view.findViewById(R.id.appdownloader_size)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.appdownloader_action_panel).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.appdownloader_downloading_panel).getVisibility());
    }

    @Test
    public void statusDecidesWhetherTheNotificationStaysOrShowsAtAll() {
        Notification paused = post(8, -2, 10, 100);
        assertTrue((paused.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Notification done = post(9, -3, 100, 100);
        assertTrue((done.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(0, done.flags & Notification.FLAG_ONGOING_EVENT);
        assertNotNull(done.deleteIntent);

        assertNull("a status with no notification posts none", post(10, 0, 0, 0));
    }
}
