/*
 * Walks the words of a bitmap in order as runs: each advance points one shared Run at the cursor's
 * position, then jumps over that word plus the literal words the Run reports. The cursor keeps its
 * own position apart from the Run's, so the Run shows the run just returned while position already
 * marks the next one. hasNext compares position with the word count fixed at construction, and
 * several methods are plain aliases of advance, getSpan, getWords and of.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

public final class BitmapCursor implements Cloneable {
    private int position;
    public final Run window;
    private final int size;

    private BitmapCursor(int position, Run window, int size) {
        this.position = position;
        this.window = window;
        this.size = size;
    }

    public BitmapCursor(LongWordArray words) {
        this.window = new Run(words, 0);
        this.size = words.wordCount();
        this.position = 0;
    }

    @Override
    public BitmapCursor clone() throws CloneNotSupportedException {
        // The copy takes its window from window.clone() rather than sharing this cursor's Run
        // field.
        return new BitmapCursor(this.position, this.window.clone(), this.size);
    }

    // Moves the run to the current position and skips past it and its literal words.
    public Run advance() {
        this.window.position = this.position;
        // Example: from position 4 with literalCount() 3, the cursor moves to 4 + 3 + 1 = 8.
        this.position = this.window.literalCount() + 1 + this.position;
        return this.window;
    }

    public int getSpan() {
        // Right after advance this gives the returned run's position plus one, e.g. 8 - 3 = 5
        // above, as long as literalCount() is unchanged.
        return this.position - this.window.literalCount();
    }

    public LongWordArray getWords() {
        return this.window.words;
    }

    public boolean hasNext() {
        return this.position < this.size;
    }

    public Run nextWord() {
        return advance();
    }

    public Run nextRun() {
        return advance();
    }

    public int getPosition() {
        return getSpan();
    }

    public int windowStart() {
        return getSpan();
    }

    public LongWordArray getBuffer() {
        return getWords();
    }

    public LongWordArray words() {
        return getWords();
    }

    public static BitmapCursor fromBitmap(EWAHCompressedBitmap bitmap) {
        return of(bitmap);
    }

    public static BitmapCursor of(EWAHCompressedBitmap bitmap) {
        return new BitmapCursor(LongWordArray.of(bitmap));
    }
}
