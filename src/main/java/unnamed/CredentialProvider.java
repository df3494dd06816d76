package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/** Fills the secrets a remote asks for (JGit's CredentialsProvider). */
public abstract class CredentialProvider {
    private static volatile CredentialProvider defaultProvider;

    public static CredentialProvider getDefault() {
        return defaultProvider;
    }

    public static void setDefault(CredentialProvider p) {
        defaultProvider = p;
    }

    /** @return true when an item is missing */
    protected static boolean isAnyNull(SecretValue... items) {
        for (SecretValue item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean isInteractive();

    public abstract boolean supports(SecretValue... items);

    public abstract boolean fill(URIish uri, SecretValue... items) throws UnsupportedCredentialItem;
}
