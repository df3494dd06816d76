/*
 * Declares read access to a repository's JGit refs, current branch and remote URL, with a close
 * that throws no checked exception.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface RefRepository extends AutoCloseable {

    @Override
    void close();

    Collection<Ref> listRefs();

    Map<String, Ref> refMap();

    String currentBranch();

    Ref findRef(String name);

    String remoteUrl();
}
