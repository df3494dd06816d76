package unnamed;

/** A copy of a marker word's fields that can be used up (JavaEWAH's BufferedRunningLengthWord). */
public final class RunHeader implements Cloneable {
    /** Offset of the first literal word not yet used, from the marker's literal words. */
    public int offset;
    public long emptyCount;
    public int literalCount;
    public boolean runBit;

    public RunHeader(Run run) {
        load(run);
    }

    public void load(Run run) {
        literalCount = run.literalCount();
        runBit = run.isOnes();
        emptyCount = run.gapWords();
        offset = 0;
    }

    public long getRunLength() {
        return emptyCount;
    }

    public boolean isRunBitSet() {
        return runBit;
    }

    public int getLiteralWords() {
        return literalCount;
    }

    public long getTotalWords() {
        return emptyCount + literalCount;
    }

    @Override
    public RunHeader clone() {
        try {
            return (RunHeader) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
