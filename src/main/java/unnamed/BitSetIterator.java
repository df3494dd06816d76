/*
 * Yields, in increasing order, each index below size whose stored bit is clear, reading a
 * run-compressed bitmap through a cursor. Each run spans gapWords whole words, skipped when they
 * are ones and yielded index by index when zeros, then wordCount literal words that are inverted
 * and scanned bit by bit. findNext runs after construction and after every next, so hasNext only
 * reads the ready flag.
 */
package unnamed;

/**
 * Concrete cursor-backed bitset iterator.
 */
public final class BitSetIterator implements BitIterator {

    private final BitmapCursor cursor;
    private final int size;

    private final LongWordArray words;
    private int bitBase;
    private int nextWordIndex;
    private int wordEnd;
    private long currentWord;
    private int wordBase;
    private int limit;
    private boolean ready;

    public BitSetIterator(BitmapCursor cursor, int size) {
        this.cursor = cursor;
        this.size = size;
        this.words = cursor.words();
        this.ready = findNext();
    }

    private boolean advanceWord() {
        while (currentWord == 0 && nextWordIndex < wordEnd) {
            // Words are inverted, so the clear bits are the ones yielded.
            currentWord = ~words.getWord(nextWordIndex++);
            if (nextWordIndex == wordEnd && !cursor.hasNext()) {
                // Masks the last word of the last run to the bitmap's size: size 70 gives tail 6
                // and keeps only bits 0 to 5.
                int tail = size % 64;
                if (tail > 0) {
                    currentWord &= (-1L >>> (64 - tail));
                }
            }
            wordBase = bitBase;
            bitBase += 64;
        }
        return currentWord != 0;
    }

    private void loadRun(Run run) {
        limit = Math.min(size, bitBase + (int) run.gapWords() * 64);
        if (run.isOnes()) {
            bitBase = limit;
        }
        nextWordIndex = cursor.windowStart();
        wordEnd = nextWordIndex + run.wordCount();
    }

    private boolean inRun() {
        return bitBase < limit;
    }

    @Override
    public boolean hasNext() {
        return ready;
    }

    @Override
    public int next() {
        int value;
        if (inRun()) {
            value = bitBase++;
        } else {
            // Isolates the lowest set bit: for 0b1100 it is 0b100, and bitCount(0b011) = 2 gives
            // wordBase + 2.
            long lowestBit = currentWord & -currentWord;
            value = wordBase + Long.bitCount(lowestBit - 1);
            currentWord ^= lowestBit;
        }
        ready = findNext();
        return value;
    }

    public boolean findNext() {
        while (!inRun() && !advanceWord()) {
            if (!cursor.hasNext()) {
                return false;
            }
            loadRun(cursor.nextRun());
        }
        return true;
    }
}
