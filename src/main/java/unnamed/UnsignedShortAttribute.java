package unnamed;

import org.objectweb.asm.*;

public final class UnsignedShortAttribute extends Attribute {

	public static final int FLAG_BIT_1 = 2;
	public static final int FLAG_BIT_0 = 1;
	public static final int FLAG_BIT_3 = 8;
	public static final int FLAG_BIT_2 = 4;

	/**
	 * The attribute value.
	 */
	public int value;

	/**
	 * Constructs a new {@link UnsignedShortAttribute}.
	 */
	public UnsignedShortAttribute() {
		this(0);
	}

	/**
	 * Constructs a new {@link UnsignedShortAttribute}.
	 * @param value the attribute value.
	 */
	public UnsignedShortAttribute(int value) {
		super(StringDecoder.decode(""));
		this.value = value;
	}

	/**
	 * Reads the attribute value as an unsigned short at the given offset.
	 */
	@Override
	public Attribute read(ClassReader classReader, int offset, int length, char[] charBuffer,
			int codeAttributeOffset, Label[] labels) {
		return new UnsignedShortAttribute(classReader.readUnsignedShort(offset));
	}

	/**
	 * Writes the attribute value as a short.
	 */
	@Override
	public ByteVector write(ClassWriter classWriter, byte[] code, int codeLength, int maxStack, int maxLocals) {
		ByteVector byteVector = new ByteVector();
		byteVector.putShort(value);
		return byteVector;
	}
}
