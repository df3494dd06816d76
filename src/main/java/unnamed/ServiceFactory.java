package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** Creates the service that answers one connection over a repository (JGit's UploadPackFactory). */
public interface ServiceFactory<C> {
    Service create(C req, ResolvedRepository db) throws ServiceNotEnabledException, ServiceNotAuthorizedException;

    /** Serves one exchange (JGit's UploadPack.upload). */
    interface Service {
        void serve(InputStream in, OutputStream out, OutputStream err) throws IOException;
    }
}
