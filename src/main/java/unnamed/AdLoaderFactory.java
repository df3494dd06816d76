package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;

/** Asks the ad server which positions it serves ads for. */
public final class AdLoaderFactory extends BaseApiClient {

    private static AdLoaderFactory instance;

    private AdLoaderFactory() {
        super(ActivityTracker.getContext());
    }

    public static synchronized AdLoaderFactory getInstance() {
        if (instance == null) {
            instance = new AdLoaderFactory();
        }
        return instance;
    }

    @Override
    public String getServicePath() {
        return "";
    }

    public void load(Response2.SuccessListener<AdLoadResult> listener, Response2.ErrorListener errorListener) {
        newRequest().url(resolveUrl("")).onSuccess(response -> {
            AdLoadResult result;
            try {
                result = JSON.parseObject(response, AdLoadResult.class);
            } catch (RuntimeException e) {
                errorListener.onErrorResponse(new ParseError(e));
                return;
            }
            listener.onResponse(result);
        }).onFailure(errorListener).build().submit();
    }
}
