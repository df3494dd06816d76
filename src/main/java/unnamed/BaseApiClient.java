package unnamed;

import android.content.Context;

/** A client of one service of the ad server: its requests go to the service's path under the server's base URL. */
public abstract class BaseApiClient {

    protected final Context context;

    protected BaseApiClient(Context context) {
        this.context = context;
    }

    /** The service's path on the server. */
    public abstract String getServicePath();

    public String resolveUrl(String path) {
        return AppInfo.joinUrl(AppInfo.getBaseUrl(), getServicePath(), path);
    }

    public RequestBuilder newRequest() {
        return RequestBuilder.with(context);
    }
}
