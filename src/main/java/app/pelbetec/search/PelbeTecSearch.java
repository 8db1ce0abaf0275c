/*
 * Holds nullable search parameters (category code, cursor, limit and name) as an immutable value
 * with field-by-field equals, hashCode and toString. The five-argument constructor fills the
 * fields from a bit mask, and the no-argument constructor calls it with 15.
 */
package app.pelbetec.search;

import a0.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class PelbeTecSearch {
    public final String categoryCode;
    public final String cursor;
    public final Integer limit;
    public final String name;

    public PelbeTecSearch(String categoryCode, String cursor, Integer limit, String name) {
        this.categoryCode = categoryCode;
        this.cursor = cursor;
        this.limit = limit;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PelbeTecSearch)) {
            return false;
        } else {
            PelbeTecSearch search = (PelbeTecSearch)other;
            if(!Intrinsics.areEqual(this.categoryCode, search.categoryCode)) {
                return false;
            } else if(!Intrinsics.areEqual(this.cursor, search.cursor)) {
                return false;
            } else if(!Intrinsics.areEqual(this.limit, search.limit)) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, search.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String categoryCode = this.categoryCode;
        // Uses the 31-multiplier scheme with a null field counting as 0, which matches equals, so
        // equal searches hash alike.
        int result = (categoryCode == null ? 0 : categoryCode.hashCode()) * 31;
        String cursor = this.cursor;
        result = (result + (cursor == null ? 0 : cursor.hashCode())) * 31;
        Integer limit = this.limit;
        result = (result + (limit == null ? 0 : limit.hashCode())) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        String categoryCode = this.categoryCode;
        String cursor = this.cursor;
        Integer limit = this.limit;
        String name = this.name;
        return FragmentKt.concat("PelbeTecSearch(categoryCode=", categoryCode, ", cursor=", cursor, ", limit=").append(limit).append(", name=").append(name).append(")").toString();
    }

    // The bits of defaults select the default category, limit and name; other values are left empty.
    public PelbeTecSearch(String categoryCode, String cursor, Integer limit, String name, int defaults) {
        // cursor is always null here, and categoryCode and limit get their defaults only when
        // their bits are set, otherwise null. name keeps the argument only while bit 8 is clear.
        Integer limitValue = (defaults & 4) != 0 ? Integer.valueOf(15) : null;
        String categoryValue = (defaults & 1) != 0 ? "game_credit" : null;
        String nameValue = (defaults & 8) != 0 ? null : name;
        this.categoryCode = categoryValue;
        this.cursor = null;
        this.limit = limitValue;
        this.name = nameValue;
    }

    public PelbeTecSearch() {
        // 15 sets bits 1, 2, 4 and 8, giving categoryCode "game_credit", limit 15, name null and
        // cursor null. Bit 2 has no effect on the fields.
        this(null, null, null, null, 15);
    }
}
