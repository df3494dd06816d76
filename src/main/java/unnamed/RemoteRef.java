package unnamed;

import org.eclipse.jgit.lib.Ref;

/** A ref as the remote side advertises it. */
public interface RemoteRef extends Ref {
}
