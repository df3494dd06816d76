package unnamed;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.binary.StringUtils;

/**
 * Abstract superclass for Base-N encoders and decoders.
 */
public abstract class AbstractByteCodec implements BinaryEncoder, BinaryDecoder {

    public static final int CHUNK_SIZE = 64;

    public static final int LONG_CHUNK_SIZE = 76;

    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /** Mask used to extract 8 bits. */
    public static final int MASK_BYTE = 0xff;

    private static final int BYTES_PER_UNIT = 2;
    public boolean eof;

    /** The padding byte ('='). */
    public static final byte PAD = 61;
    /** Buffer for streaming. */
    public byte[] buffer;
    /** Size of an unencoded block in bytes. */
    private final int unencodedSize;
    /** Position where next byte should be read from the buffer. */
    private int readPos;
    /** Position where next byte should be written in the buffer. */
    public int writePos;
    public int eofBytes;
    /** Size of an encoded block in bytes. */
    private final int encodedSize;

    public int pendingBytes;

    /** Padding byte of this codec instance. */
    public final byte padByte;

    /** Encoded line length, a multiple of the encoded block size; 0 disables chunking. */
    public final int lineLength;

    private final int chunkSeparatorLength;

    /**
     * Creates a new instance of the codec.
     *
     * @param unencodedBlockSize
     *            Size of chunks (in bytes) of data to be encoded
     * @param encodedBlockSize
     *            Size of chunks (in bytes) of data to be produced
     * @param lineLength
     *            Size of chunks (in bytes) of encoded data (if using chunking)
     * @param chunkSeparatorLength
     *            Size of chunk separator (if using chunking)
     */
    public AbstractByteCodec(final int unencodedBlockSize, final int encodedBlockSize,
                             int lineLength, final int chunkSeparatorLength) {
        this.padByte = PAD;
        this.unencodedSize = unencodedBlockSize;
        this.encodedSize = encodedBlockSize;
        this.lineLength = lineLength > 0 && chunkSeparatorLength > 0 ? (lineLength / encodedBlockSize) * encodedBlockSize : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    /**
     * Reset the state of this context so that it can be reused.
     */
    private void reset() {
        this.buffer = null;
        this.writePos = 0;
        this.readPos = 0;
        this.pendingBytes = 0;
        this.eofBytes = 0;
        this.eof = false;
    }

    /**
     * Extracts buffered data into the provided byte[] array, starting at
     * position bPos, up to a maximum of bAvail bytes. Returns how many bytes
     * were actually extracted.
     *
     * @param b
     *            byte[] array to extract the buffered data into.
     * @param bPos
     *            position in byte[] array to start extraction at.
     * @param bAvail
     *            amount of bytes we're allowed to extract. We may extract fewer
     *            (if fewer are available).
     * @return The number of bytes successfully extracted into the provided
     *         byte[] array, or -1 once the end has been reached.
     */
    public int readResults(final byte[] b, final int bPos, final int bAvail) {
        if (this.buffer != null) {
            final int len = Math.min(available(), bAvail);
            System.arraycopy(this.buffer, this.readPos, b, bPos, len);
            this.readPos += len;
            if (this.readPos >= this.writePos) {
                this.buffer = null; // so hasBuffer() will return false, and this
                // method can return -1
            }
            return len;
        }
        return this.eof ? -1 : 0;
    }

    /**
     * Returns the number of buffered bytes available for reading.
     *
     * @return the number of bytes available, or 0 if there is no buffer.
     */
    public int available() {
        return this.buffer != null ? this.writePos - this.readPos : 0;
    }

    /**
     * Encodes an Object using the Base-N algorithm. This method is provided in
     * order to satisfy the requirements of the Encoder interface, and will
     * throw an EncoderException if the supplied object is not of type byte[].
     *
     * @param obj
     *            Object to encode
     * @return An object (of type byte[]) containing the Base-N encoded data
     *         which corresponds to the byte[] supplied.
     * @throws EncoderException
     *             if the parameter supplied is not of type byte[]
     */
    @Override
    public Object encode(final Object obj) throws EncoderException {
        if (!(obj instanceof byte[])) {
            throw new EncoderException(StringDecoder.decode(""));
        }
        return encode((byte[]) obj);
    }

    /**
     * Encodes a byte[] containing binary data, into a String containing
     * characters in the Base-N alphabet.
     *
     * @param pArray
     *            a byte array containing binary data
     * @return A String containing only Base-N character data
     */
    public String encodeToString(final byte[] pArray) {
        return StringUtils.newStringUtf8(encode(pArray));
    }

    /**
     * Encodes a byte[] containing binary data, into a String containing
     * characters in the alphabet.
     *
     * @param pArray
     *            a byte array containing binary data
     * @return String containing only character data in the appropriate
     *         alphabet.
     */
    public String encodeAsString(final byte[] pArray) {
        return StringUtils.newStringUtf8(encode(pArray));
    }

    /**
     * Decodes an Object using the Base-N algorithm. This method is provided in
     * order to satisfy the requirements of the Decoder interface, and will
     * throw a DecoderException if the supplied object is not of type byte[] or
     * String.
     *
     * @param obj
     *            Object to decode
     * @return An object (of type byte[]) containing the binary data which
     *         corresponds to the byte[] or String supplied.
     * @throws DecoderException
     *             if the parameter supplied is not of type byte[] or String
     */
    @Override
    public Object decode(final Object obj) throws DecoderException {
        if (obj instanceof byte[]) {
            return decode((byte[]) obj);
        }
        if (obj instanceof String) {
            return decodeString((String) obj);
        }
        throw new DecoderException(StringDecoder.decode(""));
    }

    /**
     * Decodes a byte[] containing containing characters in the Base-N alphabet.
     *
     * @param pArray
     *            A byte array containing Base-N character data
     * @return a byte array containing binary data
     */
    @Override
    public byte[] decode(final byte[] pArray) {
        reset();
        if ((pArray == null) || (pArray.length == 0)) {
            return pArray;
        }
        decodeChunk(pArray, 0, pArray.length);
        decodeChunk(pArray, 0, -1); // Notify decoder of EOF.

        final byte[] result = new byte[this.writePos];
        readResults(result, 0, result.length);
        return result;
    }

    /**
     * Encodes a byte[] containing binary data, into a byte[] containing
     * characters in the alphabet.
     *
     * @param pArray
     *            a byte array containing binary data
     * @return A byte array containing only the basen alphabetic character data
     */
    @Override
    public byte[] encode(final byte[] pArray) {
        reset();
        if ((pArray == null) || (pArray.length == 0)) {
            return pArray;
        }
        encodeChunk(pArray, 0, pArray.length);
        encodeChunk(pArray, 0, -1); // Notify encoder of EOF.

        final byte[] buf = new byte[this.writePos - this.readPos];
        readResults(buf, 0, buf.length);
        return buf;
    }

    /**
     * Checks if a byte value is whitespace or not. Whitespace is taken to mean:
     * space, tab, CR, LF
     *
     * @param byteToCheck
     *            the byte to check
     * @return true if byte is whitespace, false otherwise
     */
    public static boolean isWhiteSpace(final byte byteToCheck) {
        switch (byteToCheck) {
            case ' ' :
            case '\n' :
            case '\r' :
            case '\t' :
                return true;
            default :
                return false;
        }
    }

    /**
     * Returns true if this object has buffered data for reading.
     *
     * @return true if there is data still available for reading.
     */
    public boolean hasBuffer() {
        return this.buffer != null;
    }

    /**
     * Returns the default buffer size - can be overridden.
     *
     * @return the default buffer size.
     */
    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    /**
     * Allocates the buffer, or doubles its size if it already exists.
     */
    private void growBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[getDefaultBufferSize()];
            this.writePos = 0;
            this.readPos = 0;
        } else {
            final byte[] b = new byte[this.buffer.length * 2];
            System.arraycopy(this.buffer, 0, b, 0, this.buffer.length);
            this.buffer = b;
        }
    }

    /**
     * Decodes the given Base-N encoded String into a newly-allocated byte[]
     * using the StringUtils.getBytesUtf8(String) method.
     *
     * @param pArray
     *            A String containing Base-N character data
     * @return a byte array containing binary data
     */
    public byte[] decodeString(final String pArray) {
        return decode(StringUtils.getBytesUtf8(pArray));
    }

    /**
     * Decode Base-N data into the buffer
     *
     * @param pArray
     *            byte[] array of ascii data to decode.
     * @param pPosition
     *            Position within "pArray"
     * @param pLength
     *            the amount of available data, or -1 to signal EOF
     */
    public abstract void decodeChunk(final byte[] pArray, int pPosition, final int pLength);

    /**
     * Tests whether the given byte array contains any alphabet or PAD byte.
     *
     * @param pArray
     *            byte array to test
     * @return <code>true</code> if any byte is PAD or in the alphabet;
     *         <code>false</code> for a null array or otherwise
     */
    public boolean containsAlphabetOrPad(final byte[] pArray) {
        if (pArray == null) {
            return false;
        }
        for (final byte b : pArray) {
            if (PAD == b || isAlphabetByte(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculate the (encoded) length in bytes for {@code pArray}, including
     * chunk separators.
     *
     * @param pArray
     *            the array containing the chunk of binary data
     * @return the encoded length
     */
    public long getEncodedLength(final byte[] pArray) {
        // Round up to whole unencoded blocks
        long len = (long) ((pArray.length + this.unencodedSize - 1) / this.unencodedSize) * this.encodedSize;
        if (this.lineLength > 0) {
            // We're using chunking
            // Round up to nearest chunkSize, then multiply by chunkSeparatorLength
            len += ((len + this.lineLength - 1) / this.lineLength) * this.chunkSeparatorLength;
        }
        return len;
    }

    /**
     * Encode Base-N data into the buffer
     *
     * @param pArray
     *            a byte array containing binary data
     * @param pPosition
     *            Position within "pArray"
     * @param pLength
     *            the amount of available data, or -1 to signal EOF
     */
    public abstract void encodeChunk(final byte[] pArray, final int pPosition, final int pLength);

    /**
     * Returns whether or not the <code>octet</code> is in the Base-N alpha.
     *
     * @param pByte
     *            The value to test
     * @return <code>true</code> if the value is defined in the the Base-N
     *         alphabet, <code>false</code> otherwise.
     */
    public abstract boolean isAlphabetByte(byte pByte);

    /**
     * Tests if the given byte array is in the Base-N alphabet.
     *
     * @param pArray
     *            byte array to test
     * @param allowWSPad
     *            if <code>true</code>, then whitespace characters and PAD-bytes
     *            are ignored and allow, otherwise they will cause this method
     *            to return <code>false</code>.
     * @return <code>true</code> if all bytes are in the Base-N alphabet or if
     *         the byte array is empty; <code>false</code>, otherwise
     */
    public boolean isValid(final byte[] pArray, final boolean allowWSPad) {
        for (int i = 0; i < pArray.length; i++) {
            if (!isAlphabetByte(pArray[i]) && ((!allowWSPad) || ((pArray[i] != PAD) && (!isWhiteSpace(pArray[i]))))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests if the given String is in the Base-N alphabet, treating whitespace
     * and PAD as valid.
     *
     * @param pString
     *            String to test
     * @return <code>true</code> if all characters are valid or the String is empty
     */
    public boolean isValidString(final String pString) {
        return isValid(StringUtils.getBytesUtf8(pString), true);
    }

    /**
     * Grows the buffer when fewer than <code>size</code> bytes are free.
     */
    public void ensureBufferSize(final int size) {
        if (this.buffer == null || this.buffer.length < this.writePos + size){
            growBuffer();
        }
    }
}
