package unnamed;

public final class VolleyConstants {

    public static final boolean DEBUG = false;

    public static final String PREFIX = "";

    public static final String PACKAGE_NAME = "com.android.volley";

    public static final String SUFFIX = "";

    public static final String BUILD_TYPE = "release";

    public static final int UNSET = -1;

}
