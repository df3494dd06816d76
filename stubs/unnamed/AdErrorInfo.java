package unnamed;

/** Stand-in for the ad SDK's error report of an ad that could not be shown (stubs/, see README). */
public class AdErrorInfo {

    private final String message;

    public AdErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
