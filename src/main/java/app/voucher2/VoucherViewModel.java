/*
 * Holds the voucher section's state and dependencies. It starts from an all-default VoucherState
 * and keeps the saved state, the tracker sender and the voucher use case that VoucherSection and
 * ApplyClickListener call. It exposes validation results as one-shot events through a
 * SingleLiveEvent, which is also published as events. VoucherState is an immutable value class in
 * data-class style: it has a masked copy that takes unspecified fields from an existing state,
 * plus field-by-field equality, hashing and string form.
 */
package app.voucher2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import app.ui.cards.CardActionsView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;
import java.math.BigDecimal;
import app.data.ledger.VoucherValidationState;

public final class VoucherViewModel extends BaseSection<VoucherViewModel.VoucherState, VoucherStateSource> {
    public static final int Filter = 0;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final o_2 savedState;
    public final app.tracker.BLTracker.EventSender analytics;
    public final CardActionsView voucherUseCase;
    public final app.common.SingleLiveEvent<VoucherValidationState> mutableEvents;
    /**
     * Refers to the same object as mutableEvents, typed as LiveData, so holders of events can only
     * observe it.
     */
    public final LiveData<VoucherValidationState> events;

    public VoucherViewModel(kotlin.coroutines.CoroutineContext coroutineContext,
                            CardActionsView voucherUseCase,
                            o_2 saveState,
                            app.tracker.BLTracker.EventSender analytics) {
        // Mask 63 sets all six bits (1+2+4+8+16+32), so both flags start false and every text and
        // amount field starts null.
        super(new VoucherState(false, false, null, null, null, null, 63));

        this.coroutineContext = coroutineContext;
        this.voucherUseCase = voucherUseCase;
        this.savedState = saveState;
        this.analytics = analytics;
        mutableEvents = new app.common.SingleLiveEvent<>();
        events = mutableEvents;
    }

    /** The bound source, whose coroutine scope runs the voucher validation. */
    public final VoucherStateSource getScope() {
        return getExternalDataSource();
    }

    /**
     * Immutable snapshot of the voucher row: the validation and applied flags, the title, amount
     * and code to show, and any error text.
     */
    public static final class VoucherState implements SectionState {
        public final boolean isValidating;
        public final boolean isSuccessfullyApplied;
        public final String voucherTitle;
        public final BigDecimal voucherAmount;
        public final String voucherCode;
        public final String errorText;

        // Only the two flags honour the mask; the remaining fields always start out null.
        public VoucherState(boolean isValidating, boolean isSuccessfullyApplied, String voucherTitle, BigDecimal voucherAmount, String voucherCode, String errorText, int mask) {
            // A set bit forces the flag to false instead of using the argument. For example, mask
            // 2 with true, true yields isValidating true and isSuccessfullyApplied false.
            this.isValidating = (mask & 1) != 0 ? false : isValidating;
            this.isSuccessfullyApplied = (mask & 2) != 0 ? false : isSuccessfullyApplied;
            this.voucherTitle = null;
            this.voucherAmount = null;
            this.voucherCode = null;
            this.errorText = null;
        }

        /**
         * Same as the masked constructor with mask 63: both flags are false and every other field
         * is null.
         */
        public VoucherState() {
            this(false, false, null, null, null, null, 63);
        }

        public VoucherState(boolean isValidating, boolean isSuccessfullyApplied, String voucherTitle, BigDecimal voucherAmount, String voucherCode, String errorText) {
            this.isValidating = isValidating;
            this.isSuccessfullyApplied = isSuccessfullyApplied;
            this.voucherTitle = voucherTitle;
            this.voucherAmount = voucherAmount;
            this.voucherCode = voucherCode;
            this.errorText = errorText;
        }

        /**
         * A set bit keeps that field from state; a clear bit takes the argument. Example: mask 31
         * keeps every field except errorText, which takes the new value. state is read only for
         * set bits, so with mask 0 it may be null.
         */
        public static VoucherState copy(VoucherState state, boolean isValidating, boolean isSuccessfullyApplied, String voucherTitle, BigDecimal voucherAmount, String voucherCode, String errorText, int mask) {
            if ((mask & 1) != 0) isValidating = state.isValidating;
            if ((mask & 2) != 0) isSuccessfullyApplied = state.isSuccessfullyApplied;
            if ((mask & 4) != 0) voucherTitle = state.voucherTitle;
            if ((mask & 8) != 0) voucherAmount = state.voucherAmount;
            if ((mask & 16) != 0) voucherCode = state.voucherCode;
            if ((mask & 32) != 0) errorText = state.errorText;
            return new VoucherState(isValidating, isSuccessfullyApplied, voucherTitle, voucherAmount, voucherCode, errorText);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VoucherState)) return false;
            VoucherState that = (VoucherState) other;
            // Intrinsics.areEqual falls back to equals, and BigDecimal.equals compares scale, so
            // amounts of 1.0 and 1.00 make two states unequal.
            return isValidating == that.isValidating &&
                    isSuccessfullyApplied == that.isSuccessfullyApplied &&
                    Intrinsics.areEqual(voucherTitle, that.voucherTitle) &&
                    Intrinsics.areEqual(voucherAmount, that.voucherAmount) &&
                    Intrinsics.areEqual(voucherCode, that.voucherCode) &&
                    Intrinsics.areEqual(errorText, that.errorText);
        }

        public int hashCode() {
            // Folds the six fields in declaration order with multiplier 31, counting null as 0 and
            // a boolean as 1 or 0, so equal states hash alike.
            int result = isValidating ? 1 : 0;

            result = result * 31 + (isSuccessfullyApplied ? 1 : 0);
            result = result * 31 + (voucherTitle == null ? 0 : voucherTitle.hashCode());
            result = result * 31 + (voucherAmount == null ? 0 : voucherAmount.hashCode());
            result = result * 31 + (voucherCode == null ? 0 : voucherCode.hashCode());
            return result * 31 + (errorText == null ? 0 : errorText.hashCode());
        }

        public String toString() {
            return "State(isValidating=" + isValidating + ", isSuccessfullyApplied=" + isSuccessfullyApplied + ", voucherTitle=" + voucherTitle +
                    ", voucherAmount=" + voucherAmount + ", voucherCode=" + voucherCode + ", errorText=" + errorText + ')';
        }
    }
}
