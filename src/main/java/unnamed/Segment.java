package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

public final class Segment implements Cursor2,Cloneable {
	private final LongWordArray buffer;
	private int position;
	private BitmapCursor source;
	private RunHeader header;

	public Segment(BitmapCursor bitmapCursor) {
		this.source = bitmapCursor;
		this.header = new RunHeader(bitmapCursor.nextWord());
		this.position = this.source.getPosition() + this.header.offset;
		this.buffer = this.source.getBuffer();
	}

	// Writes the given header and every following one from the cursor.
	private static void writeAll(RunHeader runHeader, BitmapCursor bitmapCursor, BitmapWriter bitmapWriter) {
		while (true) {
			long runLength = runHeader.getRunLength();
			bitmapWriter.addStreamOfEmptyWords(runHeader.isRunBitSet(), runLength);
			bitmapWriter.addStreamOfLiteralWords(bitmapCursor.getBuffer(), bitmapCursor.getPosition() + runHeader.offset, runHeader.getLiteralWords());
			if (bitmapCursor.hasNext()) {
				runHeader = new RunHeader(bitmapCursor.nextWord());
			} else {
				return;
			}
		}
	}

	@Override
	public final void reset() {
		this.header.emptyCount = 0;
		if (this.header.getLiteralWords() == 0) {
			next();
		}
	}

	@Override
	public final int getLiteralCount() {
		return this.header.literalCount;
	}

	@Override
	public final boolean getRunningBit() {
		return this.header.runBit;
	}

	public final long writeTo(BitmapWriter bitmapWriter, long max) {
		long written = 0;
		while (true) {
			if (getEmptyCount() + written > max) {
				bitmapWriter.addStreamOfEmptyWords(getRunningBit(), (long) ((int) (max - written)));
				this.header.emptyCount -= (long) ((int) (max - written));
				return max;
			}
			bitmapWriter.addStreamOfEmptyWords(getRunningBit(), getEmptyCount());
			written += getEmptyCount();
			if (getLiteralCount() + written > max) {
				int i = (int) (max - written);
				writeLiterals(i, bitmapWriter);
				this.header.emptyCount = 0;
				RunHeader runHeader = this.header;
				runHeader.literalCount -= i;
				this.position += i;
				return max;
			}
			writeLiterals(getLiteralCount(), bitmapWriter);
			written += (long) getLiteralCount();
			if (!next()) {
				return written;
			}
		}
	}

	@Override
	public final void setLimit(long count) {
		this.position = (int) (((long) this.position) + count);
		this.header.literalCount = (int) (this.header.literalCount - ((int) count));
		if (this.header.literalCount == 0 && this.source.hasNext()) {
			this.header.load(this.source.nextWord());
			this.position = this.source.getPosition();
		}
	}

	public final void writeNegatedLiterals(int i, BitmapWriter bitmapWriter) {
		bitmapWriter.addStreamOfNegatedLiteralWords(this.buffer, this.position, i);
	}

	@Override
	public final long getLiteralAt(int i) {
		return this.buffer.getWord(this.position + i);
	}

	@Override
	public final long getEmptyCount() {
		return (long) this.header.emptyCount;
	}

	public final void writeAsEmpty(BitmapWriter bitmapWriter) {
		while (size() > 0) {
			bitmapWriter.addStreamOfEmptyWords(false, size());
			skip(size());
		}
	}

	public final void writeLiterals(int i, BitmapWriter bitmapWriter) {
		bitmapWriter.addStreamOfLiteralWords(this.buffer, this.position, i);
	}

	@Override
	public final boolean next() {
		if (!this.source.hasNext()) {
			this.header.literalCount = 0;
			this.header.emptyCount = 0;
			return false;
		}
		this.header.load(this.source.nextWord());
		this.position = this.source.getPosition();
		return true;
	}

	@Override
	public final Segment clone() throws CloneNotSupportedException {
		Segment copy = (Segment) super.clone();
		copy.header = this.header.clone();
		copy.source = this.source.clone();
		return copy;
	}

	@Override
	public final long size() {
		return this.header.getTotalWords();
	}

	public final void writeRemaining(BitmapWriter bitmapWriter) {
		this.header.offset = this.position - this.source.getPosition();
		writeAll(this.header, this.source, bitmapWriter);
	}

	public final long writeNegated(BitmapWriter bitmapWriter, long max) {
		long written = 0;
		while (true) {
			if (written >= max || size() <= 0) {
				return written;
			}
			long emptyCount = getEmptyCount();
			if (written + emptyCount > max) {
				emptyCount = max - written;
			}
			bitmapWriter.addStreamOfEmptyWords(!getRunningBit(), emptyCount);
			long afterEmpty = written + emptyCount;
			int i = getLiteralCount();
			if (((long) i) + afterEmpty > max) {
				i = (int) (max - afterEmpty);
			}
			writeNegatedLiterals(i, bitmapWriter);
			skip(((long) i) + emptyCount);
			written = afterEmpty + ((long) i);
		}
	}

	@Override
	public final void skip(long count) {
		while (count > 0) {
			if (this.header.emptyCount > count) {
				RunHeader runHeader = this.header;
				runHeader.emptyCount -= count;
				return;
			}
			count -= this.header.emptyCount;
			this.header.emptyCount = 0;
			long step = count > ((long) this.header.literalCount) ? (long) this.header.literalCount : count;
			this.position += (int) step;
			RunHeader runHeader2 = this.header;
			runHeader2.literalCount = (int) (((long) runHeader2.literalCount) - step);
			count -= step;
			if (count <= 0 && this.header.getTotalWords() != 0) {
				continue;
			}
			if (!this.source.hasNext()) {
				return;
			}
			this.header.load(this.source.nextWord());
			this.position = this.source.getPosition();
		}
	}

	public Segment(EWAHCompressedBitmap bitmap) {
		this(BitmapCursor.fromBitmap(bitmap));
	}
}
