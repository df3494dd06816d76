package unnamed;

public class BaseAdSpec {
    /**
     * 开关
     */
    public boolean enabled = false;
    public String message = "";
    /** Whether the ad comes from the app itself rather than an ad network. */
    public boolean local;
    public String mode;
}
