package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.PackTransport;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

/** A transport that speaks the pack protocol. */
public abstract class TransportConfig extends Transport implements PackTransport {
    protected TransportConfig(Repository local, URIish uri) {
        super(local, uri);
    }
}
