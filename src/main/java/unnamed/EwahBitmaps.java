package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Iterator;

/**
 * Common functions used when creating or using {@link Cursor2}s.
 */
public final class EwahBitmaps {

    private EwahBitmaps() {
    }

    /**
     * Appends the "runs" of an iterator to a <code>BitmapWriter</code> until the maximum number of literal and empty
     * words are written to the <code>BitmapWriter</code>. The number of words written will be returned.
     *
     * @param source the words source
     * @param writer the writer to receive the words
     * @param maxWords the maximum number of words to write
     */
    public static long appendRuns(final Cursor2 source,
            final BitmapWriter writer, final long maxWords) {
        long wordCount = maxWords;
        do {
            if (source.runningLength() > 0) {
                final long empties = Math.min(source.runningLength(), wordCount);
                writer.addStreamOfEmptyWords(source.runningBit(), empties);
                wordCount -= empties;
            }
            for (int i = 0, literalCount = source.literalWordCount(); i < literalCount && wordCount > 0; i++, wordCount--) {
                writer.addWord(source.literalWordAt(i));
            }
        } while (wordCount > 0 && source.next());
        return maxWords - wordCount;
    }

    /**
     * Iterates an iterator to count the number of bits in the bitmap.
     *
     * @param it the words source
     * @return the number of bits
     */
    public static int cardinality(final Cursor2 it) {
        int cardinality = 0;
        do {
            if (it.runningBit()) {
                // a run of set words, 64 bits each
                cardinality += it.runningLength() * 64L;
            }
            for (int i = 0, len = it.literalWordCount(); i < len; i++) {
                cardinality += Long.bitCount(it.literalWordAt(i));
            }
        } while (it.next());
        return cardinality;
    }

    /**
     * Writes the "runs" of an iterator to a <code>BitmapWriter</code>.
     *
     * @param source the words source
     * @param writer the writer to receive the words
     */
    public static void writeRuns(final Cursor2 source, final BitmapWriter writer) {
        do {
            if (source.runningLength() > 0) {
                writer.addStreamOfEmptyWords(source.runningBit(), source.runningLength());
            }
            for (int i = 0, literalCount = source.literalWordCount(); i < literalCount; i++) {
                writer.addWord(source.literalWordAt(i));
            }
        } while (source.next());
    }

    /**
     * Converts a <code>Cursor2</code> to an <code>Iterator</code> of <code>Integer</code>.
     *
     * @param cursor the iterator
     * @return an {@link Iterator} of {@link Integer}s
     */
    public static Iterator<Integer> toIntIterator(final Cursor2 cursor) {
        return new Iterator<Integer>() {

            private final BitIterator delegate = wrapIterator(cursor);

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public Integer next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                // 只读集合
            }
        };
    }

    /**
     * Wraps a number of <code>EWAHCompressedBitmap</code>s as an array of <code>Iterator</code>s.
     *
     * @param bitmaps the source bitmaps
     * @return an array of <code>Iterator</code>s
     */
    public static Cursor2[] wrap(final EWAHCompressedBitmap... bitmaps) {
        final Cursor2[] iterators = new Cursor2[bitmaps.length];
        for (int i = 0; i < bitmaps.length; i++) {
            iterators[i] = new Segment(bitmaps[i]);
        }
        return iterators;
    }

    /**
     * Converts an <code>Iterator</code> into an <code>EWAHCompressedBitmap</code>.
     *
     * @param iterator the iterator to convert
     */
    public static EWAHCompressedBitmap toBitmap(final Cursor2 iterator) {
        final EWAHCompressedBitmap ewah = new EWAHCompressedBitmap();
        EwahBitmaps.writeRuns(iterator, BitmapWriter.of(ewah));
        return ewah;
    }

    public static BitIterator wrapIterator(final Cursor2 iterator) {
        return new RunIntCursor(iterator);
    }
}
