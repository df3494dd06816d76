package unnamed;

/** Stand-in for the ad SDK's listener of one ad source (stubs/, see README): its ad came, or did not. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String msg);
}
