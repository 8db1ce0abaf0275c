/*
 * Holds the state of a balance payment section as an immutable State that is never edited in
 * place, only replaced by masked copies through copy$default. Beside it sit LiveData streams for
 * the balance, the loading flag, the error snackbar, click codes and one-shot events. The
 * constructor builds each stream once as a writable holder with a read-only view of the same
 * object, and publishes several views again under other names, so a value set on one holder
 * reaches every alias. onPaymentResult and the StateCallback bodies move the state forward, and
 * hasEnoughBalance reads the balance and price it holds.
 */
package app.balance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.SingleLiveEvent;
import app.navigation.actions.ListNavigator;
import app.navigation.actions.ReferralNavigator;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;
import app.usecase.GetWalletBalanceUseCase;
import snackbar.SnackbarMessage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Passes State and BalanceSource to BaseSection; the current State is read with getState and
 * replaced with setState.
 */
public final class BalanceViewModel extends BaseSection<BalanceViewModel.State, BalanceSource> {
    public static final int NONE;
    /**
     * Each field ending in Mutable or Source is the writable side, and the field just above it is
     * a read-only view of that same object; write through the writable side, while observers may
     * subscribe to either.
     */
    public final LiveData<BigDecimal> balance;
    public final MutableLiveData<BigDecimal> balanceMutable;
    public final LiveData<Integer> code;
    public final MutableLiveData<Integer> codeMutable;
    public final LiveData<Pair<SnackbarMessage.Tone, String>> error;
    public final MutableLiveData<Pair<SnackbarMessage.Tone, String>> errorMutable;
    public final LiveData<Unit> finishEvent;
    public final SingleLiveEvent<Unit> finishEventSource;
    public final CoroutineContext ioContext;
    public final LiveData<Boolean> loading;
    public final MutableLiveData<Boolean> loadingMutable;
    public final CoroutineContext mainContext;
    public final GetWalletBalanceUseCase repository;
    public final LiveData<Unit> retryEvent;
    public final SingleLiveEvent<Unit> retryEventSource;
    public final LiveData<Integer> statusEvent;
    public final SingleLiveEvent<Integer> statusEventSource;
    public final ListNavigator priceUseCase;
    /**
     * Same object as navigator, because the constructor stores its one ReferralNavigator argument
     * in both fields.
     */
    public final ReferralNavigator voucherUseCase;
    // The checkouts observe the top-up click code (1) as voucherResult, the pay-button codes
    // (91/92/93) as balanceStatus and the fetched balance as balanceState.
    public final LiveData<Integer> voucherResult;
    public final LiveData<Integer> balanceStatus;
    public final LiveData<BigDecimal> balanceState;
    // The state stream under the name the pay motion listener reads.
    public final LiveData<State> stateFlow = stateLiveData;
    // ... and under the name the checkout section's state observer reads.
    public final LiveData<State> state = stateLiveData;
    // The balance summary's top-up action (NavigateAction): tracker.track(1) posts the top-up
    // click code the checkouts observe, and navigator opens the wallet.
    public final Tracker tracker = this::postCode;
    public final ReferralNavigator navigator;

    /** Posts one click code of the balance section. */
    public interface Tracker {
        void track(int code);
    }

    /**
     * Writes straight into codeMutable, so observers of code and of voucherResult both see the
     * value; LiveData.setValue must run on the main thread, and Tracker.track inherits that rule.
     */
    private void postCode(int code) {
        this.codeMutable.setValue(code);
    }

    static {
        NONE = 0;
    }

