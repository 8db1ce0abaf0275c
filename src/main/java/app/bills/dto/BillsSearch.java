/*
 * Value object for a bill search request that carries an optional cursor, a page limit and a name
 * filter. It compares and hashes on all three fields, and null values count as equal to each
 * other.
 */
package app.bills.dto;

import app.util.StringFormat;

import kotlin.jvm.internal.Intrinsics;

public final class BillsSearch {
	public final Integer limit;
	public final String name;
	public final String cursor;

	public BillsSearch() {
		// Mask 7 sets bits 1, 2 and 4, so a default search has cursor null, limit 15 and name
		// null.
		this(null, null, null, 7);
	}

	public BillsSearch(String cursor, Integer limit, String name) {
		super();
		this.cursor = cursor;
		this.limit = limit;
		this.name = name;
	}

	// Defaults constructor: the cursor is always null, a set bit 2 gives limit 15, a set bit 4 clears the name.
	public BillsSearch(String cursor, Integer limit, String name, int defaultsMask) {
		final Integer limitValue = (defaultsMask & 2) != 0 ? Integer.valueOf(15) : null;
		final String nameValue = (defaultsMask & 4) != 0 ? null : name;
		this.cursor = null;
		this.limit = limitValue;
		this.name = nameValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BillsSearch)) {
			return false;
		}
		final BillsSearch billsSearch = (BillsSearch) obj;
		if (!Intrinsics.areEqual(this.cursor, billsSearch.cursor)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.limit, billsSearch.limit)) {
			return false;
		}
		return Intrinsics.areEqual(this.name, billsSearch.name);
	}

	@Override
	public int hashCode() {
		// Folds the fields in cursor, limit, name order with the usual multiplier 31, using 0 for
		// each null field, so equal searches always hash alike.
		int hashCode = (this.cursor == null ? 0 : this.cursor.hashCode()) * 31;
		hashCode = (hashCode + (this.limit == null ? 0 : this.limit.hashCode())) * 31;
		return hashCode + (this.name == null ? 0 : this.name.hashCode());
	}

	@Override
	public String toString() {
		return StringFormat.appendAndBuild(new StringBuilder().append("BillsSearch(cursor=").append(this.cursor)
				.append(", limit=").append(this.limit).append(", name="), this.name, ")");
	}
}
