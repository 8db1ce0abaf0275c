/*
 * An immutable state value made of a loading flag and a list of Product items, implementing
 * Section and SectionState, with value-style equals, hashCode and toString. The mask constructor
 * fills in defaults, and the no-argument constructor yields a state that is not loading and has an
 * empty list.
 */
package app.pelbetec.state;

import app.payment.Product;
import app.ui.section.Section;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class PelbeTecState implements Section, app.ui.section.SectionState {
    public final boolean isLoading;
    public final List<Product> items;

    // The bits of defaults select the default loading flag and the empty item list.
    public PelbeTecState(boolean isLoading, List<? extends Product> items, int defaults) {
        if((defaults & 1) != 0) {
            isLoading = false;
        }

        List defaultItems;
        if((defaults & 2) != 0) {
            defaultItems = (List)EmptyList.INSTANCE;
        } else {
            defaultItems = items;
        }

        // The null check runs after the defaults are applied, so null items are accepted only when
        // bit 2 swaps in EmptyList.
        Intrinsics.checkNotNullParameter(defaultItems, "items");
        this.isLoading = isLoading;
        this.items = defaultItems;
    }

    public PelbeTecState(boolean isLoading, List<Product> items) {
        this.isLoading = isLoading;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PelbeTecState)) {
            return false;
        } else {
            return this.isLoading != ((PelbeTecState)other).isLoading ? false : Intrinsics.areEqual(this.items, ((PelbeTecState)other).items);
        }
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // Example: isLoading true with an empty list gives 1 * 31 + 1 = 32, because an empty List
        // hashes to 1.
        int result = (loading != 0 ? 1 : loading) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public String toString() {
        return "PelbeTecState(isLoading=" + this.isLoading + ", items=" + this.items + ")";
    }

    public PelbeTecState() {
        // 3 sets both bits, so the null passed for items is replaced before the check.
        this(false, (List)null, 3);
    }
}
