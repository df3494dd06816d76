package unnamed;

/** A sink of primitive values (Guava's PrimitiveSink). */
public interface PrimitiveSink extends com.google.common.hash.PrimitiveSink {
}
