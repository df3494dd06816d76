package unnamed;

/** Stand-in for the ad SDK's callback of a failed purchase (stubs/, see README). */
public interface ErrorCallback {
    void onError(PayException e);
}
