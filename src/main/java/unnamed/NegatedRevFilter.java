package unnamed;

import java.io.IOException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Includes a commit when the filter it wraps does not (JGit's NotRevFilter). */
public class NegatedRevFilter extends CommitFilter {
    private final CommitFilter a;

    private NegatedRevFilter(CommitFilter a) {
        this.a = a;
    }

    public static CommitFilter create(CommitFilter a) {
        return new NegatedRevFilter(a);
    }

    @Override
    public CommitFilter negate() {
        return a;
    }

    @Override
    public boolean include(RevWalkContext2 walker, RevCommit c) throws IOException {
        return !a.include(walker, c);
    }

    @Override
    public boolean requiresCommitBody() {
        return a.requiresCommitBody();
    }

    @Override
    public CommitFilter clone() {
        return new NegatedRevFilter(a.clone());
    }
}