    /**
     * Wires every holder exactly once; mask 2047 sets bits 0 to 10, so the masked State
     * constructor keeps its defaults: event 0, loading and paying false, every nullable field
     * null.
     */
    public BalanceViewModel(CoroutineContext ioContext, CoroutineContext mainContext, GetWalletBalanceUseCase repository, ReferralNavigator voucherUseCase, ListNavigator listNavigator) {
        super(new State(0, false, false, null, null, null, null, null, null, null, null, 2047));
        this.ioContext = ioContext;
        this.mainContext = mainContext;
        this.repository = repository;
        this.voucherUseCase = voucherUseCase;
        this.navigator = voucherUseCase;
        this.priceUseCase = listNavigator;
        SingleLiveEvent<Unit> singleLiveEvent = new SingleLiveEvent<>();
        this.finishEventSource = singleLiveEvent;
        this.finishEvent = singleLiveEvent;
        MutableLiveData<BigDecimal> mutableLiveData = new MutableLiveData<>();
        this.balanceMutable = mutableLiveData;
        this.balance = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        this.loadingMutable = mutableLiveData2;
        this.loading = mutableLiveData2;
        SingleLiveEvent<Unit> singleLiveEvent2 = new SingleLiveEvent<>();
        this.retryEventSource = singleLiveEvent2;
        this.retryEvent = singleLiveEvent2;
        SingleLiveEvent<Integer> singleLiveEvent3 = new SingleLiveEvent<>();
        this.statusEventSource = singleLiveEvent3;
        this.statusEvent = singleLiveEvent3;
        MutableLiveData<Pair<SnackbarMessage.Tone, String>> mutableLiveData3 = new MutableLiveData<>();
        this.errorMutable = mutableLiveData3;
        this.error = mutableLiveData3;
        MutableLiveData<Integer> mutableLiveData4 = new MutableLiveData<>();
        this.codeMutable = mutableLiveData4;
        this.code = mutableLiveData4;
        // The aliases reuse existing holders rather than new ones: voucherResult is the holder
        // behind code, balanceStatus the one behind statusEvent, balanceState the one behind
        // balance.
        this.voucherResult = mutableLiveData4;
        this.balanceStatus = singleLiveEvent3;
        this.balanceState = mutableLiveData;
    }

    /**
     * Only Boolean.TRUE counts as success, so both false and null post 93. Steps run in order:
     * retry event, loading set to true, status code, then the new state.
     */
    public final void onPaymentResult(Boolean bool) {
        this.retryEventSource.setValue(Unit.INSTANCE);
        this.loadingMutable.setValue(Boolean.TRUE);
        this.statusEventSource.setValue(Intrinsics.areEqual(bool, Boolean.TRUE) ? 92 : 93);
        // Mask 2042 is 2047 minus bits 1 and 4, so only event and isPaying take the arguments;
        // event becomes 1 and isPaying true, and every other field carries over.
        setState(State.copy$default(getState(), 1, false, true, null, null, null, null, null, null, null, null, 2042));
    }

    /**
     * True only when both values are known and balance is not below price; compareTo ignores
     * scale, so balance 10.00 against price 10 gives 0 and returns true, balance 9.99 returns
     * false, and a null on either side returns false instead of throwing.
     */
    public final boolean hasEnoughBalance() {
        BigDecimal balance = getState().balance;
        BigDecimal price = getState().price;
        return (balance == null || price == null || balance.compareTo(price) < 0) ? false : true;
    }

    /** The balance source section, under the name the checkout section reads it by. */
    public final BalanceSource getSource() {
        return getExternalDataSource();
    }

    /**
     * Returns getState() of the given view model, so a null argument throws NullPointerException.
     */
    public static final State access$currentState(BalanceViewModel balanceViewModel) {
        return balanceViewModel.getState();
    }

    /**
     * Every field is final; a change builds a new instance through copy$default, and the section
     * swaps it in with setState.
     */
    public static final class State implements SectionState {
        public final BigDecimal balance;
        /**
         * Set by the shown code to 0 at start, 1 by onPaymentResult or StateCallback kind 0, and 2
         * by the other StateCallback body.
         */
        public final int event;
        public final boolean isLoadingBalance;
        public final boolean isPaying;
        public final Boolean isVoucherError;
        public final Boolean isFromVoucherErrorDialog;
        public final Long orderId;
        public final BigDecimal price;
        public final List<Pair<String, BigDecimal>> priceDetails;
        /**
         * Holds CountedId.count, while orderId holds its rowId; StateCallback kind 0 writes both
         * together.
         */
        public final Integer status;
        public final BigDecimal voucherAmountApplied;
        // isVoucherError under the name the pay action reads.
        public final Boolean voucherError;
        // isLoadingBalance and isFromVoucherErrorDialog under the names the checkout observer reads.
        public final boolean loadingBalance;
        public final Boolean fromVoucherErrorDialog;

