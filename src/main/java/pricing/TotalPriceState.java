/*
 * Immutable state for a total price section: a loading flag, the total as a BigDecimal and a list
 * of string-keyed price items. Equality, hash and text are all built from these three fields. New
 * states come from copy, which keeps each field whose mask bit is set and replaces the rest with
 * the given arguments.
 */
package pricing;

import app.ui.section.SectionState;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class TotalPriceState implements SectionState {
    public final boolean isLoading;
    /**
     * Non-null when built through the mask constructor or copy$default, since both check it; the
     * three-argument constructor stores whatever it is given.
     */
    public final BigDecimal totalPrice;
    public final List<Pair<String, BigDecimal>> detailedPriceItems;

    /**
     * Mask 7 is 1|2|4, so all three defaults apply: isLoading true, totalPrice ZERO and the EmptyList.INSTANCE
     * list.
     */
    public TotalPriceState() {
        this(false, null, null, 7);
    }

    public TotalPriceState(boolean iSLoading, BigDecimal totalPrice, List<? extends Pair<String, ? extends BigDecimal>> detailedPriceItems) {
        super();
        this.isLoading = iSLoading;
        this.totalPrice = totalPrice;
        this.detailedPriceItems = (List<Pair<String, BigDecimal>>) (List) detailedPriceItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TotalPriceState)) {
                return false;
            }
            TotalPriceState totalPriceState = (TotalPriceState) obj;
            // areEqual relies on BigDecimal.equals, which also compares scale. For example, totals
            // of 1.0 and 1.00 make two otherwise identical states unequal.
            if (this.isLoading != totalPriceState.isLoading || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalPrice, totalPriceState.totalPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.detailedPriceItems, totalPriceState.detailedPriceItems)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // Example: with loading true, a total hash of h1 and a list hash of h2, the result is
        // (1*31 + h1)*31 + h2.
        return (((loading * 31) + this.totalPrice.hashCode()) * 31) + this.detailedPriceItems.hashCode();
    }

    @Override
    public String toString() {
        return "TotalPriceState(isLoading=" + this.isLoading + ", totalPrice=" + this.totalPrice + ", detailedPriceItems=" + this.detailedPriceItems + ")";
    }

    // Each set bit of i replaces the matching argument with its default value
    public TotalPriceState(boolean iSLoading, BigDecimal totalPrice, List list, int i) {
        if ((i & 1) != 0) {
            iSLoading = true;
        }
        if ((i & 2) != 0) {
            totalPrice = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalPrice, "ZERO");
        }
        if ((i & 4) != 0) {
            list = EmptyList.INSTANCE;
        }
        // The null checks run after defaults are applied, so a null argument passes only when its
        // mask bit replaces it. For example, mask 2 with a null total yields ZERO.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "detailedPriceItems");
        this.isLoading = iSLoading;
        this.totalPrice = totalPrice;
        this.detailedPriceItems = list;
    }

    /** copy$default under the name the total-price observer (DispatchingCallback kind 2) calls. */
    public static TotalPriceState copy(TotalPriceState totalPriceState, boolean z, BigDecimal bigDecimal, List list, int i) {
        return copy$default(totalPriceState, z, bigDecimal, list, i);
    }

    public static TotalPriceState copy$default(TotalPriceState totalPriceState, boolean z, BigDecimal bigDecimal, List list, int i) {
        // Here a set bit means keep the current value instead of a default. For example,
        // copy$default(s, false, null, null, 6) keeps the total and items of s and sets isLoading
        // to false.
        if ((i & 1) != 0) {
            z = totalPriceState.isLoading;
        }
        if ((i & 2) != 0) {
            bigDecimal = totalPriceState.totalPrice;
        }
        if ((i & 4) != 0) {
            list = totalPriceState.detailedPriceItems;
        }
        Objects.requireNonNull(totalPriceState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bigDecimal, "totalPrice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "detailedPriceItems");
        return new TotalPriceState(z, bigDecimal, list);
    }
}
