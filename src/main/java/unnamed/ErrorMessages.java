package unnamed;

/** The texts of the JGit-style classes' errors and secret names (JGit's JGitText). */
public class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String message = "";
    public final String unsupportedOperation = "";
    public final String unrecognizedFilter = "";
    public final String stringSecretName = "";
    public final String charSecretName = "";
    public final String pipeCreationFailed = "";
    public final String emptyPatternMessage = "";
    public final String onlyOneOperation = "";

    public static ErrorMessages get() {
        return INSTANCE;
    }

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }
}
