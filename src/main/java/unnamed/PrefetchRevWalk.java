package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Pulls up to {@link #PREFETCH_LIMIT} commits ahead from the wrapped source
 * into a queue and hands them out one at a time.
 */
public final class PrefetchRevWalk extends CommitSource {
	/** A local buffer of commits. */
	private final CommitQueue queue;

	/** The upstream source this walk reads from. */
	private final CommitSource source;

	private int queued;

	public PrefetchRevWalk(final CommitSource p) {
		super(p.options);
		source = p;
		queue = new CommitQueue();
	}

	@Override
	public int getFlags() {
		return source.getFlags();
	}

	@Override
	public RevCommit next() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {

		RevCommit c;

		while (queued < PREFETCH_LIMIT && (c = source.next()) != null) {
			queue.add(c);
			queued++;
		}

		c = queue.poll();

		if (c != null) {
			queued--;
		}
		return c;
	}

	private static final int PREFETCH_LIMIT = 6;
}
