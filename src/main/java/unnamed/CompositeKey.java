/*
 * Immutable key of an index, a non-null tag and an optional payload; equality compares all three,
 * while the hash uses only index and tag, so equal keys always hash alike.
 */
package unnamed;

public final class CompositeKey {

    public final int index;

    public final KeyTag tag;

    public final Object payload;

    public CompositeKey(int index, KeyTag tag, Object payload) {
        this.index = index;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof CompositeKey))
            return false;

        CompositeKey that = (CompositeKey) other;

        if (this.index != that.index)
            return false;

        if (!this.tag.equals(that.tag))
            return false;

        // Checking both directions means a null payload equals only another null payload.
        if (this.payload != null && !this.payload.equals(that.payload))
            return false;

        if (that.payload != null && !that.payload.equals(this.payload))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return index + (tag.hashCode() << 31);
    }
}
