package unnamed;

/** A window of a raw byte buffer read as ISO-8859-1 characters (JGit's RawCharSequence). */
public final class PersonIdentity implements CharSequence {
    public static final PersonIdentity EMPTY = new PersonIdentity(new byte[0], 0, 0);

    private final byte[] buffer;
    private final int start;
    private final int end;

    public PersonIdentity(byte[] buffer, int start, int end) {
        this.buffer = buffer;
        this.start = start;
        this.end = end;
    }

    @Override
    public char charAt(int index) {
        return (char) (buffer[start + index] & 0xff);
    }

    @Override
    public int length() {
        return end - start;
    }

    @Override
    public CharSequence subSequence(int s, int e) {
        return new PersonIdentity(buffer, start + s, start + e);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(length());
        for (int i = 0; i < length(); i++) {
            b.append(charAt(i));
        }
        return b.toString();
    }
}
