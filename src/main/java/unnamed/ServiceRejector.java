/*
 * Resolver-style hook whose reject method ignores its request and repository arguments and always
 * throws ServiceNotEnabledException, never returning a PackRequest.
 */
package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** Rejects every service request. */
public final class ServiceRejector {
	/**
	 * Both arguments may be null; neither is read before the throw.
	 */
	public static PackRequest reject(Object req, ResolvedRepository db)
			throws ServiceNotEnabledException, ServiceNotAuthorizedException {
		throw new ServiceNotEnabledException();
	}
}
