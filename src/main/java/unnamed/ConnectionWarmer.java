package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/** Opens a connection to an upload URL ahead of the first upload, on the worker, so that it is ready then. */
public final class ConnectionWarmer {
    private ConnectionWarmer() {
    }

    public static void warm(final String url) {
        ThreadPool.getInstance().post(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.connect();
                } catch (Exception e) {
                    Logger7.debug("ConnectionWarmer", url + ": " + e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
