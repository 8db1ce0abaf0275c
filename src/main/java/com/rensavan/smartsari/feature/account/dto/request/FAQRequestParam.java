/*
 * An immutable set of parameters for fetching FAQ entries: a parent id, a state filter, an
 * optional offset and a page size. Instances come from the four-argument constructor, from the
 * mask constructor that swaps in defaults bit by bit, or from copy$default, which copies chosen
 * fields from an existing instance. equals, hashCode and toString cover all four fields, so two
 * instances with equal values match as map keys.
 */
package com.rensavan.smartsari.feature.account.dto.request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FAQRequestParam {

	/**
	 * Default page size, stored in limit when bit 8 is set in the mask constructor.
	 */
	public static final int FETCH_LIMIT = 10;

	public static final Companion Companion = new Companion(null);

	private final int parentId;

	private final String state;

	/**
	 * Nullable, and a null offset is unequal to 0 in equals even though both add 0 to hashCode.
	 */
	private final Integer offset;

	private final int limit;

	// A set bit in mask keeps the field of the given param; an unset bit takes the value passed
	public static FAQRequestParam copy$default(FAQRequestParam param, int parentId, String state, Integer offset, int limit, int mask) {
		// For example, mask 2 with a param whose state is "open" and passed values (5, "x", 20,
		// 30) yields (5, "open", 20, 30).
		if ((mask & 1) != 0) {
			parentId = param.parentId;
		}
		if ((mask & 2) != 0) {
			state = param.state;
		}
		if ((mask & 4) != 0) {
			offset = param.offset;
		}
		if ((mask & 8) != 0) {
			limit = param.limit;
		}
		return new FAQRequestParam(parentId, state, offset, limit);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FAQRequestParam)) {
			return false;
		}
		FAQRequestParam other = (FAQRequestParam) obj;
		// Intrinsics.areEqual compares the nullable fields and treats two nulls as equal.
		return this.parentId == other.parentId && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.offset, other.offset) && this.limit == other.limit;
	}

	public int hashCode() {
		// Fields combine as ((parentId*31 + hash(state))*31 + hash(offset))*31 + limit, with null
		// counting as 0; for (1, null, null, 10) that is 961*31 + 10 = 29801.
		int result = this.parentId * 31;
		String state = this.state;
		int hashCode = (result + (state == null ? 0 : state.hashCode())) * 31;
		Integer offset = this.offset;
		return ((hashCode + (offset != null ? offset.hashCode() : 0)) * 31) + this.limit;
	}

	public String toString() {
		return "FAQRequestParam(parentId=" + this.parentId + ", state=" + this.state + ", offset=" + this.offset + ", limit=" + this.limit + ")";
	}

	public FAQRequestParam(int parentId, String state, Integer offset, int limit) {
		this.parentId = parentId;
		this.state = state;
		this.offset = offset;
		this.limit = limit;
	}

	public final int getLimit() {
		return this.limit;
	}

	// A set bit in mask takes the default for that field
	public FAQRequestParam(int parentId, String state, Integer offset, int limit, int mask) {
		// The defaults are parentId 0, state null, offset null and limit FETCH_LIMIT; for a set
		// bit the passed value is ignored.
		this((mask & 1) != 0 ? 0 : parentId, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : offset, (mask & 8) != 0 ? FETCH_LIMIT : limit);
	}

	public FAQRequestParam() {
		// Mask 15 sets all four bits, so this yields (0, null, null, 10) whatever placeholders are
		// passed.
		this(0, null, null, 0, 15);
	}

	public final Integer getOffset() {
		return this.offset;
	}

	public final int getParentId() {
		return this.parentId;
	}

	public final String getState() {
		return this.state;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker builder) {
			this();
		}
	}

}
