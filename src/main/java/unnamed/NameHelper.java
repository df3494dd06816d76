package unnamed;

/** Names of an AppLog instance's files, and filters of instances. */
public final class NameHelper {

    /** Whether an instance passes. */
    public interface Filter {
        boolean accept(AppLogImpl appLog);
    }

    private NameHelper() {
    }

    /** The name of the instance's preferences file of that kind. */
    public static String prefsName(AppLogImpl appLog, String kind) {
        return kind + '_' + appLog.appLogId;
    }
}
