/*
 * Extends PrimitiveSink by keeping each inherited put method, which returns PrimitiveSink, and
 * adding a matching Chained variant that returns HashingSink. Callers chaining those variants keep
 * access to hash() at the end. putObject feeds a value through a Funnel, and hash() yields the
 * HashCode of what was written.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
public interface HashingSink extends PrimitiveSink {

  @Override
  PrimitiveSink putByte(byte b);

  /**
   * Returns HashingSink rather than PrimitiveSink, so a chain starting here can end in hash().
   */
  HashingSink putByteChained(byte b);

  @Override
  PrimitiveSink putBytes(byte[] bytes, int off, int len);

  /**
   * Takes the same off and len window as putBytes.
   */
  HashingSink putBytesChained(byte[] bytes, int off, int len);

  @Override
  PrimitiveSink putBytes(byte[] bytes);

  HashingSink putBytesChained(byte[] bytes);

  @Override
  PrimitiveSink putUnencodedChars(CharSequence charSequence);

  /**
   * Chained form of putUnencodedChars.
   */
  HashingSink putUnencodedCharsChained(CharSequence charSequence);

  @Override
  PrimitiveSink putInt(int i);

  HashingSink putIntChained(int i);

  @Override
  PrimitiveSink putLong(long l);

  HashingSink putLongChained(long l);

  @Override
  PrimitiveSink putFloat(float f);

  HashingSink putFloatChained(float f);

  @Override
  PrimitiveSink putDouble(double d);

  HashingSink putDoubleChained(double d);

  @Override
  PrimitiveSink putBoolean(boolean b);

  HashingSink putBooleanChained(boolean b);

  @Override
  PrimitiveSink putChar(char c);

  HashingSink putCharChained(char c);

  @Override
  PrimitiveSink putString(CharSequence charSequence, Charset charset);

  /**
   * The name carries Charset to set it apart from putUnencodedCharsChained.
   */
  HashingSink putStringCharsetChained(CharSequence charSequence, Charset charset);

  @Override
  PrimitiveSink putShort(short s);

  HashingSink putShortChained(short s);

  @Override
  PrimitiveSink putBytes(ByteBuffer b);

  /**
   * Chained form of putBytes for a ByteBuffer.
   */
  HashingSink putBytesChained(ByteBuffer b);

  <T> HashingSink putObject(T instance, Funnel<? super T> funnel);

  @Override
  @Deprecated
  int hashCode();

  /**
   * Returns the HashCode of everything put so far.
   */
  HashCode hash();
}