        /**
         * Same start as the view model's initial state, since mask 2047 keeps every default.
         */
        public State() {
            this(0, false, false, null, null, null, null, null, null, null, null, 2047);
        }

        /** copy$default under the name the balance-amount observer uses; same mask rule. */
        public static State copy(State state, int i, boolean z, boolean z2, Long l, Integer num, BigDecimal bigDecimal, BigDecimal bigDecimal2, Boolean bool, Boolean bool2, List list, BigDecimal bigDecimal3, int i2) {
            return copy$default(state, i, z, z2, l, num, bigDecimal, bigDecimal2, bool, bool2, list, bigDecimal3, i2);
        }

        /**
         * A set mask bit keeps the field from state, a clear bit takes the argument; the bits run
         * event 1, isLoadingBalance 2, isPaying 4, orderId 8, status 16, balance 32, price 64,
         * isVoucherError 128, isFromVoucherErrorDialog 256, priceDetails 512, voucherAmountApplied
         * 1024. A clear bit with a null argument writes null, so clear only the bits of fields
         * meant to change.
         */
        public static State copy$default(State state, int i, boolean z, boolean z2, Long l, Integer num, BigDecimal bigDecimal, BigDecimal bigDecimal2, Boolean bool, Boolean bool2, List list, BigDecimal bigDecimal3, int i2) {
            int event = (i2 & 1) != 0 ? state.event : i;
            boolean isLoadingBalance = (i2 & 2) != 0 ? state.isLoadingBalance : z;
            boolean isPaying = (i2 & 4) != 0 ? state.isPaying : z2;
            Long orderId = (i2 & 8) != 0 ? state.orderId : l;
            Integer status = (i2 & 16) != 0 ? state.status : num;
            BigDecimal balance = (i2 & 32) != 0 ? state.balance : bigDecimal;
            BigDecimal price = (i2 & 64) != 0 ? state.price : bigDecimal2;
            Boolean isVoucherError = (i2 & 128) != 0 ? state.isVoucherError : bool;
            Boolean isFromVoucherErrorDialog = (i2 & 256) != 0 ? state.isFromVoucherErrorDialog : bool2;
            List priceDetails = (i2 & 512) != 0 ? state.priceDetails : list;
            BigDecimal voucherAmountApplied = (i2 & 1024) != 0 ? state.voucherAmountApplied : bigDecimal3;
            // A null state throws NullPointerException at the first masked read above or here;
            // with mask 0 no field is read, so this check is what rejects it.
            Objects.requireNonNull(state);
            // Going through the 11-argument constructor refreshes the alias fields voucherError,
            // loadingBalance and fromVoucherErrorDialog from the new values.
            return new State(event, isLoadingBalance, isPaying, orderId, status, balance, price, isVoucherError, isFromVoucherErrorDialog, priceDetails, voucherAmountApplied);
        }

