package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

/**
 * A set of integers based on an immutable bitmap compressed by EWAH algorithm. Membership
 * lookups fill a cache of uncompressed words as the bitmap is walked.
 */
public final class CompressedIntSet {
	private static final long[] EMPTY_LONGS = new long[0];

	private final EWAHCompressedBitmap   bitmap;
	private       long[]                 cache;
	private       com.googlecode.javaewah.IntIterator iterator;
	private       int                    current          = -1;
	private final int                    bitLength;
	
	/**
	 * Creates new <i>CompressedIntSet</i> based on an existing bitmap
	 * @param bitmap a EWAH compressed bitmap
	 */
	public CompressedIntSet(EWAHCompressedBitmap bitmap) {
		this(bitmap, EMPTY_LONGS);
	}

	private final boolean isCached(final int bit) {
		final int i = wordIndex(bit);
		return i < cache.length && (cache[i] & bitMask(bit)) != 0;
	}
	
	private final boolean isEmpty() {
		return bitLength == 0;
	}
	
	/**
	 * Remove given <i>EWAHCompressedBitmap</i> from this <i>CompressedIntSet</i>
	 * @param bitmapB an <i>EWAHCompressedBitmap</i>
	 * @return new (and concise) <i>CompressedIntSet</i> containing the difference
	 */
	public final CompressedIntSet remove(final EWAHCompressedBitmap bitmapB) {
		if (isEmpty()) return this;
		return new CompressedIntSet(bitmap.andNot(bitmapB));
	}

	/**
	 * Compute union of this <i>CompressedIntSet</i> and an <i>EWAHCompressedBitmap</i>
	 * @param bitmapB an <i>EWAHCompressedBitmap</i>
	 * @return new <i>CompressedIntSet</i> as the union of <i>this</i> and <i>bitmapB</i>
	 */
	public final CompressedIntSet union(final EWAHCompressedBitmap bitmapB) {
		if (bitmapB.sizeInBits() == 0) return this;
		return new CompressedIntSet(bitmap.or(bitmapB), cache.clone());
	}

	public final EWAHCompressedBitmap getBitmap() {
		return bitmap;
	}

	public final boolean contains(final int bit) {
		if (isCached(bit)) return true; 
		if (bit == current || bit <= current || bit >= bitLength) return bit == current;
		if (iterator == null) {
			this.iterator = bitmap.intIterator();
			if (!this.iterator.hasNext()) return false;
			this.current = this.iterator.next();
		} else {
			if (!iterator.hasNext()) return false;
		}
		{
			final int iInit = wordIndex(bit);

			if (iInit >= cache.length) {
				final long[] newCache = new long[wordIndex(bitLength)+1];
				System.arraycopy(cache, 0, newCache, 0, cache.length);
				cache = newCache;
			}

			int i = wordIndex(current);
			long w = bitMask(current);

			// walk the bitmap up to the end of the word holding the requested bit, caching each word read
			int boundBit = Math.max(current, bit) | ((1 << 6) - 1);
			while(iterator.hasNext()) {
				current = iterator.next();
				if (current > boundBit) break;
				final int wI = wordIndex(current);
				final long wW = bitMask(current);

				if (i == wI) {
					w |= wW;
				} else {
					cache[i] = w;
					i = wI;
					w = wW;
				}
			}

			cache[i] = w;
			
			return i == iInit && (w & bitMask(bit)) != 0;	
		}
	}

	/**
	 * May the set contain given bit as member?
	 * 
	 * @param bit integer to check
	 * @return may bit be a member, might return <i>true</i> if it is not a member
	 */
	public final boolean mayContain(final int bit) {
		return isCached(bit) || bit >= current && bit < bitLength;
	}

	/**
	 * Symmetric difference between <i>this</i> and <i>bitmapB</i>
	 * 
	 * @param bitmapB an <i>EWAHCompressedBitmap</i>
	 * @return the symmetric difference between this <i>CompressedIntSet</i>and <i>bitmapB</i>
	 */
	public final CompressedIntSet symmetricDifference(final EWAHCompressedBitmap bitmapB) {
		if (isEmpty()) {
			if (bitmapB.sizeInBits() == 0) return this;
			return new CompressedIntSet(bitmapB);
		} else {
			return new CompressedIntSet(bitmap.xor(bitmapB));
		}
	}
	
	private CompressedIntSet(EWAHCompressedBitmap _bitmap, final long[] cache) {
		this.bitmap    = _bitmap;
		this.cache     = cache;
		this.bitLength = _bitmap.sizeInBits();
	}

	private static final int  wordIndex(int bit)  { return bit >> 6; }

	private static final long bitMask      (int b) { return 1L   << b; }
}
