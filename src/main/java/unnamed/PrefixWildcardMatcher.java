/*
 * Matches text regions that begin with a fixed prefix, given as a pattern ending in '*'.
 */
package unnamed;

public class PrefixWildcardMatcher extends PatternMatcher {
    public PrefixWildcardMatcher(String pattern, Character escape, boolean caseSensitive) {
        super(pattern, escape, caseSensitive, true);
        // Checks this.pattern as set by the superclass; a pattern without a trailing '*' is
        // rejected with the raw argument in the message.
        if (this.pattern.charAt(this.pattern.length() - 1) != '*') {
            throw new IllegalArgumentException(StringDecoder.decode("") + pattern);
        }
    }

    // Matches when the region starts with the pattern without its trailing '*'.
    @Override
    public boolean matchesRegion(String charSequence, int start, int end) {
        String pattern = this.pattern;
        int length = pattern.length() - 1;
        // A lone '*' leaves an empty prefix, which matches every region.
        if (length == 0) {
            return true;
        }
        // Example: prefix "ab" against a region of length 1 fails here before any character is
        // read.
        if (length > end - start) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (pattern.charAt(i) != charSequence.charAt(i + start)) {
                return false;
            }
        }
        return true;
    }
}
