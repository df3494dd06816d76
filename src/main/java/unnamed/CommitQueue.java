package unnamed;

import java.util.ArrayDeque;
import org.eclipse.jgit.revwalk.RevCommit;

/** A first-in first-out queue of commits. */
public class CommitQueue extends ArrayDeque<RevCommit> {
}
