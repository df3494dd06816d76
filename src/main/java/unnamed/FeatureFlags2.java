/*
 * Holds a constant enabled flag and integer status codes: OK 0, WARN 5, ERROR 6, FATAL 7.
 */
package unnamed;

public class FeatureFlags2 {
	public static final boolean ENABLED = true;
	
	public interface Status {
        public static int STATUS_WARN = 5;
        public static int STATUS_OK = 0;
        public static int STATUS_FATAL = 7;
        public static int STATUS_ERROR = 6;
    }
}
