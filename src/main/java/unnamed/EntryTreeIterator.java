package unnamed;

import org.eclipse.jgit.treewalk.AbstractTreeIterator;

/** A tree iterator that can hand out the entry it stands on. */
public abstract class EntryTreeIterator extends AbstractTreeIterator {
    public abstract IteratorEntry getCurrentEntry();
}
