/*
 * Value object holding the search parameters name, type and cursor. Its equals, hashCode and
 * toString all cover the three fields null-safely, so two searches with the same values compare
 * equal.
 */
package app.wallet.search;

import kotlin.jvm.internal.Intrinsics;

public final class ParamWalletDestinationSearch {
    public final String name;
    public final String type;
    public final String cursor;

    public ParamWalletDestinationSearch() {
        // Mask 7 sets bits 1 and 2, so both name and type come out null.
        this((String) null,(String) null,(String) null, 7);
    }

    // The cursor argument is ignored here; this form always starts without a cursor.
    public ParamWalletDestinationSearch(String name, String type, String cursor, int i) {
        // Bit 1 of the mask nulls name and bit 2 nulls type; for example, mask 2 keeps the given
        // name but sets type to null.
        name = (i & 1) != 0 ? null : name;
        type = (i & 2) != 0 ? null : type;
        this.name = name;
        this.type = type;
        this.cursor = null;
    }

    /** A first-page search: no cursor yet. */
    public ParamWalletDestinationSearch(String name, String type) {
        this(name, type, null);
    }

    public ParamWalletDestinationSearch(String name, String type, String cursor) {
        this.name = name;
        this.type = type;
        this.cursor = cursor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParamWalletDestinationSearch)) {
            return false;
        }
        ParamWalletDestinationSearch other = (ParamWalletDestinationSearch) obj;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(cursor, other.cursor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int cursorHash = 0;
        // Null fields hash as 0, and the result is (nameHash * 31 + typeHash) * 31 + cursorHash.
        // For name "a" (97) with the rest null, that is 97 * 31 * 31 = 93217.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        int typeHash = (nameHash + (type == null ? 0 : type.hashCode())) * 31;
        String cursor = this.cursor;
        if (cursor != null) {
            cursorHash = cursor.hashCode();
        }
        return typeHash + cursorHash;
    }

    public String toString() {
        String name = this.name;
        String type = this.type;
        String cursor = this.cursor;
        return "ParamWalletDestinationSearch(name=" + name + ", type=" + type + ", cursor=" + cursor + ")";
    }
}
