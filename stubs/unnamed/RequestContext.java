package unnamed;

/** Stand-in for the ad SDK's context of one request (stubs/, see README). */
public final class RequestContext {

    private final AdRequest request;

    private RequestContext(AdRequest request) {
        this.request = request;
    }

    public static RequestContext of(AdRequest request) {
        return new RequestContext(request);
    }

    public String getSignal() {
        return request.signal;
    }
}
