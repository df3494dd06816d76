package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

final public class UploadPackFactory {

	public static UploadPack create(Object ignoredReq, ResolvedRepository ignoredRepo)
			throws ServiceNotEnabledException, ServiceNotAuthorizedException {
		throw new ServiceNotEnabledException();
	}

}
