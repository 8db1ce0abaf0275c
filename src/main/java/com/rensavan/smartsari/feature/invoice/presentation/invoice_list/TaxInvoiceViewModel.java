/*
 * Holds the tax-invoice list screen's state and one-shot events. Its initial State carries the
 * account's TIN, passed through PhoneNumberFormatter.insertSeparator, and the address, both read
 * from AccountPreferences at construction, with no invoice items. Injected collaborators and
 * dispatchers are kept as final fields; the URI and error events are SingleLiveEvent instances the
 * UI observes. State is an immutable value with field-wise equals, hashCode and toString, plus
 * mask-driven constructor and copy helpers.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_list;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bridge.AppBridge;

import kotlin.coroutines.CoroutineContext;

import app.event.EventBridge;

import app.image3.PhoneNumberFormatter;

import app.common.SingleLiveEvent;

import app.navigation.actions.WebNavigator;

import androidx.paging.PagingData;

import preferencesfactory.AccountPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.StateViewModel;

import text.StringBuilders;

import lifecycle.LifecycleHolder;

public final class TaxInvoiceViewModel extends StateViewModel<TaxInvoiceViewModel.State> {
    public final EventBridge userRepository;

    public final SavedStateHandle savedStateHandle;

    public final AccountPreferences accountPreference;

    public final CoroutineContext ioDispatcher;

    public final CoroutineContext mainDispatcher;

    public final LifecycleHolder invoiceUseCase;

    public final AppBridge dispatcher;

    public final WebNavigator invoiceRepository;

    public final AppBridge uiDispatcher;

    /**
     * uri exposes this same object typed as LiveData, so observers holding uri cannot post to it
     * through that type.
     */
    public final SingleLiveEvent<Uri> mutableUri;

    public final LiveData<Uri> uri;

    /** A failed download's message, shown as an error snackbar. */
    public final SingleLiveEvent<kotlin.Pair<snackbar.SnackbarMessage.Tone, String>> errorLiveData = new SingleLiveEvent<>();

    public AppBridge getUiDispatcher() {
        return uiDispatcher;
    }

    public CoroutineContext getIoDispatcher() {
        return ioDispatcher;
    }

    public TaxInvoiceViewModel(
    EventBridge userRepository,
    SavedStateHandle savedStateHandle,
    AccountPreferences accountPref,
    CoroutineContext ioDispatcher,
    CoroutineContext mainDispatcher,
    LifecycleHolder invoiceUseCase,
    AppBridge dispatcher,
    WebNavigator invoiceRepository,
    AppBridge uiDispatcher) {
        // Mask 4 has bits 1 and 2 clear ((4 & 1) = 0, (4 & 2) = 0), so both the formatted TIN and
        // the address are kept; the items argument is null anyway.
        super(new TaxInvoiceViewModel.State(PhoneNumberFormatter.insertSeparator(accountPref.getTin(), 3, '-'), accountPref.getAddress(), null, 4));
        this.userRepository = userRepository;
        this.savedStateHandle = savedStateHandle;
        this.accountPreference = accountPref;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.invoiceUseCase = invoiceUseCase;
        this.dispatcher = dispatcher;
        this.invoiceRepository = invoiceRepository;
        this.uiDispatcher = uiDispatcher;
        this.mutableUri = new SingleLiveEvent<Uri>();
        this.uri = mutableUri;
    }

    /**
     * Screen state; every field is final, so a change means building a new State, for example
     * through copy.
     */
    public static final class State implements EventBridge {
        public final String tin;

        public final String address;

        public final PagingData<Object> invoiceItems;

        // Bits in mask: 1 clears tin, 2 clears address; invoiceItems always starts empty.
        public State(String tin, String address, PagingData invoiceItems, int mask) {
            // For mask 3, (3 & 1) = 1 and (3 & 2) = 2, so both tin and address become null
            // whatever the arguments are.
            String tinValue = (mask & 1) != 0 ? null : tin;
            String addressValue = (mask & 2) != 0 ? null : address;
            this.tin = tinValue;
            this.address = addressValue;
            this.invoiceItems = null;
        }

        // Bits in mask select which values are taken from the given state.
        public static State copy(State state, String tin, String address, PagingData invoiceItems, int mask) {
            // Each set bit keeps the value from state: with mask 5, tin comes from state, address
            // from the argument, and items from state.
            String tinValue = (mask & 1) != 0 ? state.tin : tin;
            String addressValue = (mask & 2) != 0 ? state.address : address;
            PagingData itemsValue = (mask & 4) != 0 ? state.invoiceItems : invoiceItems;
            // Goes through the three-argument constructor, which stores items as given, unlike the
            // mask constructor.
            return new State(tinValue, addressValue, itemsValue);
        }

        public State() {
            // Mask 7 sets all three bits, so this State has null tin, address and items.
            this(null, null, null, 7);
        }

        public State(String tin, String address, PagingData<Object> invoiceItems) {
            this.tin = tin;
            this.address = address;
            this.invoiceItems = invoiceItems;
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual(tin, state.tin)) {
                return false;
            }
            if (!Intrinsics.areEqual(address, state.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(invoiceItems, state.invoiceItems)) {
                return false;
            }
            return true;
        }

        @java.lang.Override()
        public int hashCode() {
            String tin = this.tin;
            // Worked case: tin "a" (hash 97), address and items null gives 97 * 31 = 3007, then
            // (3007 + 0) * 31 = 93217, plus 0 = 93217.
            int result = (tin == null ? 0 : tin.hashCode()) * 31;
            String address = this.address;
            int combined = (result + (address == null ? 0 : address.hashCode())) * 31;
            PagingData<Object> invoiceItems = this.invoiceItems;
            return combined + (invoiceItems != null ? invoiceItems.hashCode() : 0);
        }

        @java.lang.Override()
        public java.lang.String toString() {
            String tin = this.tin;
            String address = this.address;
            PagingData<Object> invoiceItems = this.invoiceItems;
            return StringBuilders.builderOf("State(tin=", tin, ", address=", address, ", invoiceItems=").append(invoiceItems).append(")").toString();
        }
    }
}
