/*
 * Builds commit filters that match a pattern against identity text parsed from each commit's raw
 * bytes. createFilter picks a plain-pattern filter or a case-insensitive regex filter, and both
 * read their text through parseCommitterIdent.
 */
package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.revwalk.RevCommit;

public class PersonIdentFactory {
	private PersonIdentFactory() {
	}

	/**
	 * Starts at the offset from ByteFormatter.findIdentStart, returns PersonIdentity.EMPTY when
	 * that offset is negative, and otherwise ends the identity at the next '>'.
	 */
	public static PersonIdentity parseCommitterIdent(RevCommit commit) {
		byte[] raw = commit.getRawBuffer();
		int p = ByteFormatter.findIdentStart(raw, 0);
		if (p < 0)
			return PersonIdentity.EMPTY;
		int end = ByteFormatter.nextMatch(raw, p, '>');
		return new PersonIdentity(raw, p, end);
	}

	/**
	 * An empty pattern throws IllegalArgumentException; a pattern that passes isSimplePattern gets
	 * the non-regex filter.
	 */
	public static CommitFilter createFilter(String pattern) {
		if (pattern.length() == 0)
			throw new IllegalArgumentException(ErrorMessages.getInstance()
					.emptyPatternMessage);
		if (CommitPathFilter.isSimplePattern(pattern))
			return new LongIdent(pattern);
		return new RegexIdent(pattern);
	}

	public static class RegexIdent extends RegexCommitFilter {
		public RegexIdent(String pattern) {
			super(pattern, true, true, Pattern.CASE_INSENSITIVE);
		}

		@Override
		public CommitFilter clone() {
			return new RegexIdent(pattern());
		}

		@Override
		public CharSequence commitText(RevCommit c) {
			return parseCommitterIdent(c);
		}
	}

	public static class LongIdent extends CommitPathFilter {
		public LongIdent(String pattern) {
			super(pattern);
		}

		@Override
		public PersonIdentity identityOf(RevCommit commit) {
			return parseCommitterIdent(commit);
		}
	}
}
