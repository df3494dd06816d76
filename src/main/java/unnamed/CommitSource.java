package unnamed;

import java.io.IOException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Hands out commits one at a time (JGit's revwalk Generator). */
public abstract class CommitSource {
    /** Whether only first parents are followed. */
    public final boolean options;

    protected CommitSource(boolean options) {
        this.options = options;
    }

    /** @return the output flags of the commits this source hands out */
    public abstract int getFlags();

    /** @return the next commit, or null when there is none */
    public abstract RevCommit next() throws IOException;
}
