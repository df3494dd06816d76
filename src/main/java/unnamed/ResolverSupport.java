package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;

/** Checks of a resolver that finds no repository. */
public final class ResolverSupport {
    private ResolverSupport() {
    }

    /** Refuses every name: there is no repository to resolve. */
    public static void check(Object req, String name) throws RepositoryNotFoundException {
        throw new RepositoryNotFoundException(name);
    }
}
