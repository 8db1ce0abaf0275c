/*
 * Immutable state for a receipt header section: loading flag, an optional label resource, status
 * text, callout data, detailed amount lines and a total. detailedData and amount must always be
 * non-null. The bit-mask constructor and copy supply Kotlin-style defaults: a set bit means use
 * the default or keep the old value. equals, hashCode and toString cover all six fields, so two
 * states with equal fields are interchangeable.
 */
package app.receipt.summary;

import app.ui.callout.CalloutView;
import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class HeaderStatusState implements SectionState {

    public final boolean isLoading;
    public final Integer amountLabelRes;
    public final String status;
    public final Pair<CalloutView.CalloutStyle, Object> calloutData;
    public final List<Pair<String, BigDecimal>> detailedData;
    public final BigDecimal amount;

    public HeaderStatusState() {
        // Mask 63 sets bits 1, 16 and 32, so through the mask constructor this gives isLoading
        // true, an empty list and an amount of zero, with the other fields null.
        this(false, null, null, null, null, null, 63);
    }

    public HeaderStatusState(boolean isLoading, Integer amountLabelRes, String status, Pair<? extends CalloutView.CalloutStyle, ? extends Object> calloutData, List<? extends Pair<String, ? extends BigDecimal>> detailedData, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(detailedData, "detailedData");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.isLoading = isLoading;
        this.amountLabelRes = amountLabelRes;
        this.status = status;
        // The casts only narrow the wildcard types; the list is stored as passed, not copied.
        this.calloutData = (Pair<CalloutView.CalloutStyle, Object>) calloutData;
        this.detailedData = (List<Pair<String, BigDecimal>>) (List) detailedData;
        this.amount = amount;
    }

    public HeaderStatusState(boolean isLoading, Integer amountLabelRes, String status, Pair calloutData, List detailedData, BigDecimal amount, int mask) {
        // Only bits 1, 16 and 32 are read, and the three middle fields are always null. If bit 16
        // or 32 is clear, null reaches the main constructor and it throws.
        this((mask & 1) != 0 ? true : isLoading, null, null, null, (mask & 16) != 0 ? EmptyList.INSTANCE : null, (mask & 32) != 0 ? BigDecimal.ZERO : null);
    }

    public static HeaderStatusState copy(HeaderStatusState state, boolean isLoading, Integer amountLabelRes, String status, Pair calloutData, List detailedData, BigDecimal amount, int mask) {
        // Each set bit keeps the field from state: 1 isLoading, 2 amountLabelRes, 4 status, 8
        // calloutData, 16 detailedData, 32 amount. For example, mask 62 keeps everything but
        // isLoading, which is taken from the argument.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            amountLabelRes = state.amountLabelRes;
        }
        if ((mask & 4) != 0) {
            status = state.status;
        }
        if ((mask & 8) != 0) {
            calloutData = state.calloutData;
        }
        if ((mask & 16) != 0) {
            detailedData = state.detailedData;
        }
        if ((mask & 32) != 0) {
            amount = state.amount;
        }
        Objects.requireNonNull(state);
        // Checked after merging, so a cleared bit 16 or 32 with a null argument throws here.
        Intrinsics.checkNotNullParameter(detailedData, "detailedData");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new HeaderStatusState(isLoading, amountLabelRes, status, calloutData, detailedData, amount);
    }

    /** The same copy under the name the wallet observers call. */
    public static HeaderStatusState copy$default(HeaderStatusState state, boolean isLoading, Integer amountLabelRes, String status, Pair calloutData, List detailedData, BigDecimal amount, int mask) {
        return copy(state, isLoading, amountLabelRes, status, calloutData, detailedData, amount, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderStatusState)) return false;
        HeaderStatusState other = (HeaderStatusState) o;
        if (this.isLoading != other.isLoading) return false;
        // areEqual treats two nulls as equal, so the nullable fields compare without a null check.
        if (!Intrinsics.areEqual(this.amountLabelRes, other.amountLabelRes)) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        if (!Intrinsics.areEqual(this.calloutData, other.calloutData)) return false;
        if (!Intrinsics.areEqual(this.detailedData, other.detailedData)) return false;
        return Intrinsics.areEqual(this.amount, other.amount);
    }

    @Override
    public int hashCode() {
        // isLoading counts as 1 or 0. Each later field is folded in as result * 31 + field hash,
        // with 0 for null; the last two fields are hashed directly because they are never null.
        int result = this.isLoading ? 1 : 0;
        return (((((((((result * 31) +
                (this.amountLabelRes == null ? 0 : this.amountLabelRes.hashCode())) * 31) +
                (this.status == null ? 0 : this.status.hashCode())) * 31) +
                (this.calloutData == null ? 0 : this.calloutData.hashCode())) * 31) +
                this.detailedData.hashCode()) * 31) +
                this.amount.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderStatusState(isLoading=" + this.isLoading + ", amountLabelRes=" + this.amountLabelRes + ", status=" + this.status + ", calloutData=" + this.calloutData + ", detailedData=" + this.detailedData + ", amount=" + this.amount + ")";
    }
}
