/*
 * Interns byte sequences in an open-addressing table with linear probing: add returns an already
 * stored equal array or stores a trimmed copy of the new one. The table length is always a power
 * of two, so hash & mask picks the home slot. The table doubles when the count reaches half its
 * length, which always leaves a null slot for probes to stop on. Nothing is removed, so a null
 * slot ends every probe chain. Callers must pass the HashIterator.computeHash value of the first
 * size bytes, because rehash recomputes positions that way.
 */
package unnamed;

public class ByteArrayHashSet {
	
	private byte[][] table;
	
	private int mask;

	private int size;

	/**
	 * Half the table length; when add brings the count up to it, the table doubles.
	 */
	private int resizeThreshold;

	/**
	 * Reused by rehash for every stored array, and reset before each one.
	 */
	private HashIterator hasher = new HashIterator(null, 0);

	/**
	 * 构造哈希表
	 * 
	 * @param initialCapacity 对象容量
	 */
	public ByteArrayHashSet(int initialCapacity) {
		// Takes the largest power of two not above 2*capacity-1: 5 gives 8, and 8 gives
		// highestOneBit(15) = 8. Any value of 1 or less ends at 2 through initTable.
		initTable(Integer.highestOneBit(initialCapacity * 2 - 1));
	}

	/**
	 * 添加数组对象
	 * 
	 * @param array 数组对象
	 * @param size 数组对象大小
	 * @param hash 哈希
	 * 
	 * @return 集中已存在的同效数据对象, 或新加入的对象
	 */
	public byte[] add(byte[] array, int size, int hash) {
		int index = hash & mask;
		byte[][] table = this.table;
		for (;;) {
			byte[] cell = table[index];
			if (cell == null) {
				break;
			}
			if (sameBytes(cell, array, size)) {
				return cell;
			}
			index = (index + 1) & mask;
		}
		// A buffer longer than size is copied down to size bytes. A buffer of exactly size bytes
		// is stored as it is, so the caller must not change it afterwards.
		byte[] obj = trimArray(array, size);
		// After the doubling, the probe index found above belongs to the old table, so the new
		// entry goes through insert instead.
		if (++this.size == resizeThreshold) {
			rehash();
			insert(obj, hash);
		} else {
			table[index] = obj;
		}
		return obj;
	}

	/**
	 * Places an array already known to be absent at the first null slot from its home slot, with
	 * no equality check.
	 */
	private void insert(byte[] obj, int hash) {
		int index = hash & mask;
		byte[][] table = this.table;
		for (;;) {
			byte[] cell = table[index];
			if (cell == null) {
				break;
			}
			index = (index + 1) & mask;
		}
		table[index] = obj;
	}

	/**
	 * 是否包含数组对象
	 * 
	 * @param array 数组对象
	 * @param size 数组对象大小
	 * @param hash 哈希
	 * 
	 * @return true : 包含
	 */
	public boolean contains(byte[] array, int size, int hash) {
		return lookup(array, size, hash) != null;
	}

	private void initTable(int length) {
		if (length < 2) {
			length = 2;
		}
		resizeThreshold = (length >> 1);
		mask = (length - 1);
		table = new byte[length][];
	}

	/**
	 * 获取对集中的数据对象
	 * 
	 * @return 对象数组
	 */
	public byte[][] entries() {
		// Sized from the count and filled in slot order, not insertion order.
		byte[][] rs = new byte[size][];
		int cursor = 0;
		for (byte[] cell : table) {
			if (cell != null) {
				rs[cursor++] = cell;
			}
		}
		return rs;
	}

	/**
	 * Returns the stored array equal to the first size bytes of array, or null once the probe
	 * meets an empty slot.
	 */
	private byte[] lookup(byte[] array, int size, int hash) {
		int index = hash & mask;
		byte[][] table = this.table;
		for (;;) {
			byte[] cell = table[index];
			if (cell == null) {
				return null;
			}
			if (sameBytes(cell, array, size)) {
				return cell;
			}
			index = (index + 1) & mask;
		}
	}

