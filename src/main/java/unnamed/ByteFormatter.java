package unnamed;

import org.eclipse.jgit.util.RawParseUtils;

/** Parsing of raw object bytes; hands on to JGit's RawParseUtils. */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(byte[] b) {
        return RawParseUtils.decode(b);
    }

    /** @return the offset of the committer's identity in a commit's raw buffer, or -1 */
    public static int findIdentStart(byte[] raw, int ptr) {
        return RawParseUtils.committer(raw, ptr);
    }

    public static int nextMatch(byte[] raw, int ptr, char c) {
        return RawParseUtils.nextLF(raw, ptr, c);
    }
}
