package unnamed;

/** The signed-in account of the app. */
public final class AccountInfo {
    private static final AccountInfo INSTANCE = new AccountInfo();

    public static AccountInfo get() {
        return INSTANCE;
    }

    public String getAccountId() {
        return FeatureFlags.getUserId();
    }
}
