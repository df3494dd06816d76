package unnamed;

import org.eclipse.jgit.treewalk.filter.TreeFilter;

/** A filter of tree entries (JGit's TreeFilter), cloning to its own type. */
public abstract class EntryFilter extends TreeFilter {
    @Override
    public abstract EntryFilter clone();
}
