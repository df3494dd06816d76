package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.eclipse.jgit.lib.ObjectId;

/** What every fetch request holds (JGit's FetchRequest). */
public abstract class AbstractFetchRequest {
    protected final Set<ObjectId> haves;
    protected final int depth;
    protected final Set<ObjectId> shallows;
    protected final FetchFilterMode filterMode;
    protected final Set<String> refPatterns;
    protected final int limit;
    protected final List<String> prefixes;
    protected final String filter;

    protected AbstractFetchRequest(Set<ObjectId> haves, int depth, Set<ObjectId> shallows, FetchFilterMode filterMode,
            Set<String> refPatterns, int limit, List<String> prefixes, String filter) {
        this.haves = Objects.requireNonNull(haves);
        this.depth = depth;
        this.shallows = Objects.requireNonNull(shallows);
        this.filterMode = Objects.requireNonNull(filterMode);
        this.refPatterns = Objects.requireNonNull(refPatterns);
        this.limit = limit;
        this.prefixes = Objects.requireNonNull(prefixes);
        this.filter = filter;
    }
}
