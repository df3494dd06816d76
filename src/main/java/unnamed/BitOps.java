/*
 * Contract for bit-style operations on P; binary ones take and return a P.
 */
package unnamed;

public interface BitOps<P> {
    P compose(P second);

    int sizeInBytes();

    P xor(P other);

    void not();

    P or(P other);

    int sizeInBits();

    P and(P other);

    P andNot(P other);
}
