/*
 * A JGit TreeWalk filter that uses tree 0 as the base and keeps an entry when any later tree
 * differs from it. A difference in the marked flag of the custom iterator entries counts first,
 * then raw mode and object id. A walk over a single tree keeps every entry.
 */
package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;

public final class ParentDiffFilter extends EntryFilter {
    public static final EntryFilter INSTANCE = new ParentDiffFilter();
    private static final int PARENT_INDEX = 0;

    @Override
    public boolean include(TreeWalk treeWalk) {
        int subTreeCount = treeWalk.getTreeCount();
        if (subTreeCount == 1) {
            return true;
        }

        int parentId = treeWalk.getRawMode(PARENT_INDEX);
        for (int subTreeIndex = 1; subTreeIndex < subTreeCount; subTreeIndex++) {
            EntryTreeIterator parentTree = treeWalk.getTree(PARENT_INDEX, EntryTreeIterator.class);
            EntryTreeIterator childTree = treeWalk.getTree(subTreeIndex, EntryTreeIterator.class);

            if (parentTree != null && childTree != null) {
                IteratorEntry parentTW = parentTree.getCurrentEntry();
                IteratorEntry childTW = childTree.getCurrentEntry();

                // Example with three trees: if tree 1 has the same mode, id and unmarked state as
                // tree 0 and tree 2 has a different id, the entry is kept at index 2.
                if (parentTW != null && childTW != null) {
                    if (parentTW.isMarked() != childTW.isMarked()) {
                        return true;
                    }

                    // Both entries marked excludes the entry at once, without checking the
                    // remaining trees.
                    if (parentTW.isMarked()) {
                        return false;
                    }
                }
            }

            if (treeWalk.getRawMode(subTreeIndex) != parentId
                    || !treeWalk.idEqual(subTreeIndex, PARENT_INDEX)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }

    @Override
    public EntryFilter clone() {
        // The filter holds no per-walk state, so the shared instance serves as its own clone.
        return this;
    }
}
