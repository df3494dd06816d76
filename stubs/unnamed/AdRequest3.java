package unnamed;

/** Stand-in for the ad SDK's request of one ad position (stubs/, see README). */
public class AdRequest3 {

    private final String key;

    public AdRequest3(String position) {
        this.key = position;
    }

    /** The ad position asked for. */
    public String getKey() {
        return key;
    }
}
