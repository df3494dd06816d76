package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

/** Takes the words of a bitmap being built (JavaEWAH's BitmapStorage). */
public interface BitmapWriter {
    void addWord(long word);

    void addStreamOfEmptyWords(boolean bit, long count);

    void addStreamOfLiteralWords(LongWordArray words, int start, int count);

    void addStreamOfNegatedLiteralWords(LongWordArray words, int start, int count);

    /** @return a writer that appends to the bitmap */
    static BitmapWriter of(EWAHCompressedBitmap bitmap) {
        return new BitmapWriter() {
            @Override
            public void addWord(long word) {
                bitmap.addWord(word);
            }

            @Override
            public void addStreamOfEmptyWords(boolean bit, long count) {
                bitmap.addStreamOfEmptyWords(bit, count);
            }

            @Override
            public void addStreamOfLiteralWords(LongWordArray words, int start, int count) {
                for (int i = start; i < start + count; i++) {
                    bitmap.addWord(words.getWord(i));
                }
            }

            @Override
            public void addStreamOfNegatedLiteralWords(LongWordArray words, int start, int count) {
                for (int i = start; i < start + count; i++) {
                    bitmap.addWord(~words.getWord(i));
                }
            }
        };
    }
}
