package unnamed;

import org.eclipse.jgit.lib.Repository;

/** A repository that a resolver opened for one request; closing it closes the repository. */
public class ResolvedRepository implements AutoCloseable {
    public final Repository repository;

    public ResolvedRepository(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void close() {
        repository.close();
    }
}
