package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

/** The page that records are stamped with: the activity on top when last refreshed. */
public final class HeaderProvider {
    private static volatile String currentPage;

    public static void refresh() {
        currentPage = ActivityLifeObserver.getInstance().getTopActivityClassName();
    }

    public static String getCurrentPage() {
        return currentPage;
    }
}
