package unnamed;

/** The set bits of a bitmap read through a {@link Cursor2} (JavaEWAH's IntIteratorOverIteratingRLW). */
public final class RunIntCursor implements BitIterator {
    private final Cursor2 cursor;
    /** Bit position of the current marker's run. */
    private long base;
    private long runPos;
    private long runEnd;
    private long literalBase;
    private int literal;
    private long word;
    private long wordBase;
    private boolean more = true;

    public RunIntCursor(Cursor2 cursor) {
        this.cursor = cursor;
        load();
    }

    private void load() {
        runPos = base;
        runEnd = cursor.getRunningBit() ? base + cursor.getEmptyCount() * 64 : base;
        literalBase = base + cursor.getEmptyCount() * 64;
        literal = 0;
        word = 0;
    }

    private boolean advance() {
        while (more) {
            if (runPos < runEnd || word != 0) {
                return true;
            }
            if (literal < cursor.getLiteralCount()) {
                word = cursor.getLiteralAt(literal);
                wordBase = literalBase + 64L * literal++;
                continue;
            }
            base = literalBase + 64L * literal;
            if (cursor.next()) {
                load();
            } else {
                more = false;
            }
        }
        return false;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public int next() {
        advance();
        if (runPos < runEnd) {
            return (int) runPos++;
        }
        long lowest = word & -word;
        word ^= lowest;
        return (int) (wordBase + Long.numberOfTrailingZeros(lowest));
    }
}
