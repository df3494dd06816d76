package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** Opens the repository that a request names (JGit's RepositoryResolver). */
public interface RepositoryResolver {
    ResolvedRepository resolve(Object req, String name) throws RepositoryNotFoundException,
            ServiceNotAuthorizedException, ServiceNotEnabledException, ServiceMayNotContinueException;
}
