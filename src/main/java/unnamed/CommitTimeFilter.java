package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Selects commits based upon commit time. */
public abstract class CommitTimeFilter extends CommitFilter {
	public final int seconds;

	public CommitTimeFilter(long millis) {
		seconds = (int) (millis / 1000);
	}

	public static final CommitFilter range(final long min, final long max) {
		return new RangeFilter(min, max);
	}

	public static final CommitFilter before(final long when) {
		return new BeforeFilter(when);
	}

	public static final CommitFilter after(final long when) {
		return new AfterFilter(when);
	}

	public static final CommitFilter before(java.util.Date when) {
		return before(when.getTime());
	}

	public static final CommitFilter range(java.util.Date fromDate,
			java.util.Date toDate) {
		return range(fromDate.getTime(), toDate.getTime());
	}

	public static final CommitFilter after(java.util.Date when) {
		return after(when.getTime());
	}

	@Override
	public boolean requiresCommitBody() {
		return false;
	}

	@Override
	public CommitFilter clone() {
		// We are read-only; we can be cloned.
		return this;
	}

	public static class RangeFilter extends CommitTimeFilter {
		private final int endSeconds;

		public RangeFilter(long beginMillis, long endMillis) {
			super(beginMillis);
			endSeconds = (int) (endMillis / 1000);
		}

		@Override
		public boolean include(RevWalkContext2 walker, RevCommit c)
				throws StopWalkException, MissingObjectException,
				IncorrectObjectTypeException, IOException {
			return c.getCommitTime() <= endSeconds
					&& c.getCommitTime() >= seconds;
		}

		@Override
		public String toString() {
			return super.toString() + StringDecoder.decode("bw==") + new java.util.Date(seconds * 1000L)
					+ StringDecoder.decode("Z0NH") + new java.util.Date(endSeconds * 1000L)
					+ StringDecoder.decode("bg==");
		}
	}

	public static class BeforeFilter extends CommitTimeFilter {
		public BeforeFilter(long when) {
			super(when);
		}

		@Override
		public boolean include(RevWalkContext2 walker, RevCommit c)
				throws StopWalkException, MissingObjectException,
				IncorrectObjectTypeException, IOException {
			return c.getCommitTime() <= seconds;
		}

		@Override
		public String toString() {
			return super.toString() + StringDecoder.decode("bw==") + new java.util.Date(seconds * 1000L)
					+ StringDecoder.decode("bg==");
		}
	}

	public static class AfterFilter extends CommitTimeFilter {
		public AfterFilter(long when) {
			super(when);
		}

		@Override
		public boolean include(RevWalkContext2 walker, RevCommit c)
				throws StopWalkException, MissingObjectException,
				IncorrectObjectTypeException, IOException {
			if (c.getCommitTime() < seconds)
				throw StopWalkException.INSTANCE;
			return true;
		}

		@Override
		public String toString() {
			return super.toString() + StringDecoder.decode("bw==") + new java.util.Date(seconds * 1000L)
					+ StringDecoder.decode("bg==");
		}
	}
}
