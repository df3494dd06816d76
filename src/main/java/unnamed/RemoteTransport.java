/*
 * Extends RefRepository with operations on a remote: naming it, reporting whether it is connected,
 * listing its refs and pushing. Both push methods take a JGit ProgressMonitor, the refs to push
 * and a set of ObjectIds named have, and signal failure with TransportException.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Ref;

public interface RemoteTransport extends RefRepository {
	void setRemoteName(String remoteName);

	boolean isConnected();

	void push(final ProgressMonitor monitor, final Collection<Ref> toPush,  final Set<ObjectId> have) throws TransportException;
	
	Collection<RemoteRef> getRemoteRefs();
	
	/**
	 * Takes the same inputs as push plus an OutputStream for the call to use.
	 */
	void pushObjects(final ProgressMonitor monitor,
			final Collection<Ref> toPush, final Set<ObjectId> have, OutputStream outputStream) throws TransportException;

	boolean isPushSupported();

}