	/**
	 * A stored array matches only if its length is exactly size and the buffer holds at least size
	 * bytes; a shorter buffer is rejected before any indexing.
	 */
	private static boolean sameBytes(byte[] bytes, byte[] buffer, int size) {
		if (bytes.length != size || buffer.length < size) {
			return false;
		}
		for (int k = 0; k < size; k++) {
			if (bytes[k] != buffer[k]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * initTable resets mask and threshold for the doubled length, and every old entry is then
	 * reinserted with a hash recomputed over its full length.
	 */
	private void rehash() {
		byte[][] table = this.table;
		int length = table.length;
		int newLength = length << 1;
		initTable(newLength);
		for (byte[] bytes : table) {
			if (bytes != null) {
				hasher.reset(bytes, bytes.length);
				insert(bytes, hasher.computeHash());
			}
		}
	}

	private static byte[] trimArray(byte[] bytes, int size) {
		if (bytes.length == size) {
			return bytes;
		}
		byte[] copyed = new byte[size];
		System.arraycopy(bytes, 0, copyed, 0, size);
		return copyed;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	/**
	 * 对象数量
	 * 
	 * @return 对象数量
	 */
	public int size() {
		return size;
	}

	/**
	 * Hashes bytes[position..limit) with a multiplier of 31. Position and hash carry over between
	 * calls, so hashing can resume where it stopped.
	 */
	public static class HashIterator {

		private byte[] bytes;
		
		private int position;
		
		private int limit;

		private int hash;

		public HashIterator(byte[] bytes, int limit) {
			reset(bytes, limit);
		}

		public boolean hasMore() {
			return (position < limit);
		}

		public int getHash() {
			return hash;
		}

		/**
		 * 重置
		 * 
		 * @param bytes 数组对象
		 * @param limit 数组对象大小
		 */
		public void reset(byte[] bytes, int limit) {
			this.bytes = bytes;
			this.limit = limit;
			this.position = 0;
			this.hash = 0;
		}

		public int getPosition() {
			return position;
		}

		/**
		 * 计算哈希
		 * 
		 * @return 哈希
		 */
		public int computeHash() {
			while (position < limit) {
				// Bytes are added as signed values: "ab" gives 97*31+98 = 3105, and 0xFF adds -1.
				hash = hash * 31 + bytes[position++];
			}
			return hash;
		}

		/**
		 * Shows the consumed bytes, then a decoded marker, then the rest up to limit, with each
		 * byte cast directly to a char.
		 */
		public String toString() {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < position; i++) {
				b.append((char) bytes[i]);
			}
			b.append(StringDecoder.decode("ZxJH"));
			for (int i = position; i < limit; i++) {
				b.append((char) bytes[i]);
			}
			return b.toString();
		}

		/**
		 * Consumes at least one byte, so position must be below limit. It stops at limit or just
		 * before the next '/': on "a/b" from 0 it returns 97 with position 1, and the next call
		 * starts with the '/'.
		 */
		public int computeHashToSlash() {
			for (;;) {
				hash = hash * 31 + bytes[position];
				++position;
				if ((position == limit) || (bytes[position] == '/')) {
					break;
				}
			}
			return hash;
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append('[');
		for (byte[] bytes : table) {
			if (bytes != null) {
				// A length above 1 means an entry already follows the '[', so the separator goes
				// only between entries.
				if (buffer.length() > 1) {
					buffer.append(StringDecoder.decode("Z0JH"));
				}
				buffer.append('"');
				buffer.append(ByteFormatter.format(bytes));
				buffer.append('"');
				buffer.append('(');
				buffer.append(findIndex(bytes));
				buffer.append(')');
			}
		}
		buffer.append(']');
		return buffer.toString();
	}

	/**
	 * Returns the number of probe steps from the home slot to the key (0 in its home slot), or -1
	 * if an empty slot comes first.
	 */
	private int findIndex(byte[] key) {
		int index = 0;
		int hash = new HashIterator(key, key.length).computeHash();
		int index2 = hash & mask;
		byte[][] table = this.table;
		for (;;) {
			byte[] cell = table[index2];
			if (cell == null) {
				return -1;
			}
			if (sameBytes(cell, key, key.length)) {
				return index;
			}
			index2 = (index2 + 1) & mask;
			++index;
		}
	}
}
