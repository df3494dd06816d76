package unnamed;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.Objects;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.lib.Constants;

/**
 * 对象过滤条件：允许的对象类型集合，以及可选的下限和上限（-1 表示不限）。
 */
public final class FetchFilterMode {
    /**
     * 无过滤
     */
    public static final FetchFilterMode UNFILTERED = new FetchFilterMode(KindSet.DEFAULT, -1, -1);

    private final KindSet kind;

    private final long since;

    private final long until;

    private FetchFilterMode(KindSet kind, long since, long until) {
        this.kind = Objects.requireNonNull(kind);
        this.since = since;
        this.until = until;
    }

    /**
     * 只设上限的过滤
     *
     * @param maxTreeDepth the upper limit, must not be negative
     * @return a filter instance
     */
    public static FetchFilterMode untilOffsetOf(long maxTreeDepth) {
        if (maxTreeDepth >= 0) {
            return new FetchFilterMode(KindSet.DEFAULT, -1, maxTreeDepth);
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + maxTreeDepth);
    }

    /**
     * 只设下限的过滤
     *
     * @param minBlobSize the lower limit, must not be negative
     * @return a filter instance
     */
    public static FetchFilterMode sinceOffsetOf(long minBlobSize) {
        if (minBlobSize >= 0) {
            return new FetchFilterMode(KindSet.DEFAULT, minBlobSize, -1);
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + minBlobSize);
    }

    /**
     * Parses and returns a filter instance
     * @param val textual filter description
     * @throws PackProtocolException if the parameter is not recognized
     * @return a filter instance
     */
    public static FetchFilterMode parse(String val) throws PackProtocolException {
        if (val.equals(StringDecoder.decode(""))) {
            return ofKind(KindSet.of(Constants.OBJ_COMMIT, Constants.OBJ_TREE, Constants.OBJ_TAG));
        }

        if (val.startsWith(StringDecoder.decode(""))) {
            long minBlobSize = -1;

            try {
                minBlobSize = Long.parseLong(val.substring(StringDecoder.decode("").length()));
            } catch (NumberFormatException e) {
                // Fall through to below
            }

            if (minBlobSize >= 0) {
                return sinceOffsetOf(minBlobSize);
            }
        } else if (val.startsWith(StringDecoder.decode(""))) {
            long maxTreeDepth = -1;

            try {
                maxTreeDepth = Long.parseLong(val.substring(StringDecoder.decode("").length()));
            } catch (NumberFormatException e) {
                // Fall through to below
            }

            if (maxTreeDepth >= 0) {
                return untilOffsetOf(maxTreeDepth);
            }
        }

        throw new PackProtocolException(MessageFormat.format(
                ErrorMessages.get().unrecognizedFilter, val));
    }

    /**
     * Create a FetchFilterMode without limits for a given kind.
     *
     * @param kind the possibly-empty set of kinds
     * @return a filter instance
     */
    public static FetchFilterMode ofKind(KindSet kind) {
        return new FetchFilterMode(kind, -1, -1);
    }

    /**
     * Create the textual form of this filter
     *
     * @return a textual representation of the filter, or null if it does not filter
     */
    @Nullable
    public String describe() {
        if (isUnfiltered())
            return null;
        if (kind.equals(KindSet.of(Constants.OBJ_COMMIT, Constants.OBJ_TREE, Constants.OBJ_TAG)) && (since == FetchFilterMode.UNFILTERED.since) && (until == FetchFilterMode.UNFILTERED.until))
            return StringDecoder.decode("");
        if (kind.equals(KindSet.DEFAULT) && since >= 0 && until == FetchFilterMode.UNFILTERED.until)
            return StringDecoder.decode("") + since;
        if (kind.equals(KindSet.DEFAULT) && since == FetchFilterMode.UNFILTERED.since && until >= 0)
            return StringDecoder.decode("") + until;

        throw new IllegalStateException();
    }

    /**
     * @param code kind of object
     * @return whether the kind set contains {@code code}
     */
    public boolean containsKind(int code) {
        return kind.contains(code);
    }

    /**
     * @return the lower limit, or -1 if there is none
     */
    public long getSince() {
        return since;
    }

    /**
     * @return the upper limit, or -1 if there is none
     */
    public long getUntil() {
        return until;
    }

    /**
     * @return whether this filter represents an unfiltered setting
     */
    public boolean isUnfiltered() {
        return kind.equals(KindSet.DEFAULT) && (since == FetchFilterMode.UNFILTERED.since) && (until == FetchFilterMode.UNFILTERED.until);
    }

    /**
     * A set of object type codes (per
     * {@link org.eclipse.jgit.lib.Constants#OBJ_COMMIT} and related) that can
     * be used in a filter.
     */
    public static class KindSet {
        /**
         * 默认包含的对象类型:OBJ_TAG, OBJ_COMMIT, OBJ_TREE, OBJ_BLOB.
         */
        public static KindSet DEFAULT = KindSet.of(Constants.OBJ_TAG, Constants.OBJ_COMMIT, Constants.OBJ_TREE, Constants.OBJ_BLOB);

        /**
         * 将指定的类型以位的方式表示Type code i is represented by a bit
         * {@code 1 << i}.
         */
        private final BigInteger bits;

        private KindSet(BigInteger bits) {
            this.bits = Objects.requireNonNull(bits);
        }

        public static KindSet of(int... kinds) {
            BigInteger bits = BigInteger.ZERO;
            for (int kind : kinds) {
                bits = bits.setBit(kind);
            }
            return new KindSet(bits);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof KindSet)) {
                return false;
            }
            return ((KindSet) other).bits.equals(bits);
        }

        @Override
        public int hashCode() {
            return bits.hashCode();
        }

        public boolean contains(int code) {
            return bits.testBit(code);
        }
    }
}
