/*
 * Filters commits by matching a regular expression against text that each subclass extracts from a
 * commit. The constructor can wrap the pattern with decoded prefix and suffix strings. When asked,
 * it first converts the pattern into one char per encoded byte so that it can match byte-wise
 * text. One compiled Matcher is then reset and reused for each commit.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class RegexCommitFilter extends CommitFilter {
    private final String pattern;
    /**
     * This single Matcher is shared by every include call, so an instance must not be used from
     * several threads at once.
     */
    private final Matcher matcher;

    public RegexCommitFilter(String pattern, boolean wrap,
                             boolean asBytes, int options) {
        // An empty pattern is rejected before any field is set; a null pattern fails here on the
        // length call.
        if (pattern.length() == 0)
            throw new IllegalArgumentException(
                    ErrorMessages.get().emptyPatternMessage);

        // The field keeps the pattern as given, before wrapping, so pattern() and toString show
        // the caller's text rather than the compiled one.
        this.pattern = pattern;
        if (wrap) {
            final String b = StringDecoder.decode("GQ==");
            final String e = StringDecoder.decode("Yw==");
            // The prefix is added only if the pattern starts with neither decoded string, and the
            // suffix only if it ends with neither, so an already wrapped pattern is not wrapped
            // again.
            if (!pattern.startsWith(b) && !pattern.startsWith(StringDecoder.decode("aUQ=")))
                pattern = StringDecoder.decode("aUQ=") + pattern;
            if (!pattern.endsWith(e) && !pattern.endsWith(StringDecoder.decode("aUQ=")))
                pattern = pattern + StringDecoder.decode("aUQ=");
        }

        final Pattern re = Pattern.compile(asBytes ? toByteString(pattern) : pattern, options);
        matcher = re.matcher("");
    }

    /**
     * Encodes the string to bytes and maps each byte to the char with the same unsigned value. The
     * 0xff mask turns byte -61 into char 195 rather than a negative value, and the result has
     * exactly as many chars as there are bytes.
     */
    public static final String toByteString(final String in) {
        final byte[] b = org.eclipse.jgit.lib.Constants.encode(in);
        final StringBuilder s = new StringBuilder(b.length);
        for (final byte c : b)
            s.append((char) (c & 0xff));
        return s.toString();
    }

    @Override
    public boolean include(RevWalkContext2 walker, RevCommit c)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        final CharSequence msg = commitText(c);
        matcher.reset(msg);
        // matches needs the whole commit text to fit the pattern, not just a part of it.
        return matcher.matches();
    }

    /**
     * Text of the commit that the pattern is matched against.
     */
    public abstract CharSequence commitText(RevCommit c);

    @Override
    public String toString() {
        return super.toString() + StringDecoder.decode("b0w=") + pattern + StringDecoder.decode("ZUc=");
    }

    public String pattern() {
        return pattern;
    }

    @Override
    public boolean needsCommitText() {
        return true;
    }
}
