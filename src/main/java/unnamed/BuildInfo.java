/*
 * Fixed build constants: a release build type, the application package name and a debug flag set
 * to false.
 */
package unnamed;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String APP_PACKAGE = "com.branevan.relaxbaseui";
    public static final boolean DEBUG = false;
}
