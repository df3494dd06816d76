/*
 * Describes a fetch: which objects and refs to want, which to report as had or exclude, and how to
 * shape the pack. A mutable Builder with chaining setters collects the values. build passes them
 * to the constructor, which forwards the negotiation settings (haves, shallows, depth, filter
 * mode, ref patterns, limit, prefixes, filter) to AbstractFetchRequest. It keeps the want, ref and
 * pack options itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public final class FetchRequest
extends AbstractFetchRequest {

	private final List<ObjectId> wantIds;

	private final List<String> wantedRefs;

	private final boolean allRefs;

	@NonNull
	private final List<String> haveRefs;

	private final boolean thinPack;

	@NonNull
	private final List<String> excludes;

	/**
	 * Holds its values in public mutable fields; with its private constructor, builder() is the
	 * way to get one from outside this class.
	 */
	public static final class Builder {
		public final List<ObjectId> wantIds = new ArrayList<>();

		public final List<String> wantedRefs = new ArrayList<>();

		/**
		 * Sets, so a have or shallow id added twice appears once, while wantIds and the other
		 * lists keep duplicates.
		 */
		public final Set<ObjectId> haves = new HashSet<>();

		public final Set<ObjectId> shallows = new HashSet<>();

		public int limit;

		public final List<String> prefixes = new ArrayList<>();

		public int depth;

		/**
		 * Defaults to UNFILTERED; setFilterMode rejects null.
		 */
		public FetchFilterMode filterMode = FetchFilterMode.UNFILTERED;

		public boolean allRefs;

		public final Set<String> refPatterns = new HashSet<>();

		@Nullable
		public String filter;

		public final List<String> haveRefs = new ArrayList<>();

		public boolean thinPack;

		public final List<String> excludes = new ArrayList<>();

		private Builder() {
		}

		public int getDepth() {
			return depth;
		}

		public boolean hasPrefixes() {
			return !prefixes.isEmpty();
		}

		public Builder addWant(ObjectId id) {
			this.wantIds.add(id);
			return this;
		}

		public Builder addWantedRef(String ref) {
			this.wantedRefs.add(ref);
			return this;
		}

		public Builder addHave(ObjectId id) {
			this.haves.add(id);
			return this;
		}

		public Builder addShallow(ObjectId id) {
			this.shallows.add(id);
			return this;
		}

		public Builder setLimit(int limit) {
			this.limit = limit;
			return this;
		}

		public int getLimit() {
			return limit;
		}

		public Builder addPrefix(String prefix) {
			this.prefixes.add(prefix);
			return this;
		}

		public Builder setDepth(int depth) {
			this.depth = depth;
			return this;
		}

		public Builder setFilterMode(@NonNull FetchFilterMode filterMode) {
			this.filterMode = Objects.requireNonNull(filterMode);
			return this;
		}

		/**
		 * No setter clears this once it is set; only the public field can.
		 */
		public Builder setAllRefs() {
			this.allRefs = true;
			return this;
		}

		public Builder addRefPattern(String refPattern) {
			this.refPatterns.add(refPattern);
			return this;
		}

		public Builder setFilter(@Nullable String filter) {
			this.filter = filter;
			return this;
		}

		public Builder addHaveRef(@NonNull String ref) {
			this.haveRefs.add(ref);
			return this;
		}

		public Builder setThinPack(boolean thinPack) {
			this.thinPack = thinPack;
			return this;
		}

		public Builder addExclude(@NonNull String ref) {
			this.excludes.add(ref);
			return this;
		}

		/**
		 * Only haveRefs and excludes are wrapped as unmodifiable, and those are views over the
		 * builder's lists, so later additions to the builder show through them. The other
		 * collections are passed as they are.
		 */
		public FetchRequest build() {
			return new FetchRequest(
					wantIds,
					wantedRefs,
					haves,
					shallows,
					limit,
					prefixes,
					depth,
					filterMode,
					allRefs,
					refPatterns,
					filter,
					Collections.unmodifiableList(haveRefs),
					thinPack,
					Collections.unmodifiableList(excludes)
			);
		}
	}

	public static Builder builder() {
		return new Builder();
	}

	public FetchRequest(@NonNull List<ObjectId> wantIds,
						@NonNull List<String> wantedRefs, @NonNull Set<ObjectId> haves,
						@NonNull Set<ObjectId> shallows, int limit, @NonNull List<String> prefixes,
						int depth, @NonNull FetchFilterMode filterMode, boolean allRefs,
						@NonNull Set<String> refPatterns, @Nullable String filter,
						@NonNull List<String> haveRefs, boolean thinPack,
						@NonNull List<String> excludes) {
		// The argument order differs from this constructor's parameter order; match it against the
		// superclass signature when adding parameters.
		super(
				haves,
				depth,
				shallows,
				filterMode,
				refPatterns,
				limit,
				prefixes,
				filter
		);
		// A null wantIds, wantedRefs or haveRefs fails here with a NullPointerException.
		this.wantIds = Objects.requireNonNull(wantIds);
		this.wantedRefs = Objects.requireNonNull(wantedRefs);
		this.allRefs = allRefs;
		this.haveRefs = Objects.requireNonNull(haveRefs);
		this.thinPack = thinPack;
		this.excludes = excludes;
	}

	@NonNull
	public List<ObjectId> getWantIds() {
		return wantIds;
	}

	public boolean isAllRefs() {
		return allRefs;
	}

	@NonNull
	public List<String> getHaveRefs() {
		return haveRefs;
	}

	@NonNull
	public List<String> getWantedRefs() {
		return wantedRefs;
	}

	@NonNull
	public List<String> getExcludes() {
		return excludes;
	}

	public boolean isThinPack() {
		return thinPack;
	}
}
