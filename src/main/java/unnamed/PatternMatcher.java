package unnamed;

/**
 * A literal pattern: found case-insensitively in a text (JGit's RawSubStringPattern), or compared with a
 * region of a name (JGit's NameMatcher).
 */
public class PatternMatcher {
    protected final String pattern;
    private final boolean caseSensitive;

    public PatternMatcher(String pattern) {
        this(pattern, null, false, false);
    }

    public PatternMatcher(String pattern, Character escape, boolean caseSensitive, boolean dirOnly) {
        this.pattern = pattern;
        this.caseSensitive = caseSensitive;
    }

    /** @return the index of the first match in the text, or -1 */
    public int match(CharSequence text) {
        int n = pattern.length();
        for (int i = 0; i + n <= text.length(); i++) {
            if (text.toString().regionMatches(!caseSensitive, i, pattern, 0, n)) {
                return i;
            }
        }
        return -1;
    }

    public boolean matchesRegion(String text, int start, int end) {
        return end - start == pattern.length() && text.regionMatches(!caseSensitive, start, pattern, 0, pattern.length());
    }

    public String getPattern() {
        return pattern;
    }
}
