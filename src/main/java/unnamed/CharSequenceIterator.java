package unnamed;

/** The chars of a text as ints. */
public final class CharSequenceIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final CharSequence chars;
    private int index;

    public CharSequenceIterator(CharSequence chars) {
        this.chars = chars;
    }

    @Override
    public boolean hasNext() {
        return index < chars.length();
    }

    @Override
    public int nextInt() {
        return chars.charAt(index++);
    }
}
