package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Matches a pattern against text taken from each commit. */
public abstract class CommitPathFilter extends CommitFilter
{
	private final PatternMatcher matcher;

	/**
	 * Construct a filter for the given pattern.
	 *
	 * @param pathFilter the pattern
	 */
	public CommitPathFilter(final String pathFilter) {
		matcher = new PatternMatcher(pathFilter);
	}

	/**
	 * Whether the string contains none of the characters
	 * {@code . ? { } ( ) * + [ ] \}.
	 * @param path a pattern string
	 * @return true if none of those characters occur in the string.
	 */
	public static boolean isSimplePattern(final String path) {
		int i = 0;
		while (i < path.length()) {
			switch (path.charAt(i)) {
			case '\\':
			case ']':
			case '[':
			case ')':
			case '(':
			case '}':
			case '{':
			case '?':
			case '+':
			case '*':
			case '.':
				return false;
			default:
				i++;
			}
		}
		return true;
	}

	@Override
	public boolean include(RevWalkContext2 walker, final RevCommit commit)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		return matcher.match(identityOf(commit)) >= 0;
	}

	/**
	 * Get the text of the commit that the pattern is searched in.
	 *
	 * @param commit
	 *            the commit.
	 * @return the commit text to be searched by the matcher.
	 */
	public abstract PersonIdentity identityOf(RevCommit commit);

	@Override
	public String toString() {
		return super.toString() + StringDecoder.decode("b0w=") + matcher.getPattern() + StringDecoder.decode("ZUc=");
	}

	@Override
	public boolean requiresBody() {
		return true;
	}

	@Override
	public CommitFilter clone() {
		// shares this instance instead of copying it
		return this;
	}
}
