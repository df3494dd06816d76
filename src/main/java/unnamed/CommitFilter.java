/*
 * Defines a per-commit predicate for a commit walk: include is asked about each RevCommit and may
 * throw to stop the walk or to report missing or mistyped objects. Five stateless singletons
 * accept all, none, only merges or no merges, or always throw. Each returns itself from clone and
 * reports false from isFullyRecursive. requiresCommitBody is the one switch behind three alias
 * methods, and negate wraps the filter through NegatedRevFilter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitFilter {

    /**
     * Shared instance; the private constructor keeps it the only AllFilter, as with the other four
     * singletons.
     */
    public static final CommitFilter ALL = new AllFilter();

    public static final CommitFilter NONE = new NoneFilter();

    public static final CommitFilter MERGES_ONLY = new MergesOnlyFilter();

    public static final CommitFilter NO_MERGES = new NoMergesFilter();

    public static final CommitFilter UNSUPPORTED = new UnsupportedFilter();

    abstract public boolean include(RevWalkContext2 walker, RevCommit cmit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException;

    @Override
    abstract public CommitFilter clone();

    /**
     * Defaults to true; every nested singleton overrides it to false.
     */
    public boolean isFullyRecursive() {
        return true;
    }

    /** @return whether the filter reads the commit's message body (JGit's requiresCommitBody) */
    public boolean requiresCommitBody() {
        return true;
    }

    /**
     * needsBody, requiresBody and needsCommitText all return requiresCommitBody, so a subclass
     * overrides that one method to change all three.
     */
    public boolean needsBody() {
        return requiresCommitBody();
    }

    public boolean requiresBody() {
        return requiresCommitBody();
    }

    public boolean needsCommitText() {
        return requiresCommitBody();
    }

    public CommitFilter negate() {
        return NegatedRevFilter.create(this);
    }

    public static final class AllFilter extends CommitFilter {
        @Override
        public boolean include(final RevWalkContext2 walker,
                               final RevCommit cmit) {
            return true;
        }

        @Override
        public CommitFilter clone() {
            // Returning this instead of a copy works because the filter holds no state.
            return this;
        }

        @Override
        public boolean isFullyRecursive() {
            return false;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("");
        }

        private AllFilter() {
        }
    }

    public static final class UnsupportedFilter extends CommitFilter {
        @Override
        public boolean include(final RevWalkContext2 walker,
                               final RevCommit cmit) {
            // Throws on every call, with the message from ErrorMessages.
            throw new UnsupportedOperationException(
                    ErrorMessages.getInstance().unsupportedOperation);
        }

        @Override
        public CommitFilter clone() {
            return this;
        }

        @Override
        public boolean isFullyRecursive() {
            return false;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("");
        }

        private UnsupportedFilter() {
        }
    }

    public static final class NoMergesFilter extends CommitFilter {
        @Override
        public boolean include(final RevWalkContext2 walker,
                               final RevCommit cmit) {
            // Root commits (0 parents) and ordinary commits (1 parent) pass; a commit with 2 or
            // more parents is rejected.
            return cmit.getParentCount() < 2;
        }

        @Override
        public CommitFilter clone() {
            return this;
        }

        @Override
        public boolean isFullyRecursive() {
            return false;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("");
        }

        private NoMergesFilter() {
        }
    }

    public static final class NoneFilter extends CommitFilter {
        @Override
        public boolean include(final RevWalkContext2 walker,
                               final RevCommit cmit) {
            // Rejects every commit regardless of the walker.
            return false;
        }

        @Override
        public CommitFilter clone() {
            return this;
        }

        @Override
        public boolean isFullyRecursive() {
            return false;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("");
        }

        private NoneFilter() {
        }
    }

    public static final class MergesOnlyFilter extends CommitFilter {
        @Override
        public boolean include(final RevWalkContext2 walker,
                               final RevCommit cmit) {
            // Exact complement of NoMergesFilter: passes only at 2 or more parents.
            return cmit.getParentCount() >= 2;
        }

        @Override
        public CommitFilter clone() {
            return this;
        }

        @Override
        public boolean isFullyRecursive() {
            return false;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("");
        }

        private MergesOnlyFilter() {
        }
    }

    @Override
    public String toString() {
        // Fallback for subclasses that do not override toString; the five nested singletons do.
        // Example: a class named a.b.Outer$Inner becomes Outer$Inner after the last dot, then
        // Outer.Inner.
        String s = getClass().getName();
        final int lastDot = s.lastIndexOf('.');
        if (lastDot >= 0) {
            s = s.substring(lastDot + 1);
        }
        return s.replace('$', '.');
    }
}
