package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** The words of a compressed bitmap (JavaEWAH's Buffer, which is package-private there). */
public final class LongWordArray {
    private final long[] words;
    private final int count;

    public LongWordArray(long[] words, int count) {
        this.words = words;
        this.count = count;
    }

    /** @return the words of the bitmap, read from its serialized form */
    public static LongWordArray of(EWAHCompressedBitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            bitmap.serialize(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer in = ByteBuffer.wrap(bytes.toByteArray());
        in.getInt();
        long[] words = new long[in.getInt()];
        for (int i = 0; i < words.length; i++) {
            words[i] = in.getLong();
        }
        return new LongWordArray(words, words.length);
    }

    public long getWord(int i) {
        return words[i];
    }

    public int wordCount() {
        return count;
    }
}