        /**
         * Compares the eleven primary fields, leaving out the aliases that mirror them.
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so BigDecimal
         * scale counts: balance 10.0 and 10.00 make two states unequal even though
         * hasEnoughBalance treats them alike.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            if (this.event != state.event || this.isLoadingBalance != state.isLoadingBalance || this.isPaying != state.isPaying || !Intrinsics.areEqual(this.orderId, state.orderId) || !Intrinsics.areEqual(this.status, state.status) || !Intrinsics.areEqual(this.balance, state.balance) || !Intrinsics.areEqual(this.price, state.price) || !Intrinsics.areEqual(this.isVoucherError, state.isVoucherError) || !Intrinsics.areEqual(this.isFromVoucherErrorDialog, state.isFromVoucherErrorDialog) || !Intrinsics.areEqual(this.priceDetails, state.priceDetails) || !Intrinsics.areEqual(this.voucherAmountApplied, state.voucherAmountApplied)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same eleven fields as equals through a multiply-by-31 chain; booleans add 1 or
         * 0 and null fields add 0, which keeps it consistent with equals.
         */
        public int hashCode() {
            int i = this.event * 31;
            boolean z = this.isLoadingBalance;
            int i2 = 1;
            int i5 = (i + (z ? 1 : 0)) * 31;
            boolean z2 = this.isPaying;
            // i2 starts at 1 and drops to 0 only when isPaying is false.
            if (!z2) {
                i2 = z2 ? 1 : 0;
            }
            int hashCode = (i5 + i2) * 31;
            Long l = this.orderId;
            int i6 = 0;
            int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
            Integer num = this.status;
            int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
            BigDecimal bigDecimal = this.balance;
            int hashCode4 = (hashCode3 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
            BigDecimal bigDecimal2 = this.price;
            int hashCode5 = (hashCode4 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0)) * 31;
            Boolean bool = this.isVoucherError;
            int hashCode6 = (hashCode5 + (bool != null ? bool.hashCode() : 0)) * 31;
            Boolean bool2 = this.isFromVoucherErrorDialog;
            int hashCode7 = (hashCode6 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
            List<Pair<String, BigDecimal>> list = this.priceDetails;
            int hashCode8 = (hashCode7 + (list != null ? list.hashCode() : 0)) * 31;
            BigDecimal bigDecimal3 = this.voucherAmountApplied;
            if (bigDecimal3 != null) {
                i6 = bigDecimal3.hashCode();
            }
            return hashCode8 + i6;
        }

        /**
         * Prints the primary fields in constructor order and omits the aliases.
         */
        public String toString() {
            return "State(event=" + this.event + ", isLoadingBalance=" + this.isLoadingBalance + ", isPaying=" + this.isPaying + ", orderId=" + this.orderId + ", status=" + this.status + ", balance=" + this.balance + ", price=" + this.price + ", isVoucherError=" + this.isVoucherError + ", isFromVoucherErrorDialog=" + this.isFromVoucherErrorDialog + ", priceDetails=" + this.priceDetails + ", voucherAmountApplied=" + this.voucherAmountApplied + ")";
        }

        /**
         * Every other constructor path, copy$default included, ends in this one.
         */
        public State(int i, boolean z, boolean z2, Long l, Integer num, BigDecimal bigDecimal, BigDecimal bigDecimal2, Boolean bool, Boolean bool2, List<? extends Pair<String, ? extends BigDecimal>> list, BigDecimal bigDecimal3) {
            this.event = i;
            this.isLoadingBalance = z;
            this.isPaying = z2;
            this.orderId = l;
            this.status = num;
            this.balance = bigDecimal;
            this.price = bigDecimal2;
            this.isVoucherError = bool;
            this.isFromVoucherErrorDialog = bool2;
            // The cast through raw List only relabels the element type; the caller's list
            // reference is stored as it is, with no check on its elements.
            this.priceDetails = (List<Pair<String, BigDecimal>>) (List) list;
            this.voucherAmountApplied = bigDecimal3;
            // Filled from the same arguments, so each alias always equals its primary field.
            this.voucherError = bool;
            this.loadingBalance = z;
            this.fromVoucherErrorDialog = bool2;
        }

        public State(int i, boolean z, boolean z2, Long l, Integer num, BigDecimal bigDecimal, BigDecimal bigDecimal2, Boolean bool, Boolean bool2, List list, BigDecimal bigDecimal3, int i2) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? false : z2, null, null, null, null, null, null, null, null);
        }
    }
}
