package unnamed;

/** A walk that hands out commits. */
public interface CommitIterator {
}
