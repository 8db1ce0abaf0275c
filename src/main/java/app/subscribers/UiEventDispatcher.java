/*
 * Routes UI events, refresh gestures, failures and filter checks from several screens to the
 * handler for one target object. Each instance stores a target and an integer id. dispatch uses
 * the id to pick a handler and casts the target and the value to the types that handler expects.
 * apply, onRefresh, onFailure and openInAppMessageView ignore the id and cast the target straight
 * to their own type. So the id and the target given to the constructor must agree for the calls a
 * caller makes; a mismatch throws ClassCastException on the first call, not at construction.
 */
package app.subscribers;

import app.wallet.addbalance.AccountFrozenAcknowledgment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.balance.BalanceViewModel;
import app.balance.CheckoutSection;

import app.balancehistory.SetupContentViewReference;
import app.balancehistory.ViewStateObserver;

import evrotec.BalanceHistoryObserver;
import evrotec.DetailViewClickHandler;

import app.blocks.EmptyStateFullBlock;

import bo.app.o1_2;
import bo.app.w1;

import callback.ErrorCallback;

import app.dialog4.CommonCheckoutViewModel;

import com.rensavan.android.lib.browser.BrowserView;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;
import com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryFragment;
import com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel;

import app.ui.component.StatefulContainerComponent;

import consumer.EventConsumer;

import dralabex.denomlist.DenomListAdapter;
import dralabex.denomlist.ObserveStateContinuation;

import app.dialog2.ActionDialog;

import app.event.EventBridge;

import app.form.generator.FormGenerator;

import app.pelbetec.PelbeTecViewModel;

import app.transaction.history.SetupContentViewWithDispatcherReference;
import history.ShowStateContinuation;
import app.transaction.history.TransactionHistoryContentPresenter;

import image.model.ImageSource;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;

import kyc.KycRetryClickHandler;

import app.data.ledger.TransferAmount;

import app.otp2.CommonInputOtpViewModel;
import app.otp2.CountDownFunction;

import app.payment.PaymentStatus;

import app.pininput.OtpView;

import app.prefs.CdnHost;

import app.checkout.model.PriceBreakdown;

import pricing.TotalPriceState;

import app.transaction.receipt.ReceiptViewModel;

import app.receipt4.ReceiptEntryPointState;

import app.dialog4.CommonCheckoutViewModel;

import app.transaction.code.ResultViewModel;

import snackbar.SnackbarMessage;

import app.transaction.status.AccountSessionViewModel;

import payment.status.StatusInfoState;

import app.swiperefresh.SwipeRefreshReloadableView;

import message.tracking.MessageEvent;

import app.transactioncode.TransactionCodeState;

import listadapter.TutorialsAdapter;

import app.util.AppUtils;
import app.ui.cards.CoroutineUtils;

import app.voucher2.ValidateVoucherContinuation;
import app.voucher2.VoucherViewModel;

/**
 * One class serves four callback interfaces. Each interface method treats the same target field as
 * a different type, so one instance can serve only the interfaces whose cast fits its target.
 */
public final class UiEventDispatcher implements EventBridge, EventConsumer, SwipeRefreshLayout.OnRefreshListener, ErrorCallback {
    /**
     * Read only by dispatch to choose the handler branch; the other entry points never look at it.
     */
    public final int $returnCode;
    /**
     * Stored as Object and cast separately by every entry point and handler; it is never replaced
     * after construction.
     */
    public final Object target;

    /**
     * Checks neither argument, so a wrong id or target type shows up only later as a
     * ClassCastException.
     */
    public UiEventDispatcher(Object target, int i) {
        this.$returnCode = i;
        this.target = target;
    }

    /**
     * Returns the boxed result of isFilterActive, computed from the target view model alone.
     */
    @Override
    public final Object apply(Object p0) {
        return isFilterActive((FilterViewModel) this.target);
    }

    /**
     * Opens the manager's current Braze in-app message view wrapper on its current activity. Any
     * exception is logged rather than thrown, so the caller's page-finished flow keeps running.
     */
    public final void openInAppMessageView() {
        com.braze.ui.inappmessage.BrazeInAppMessageManager messageView = (com.braze.ui.inappmessage.BrazeInAppMessageManager) this.target;
        try {
            // Both checks are needed: open takes the activity, and there is nothing to open while
            // the reflective read returns null.
            if (viewWrapperOf(messageView) != null && messageView.getActivity() != null) {
                com.braze.support.BrazeLogger.d(com.braze.support.BrazeLogger.getBrazeLogTag(com.braze.ui.inappmessage.BrazeInAppMessageManager.class), "Page has finished loading. Opening in-app message view wrapper.");
                // The wrapper is read a second time here through reflection, not taken from the
                // check above.
                viewWrapperOf(messageView).open(messageView.getActivity());
            }
        } catch (Exception e) {
            // Catches every Exception, including failures inside open, and only logs it.
            com.braze.support.BrazeLogger.e(com.braze.support.BrazeLogger.getBrazeLogTag(com.braze.ui.inappmessage.BrazeInAppMessageManager.class), "Failed to open view wrapper in page finished listener", e);
        }
    }

    /**
     * The manager's current in-app message view wrapper. The SDK keeps it in a private field
     * (inAppMessageViewWrapper) with no getter, so it is read reflectively; null when absent.
     */
    private static com.braze.ui.inappmessage.IInAppMessageViewWrapper viewWrapperOf(com.braze.ui.inappmessage.BrazeInAppMessageManager manager) {
        try {
            java.lang.reflect.Field field = com.braze.ui.inappmessage.BrazeInAppMessageManager.class.getDeclaredField("inAppMessageViewWrapper");
            // The field is private, so get would throw IllegalAccessException without this call.
            field.setAccessible(true);
            return (com.braze.ui.inappmessage.IInAppMessageViewWrapper) field.get(manager);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // The id passed to the constructor selects which target type and handler receive the value.
    @Override
    public final void dispatch(Object value) {
        // Ids 3 to 23 and 25 to 28 have their own cases. Every other id, including 0, 1, 2, 24 and
        // negative numbers, reaches the default branch.
        switch (this.$returnCode) {
            case 3:
                forwardIntEvent((CommonCheckoutViewModel) this.target, (Integer) value);
                return;
            case 4:
                // Cases 4, 14, 21, 22 and 23 do not read the value; the event only triggers a
                // refresh.
                refreshNotice((CheckoutSection) this.target);
                return;
            case 5:
                onBalanceAmountChanged((BalanceViewModel) this.target, (BigDecimal) value);
                return;
            case 6:
                onTransferAmount((VoucherViewModel) this.target, (TransferAmount) value);
                return;
            case 7:
                renderOtpState((CommonInputOtpFragment) this.target, (CommonInputOtpViewModel.ViewState) value);
                return;
            case 8:
                onReceiptNumber((ReceiptViewModel) this.target, (String) value);
                return;
            case 9:
                onAccountSessionUrl((AccountSessionViewModel) this.target, (String) value);
                return;
            case 10:
                onPriceBreakdown((app.totalprice.BalanceViewModel) this.target, (PriceBreakdown) value);
                return;
            case 11:
                onResultCode((ResultViewModel) this.target, (String) value);
                return;
            case 12:
                onBillsMessage((BillsTransactionDetailViewModel) this.target, (Integer) value);
                return;
            case 13:
                // The cast to Set<String> is unchecked. Element types are checked only when
                // onInvalidFields iterates and assigns each one to a String.
                onInvalidFields((FormGenerator) this.target, (Set<String>) value);
                return;
            case 14:
                showProviders((ELoadProviderListFragment) this.target);
                return;
            case 15:
                renderDenomState((PelbeTecDenomListFragment) this.target, (PelbeTecDenomListViewModel.ViewState) value);
                return;
            case 16:
                onDralaBexError((DralaBexTransactionDetailViewModel) this.target, (kotlin.Pair) value);
                return;
            case 17:
                onHomeAccountSessionUrl((HomeViewModel) this.target, (String) value);
                return;
            case 18:
                onLoginStateChanged((PelbeTecViewModel) this.target, (Boolean) value);
                return;
            case 19:
                renderKycState((KycEntryFragment) this.target, (KycEntryViewModel.ViewState) value);
                return;
            case 20:
                onMarkAsRead((NotificationFragment) this.target, (Boolean) value);
                return;
            case 21:
                refreshChangePrice((ReceiptChangePriceFragment) this.target);
                return;
            case 22:
                refreshSettings((ReceiptSettingsFragment) this.target);
                return;
            case 23:
                refreshFilters((FilterFragment) this.target);
                return;
            case 25:
                renderTransactionHistory((TransactionHistoryContentFragment) this.target, (TransactionHistoryContentPresenter.ViewState) value);
                return;
            case 26:
                refreshVoucherItems((VoucherInputDialogFragment) this.target, (kotlin.Pair) value);
                return;
            case 27:
                onAddBalanceAction((AddBalanceFragment) this.target, (Integer) value);
                return;
            case 28:
                renderBalanceHistory((BalanceHistoryFragment) this.target, (BalanceHistoryViewModel.ViewState) value);
                return;
            default:
                // Any unlisted id lands here, so its target must be an EvroTecFragment or this
                // cast throws.
                renderEvroTec((EvroTecFragment) this.target, (EvroTecViewModel.ViewState) value);
                return;
        }
    }

    /**
     * Swipe-to-refresh reloads the browser page; the target must be a BrowserView.
     */
    @Override
    public final void onRefresh() {
        ((BrowserView) this.target).reload();
    }

    /**
     * Ignores the id; the target must be an instance of w1 or the cast throws before the exception
     * is passed on.
     */
    @Override
    public final void onFailure(Exception e) {
        o1_2.a((w1) this.target, e);
    }

    /**
     * Short-circuit evaluation means hasActiveFilter is called only when isEnabled is true.
     */
    private static boolean isFilterActive(FilterViewModel viewModel) {
        return viewModel.isEnabled && viewModel.hasActiveFilter();
    }

    /**
     * Passes the value on unchanged, null included.
     */
    private static void forwardIntEvent(CommonCheckoutViewModel source, Integer value) {
        source.progressEvent.setValue(value);
    }

    /**
     * Refreshes the adapter row with item id 2 after setting the pending-notice flag, then removes
     * the divider.
     */
    private static void refreshNotice(CheckoutSection sender) {
        // findItem returns -1 when no row has that id, which the check below relies on.
        int index = sender.adapter.findItem(2L);
        if (index > -1) {
            // The flag is set before refreshItem so that the row is rebound with the new flag
            // value.
            sender.pendingNotice.set(true);
            sender.adapter.refreshItem(index);
        }
        // Runs whether or not the row was found.
        sender.removeDivider();
    }

    private static void onBalanceAmountChanged(BalanceViewModel viewModel, BigDecimal amount) {
        // Replaces the whole state with a copy of the current one that carries the new amount.
        // Which other fields keep their values is decided by State.copy and its final int
        // argument.
        viewModel.setState(BalanceViewModel.State.copy(viewModel.getState(), 3, false, false, null, null, null, amount, null, null, null, null, 1982));
    }

    private static void onTransferAmount(VoucherViewModel viewModel, TransferAmount amount) {
        // Starts a validation only when the current state is not already validating, so repeated
        // amount events do not start overlapping coroutines.
        if (!viewModel.getState().isValidating) {
            // The state is replaced before the coroutine is launched. The continuation gets the
            // view model and the amount.
            viewModel.setState(VoucherViewModel.VoucherState.copy(viewModel.getState(), true, false, null, null, null, null, 62));
            CoroutineUtils.launch$default(viewModel.getScope().getCoroutineScope(), viewModel.coroutineContext, 0, new ValidateVoucherContinuation(viewModel, amount, null), 2, null);
        }
    }

    /**
     * Rebuilds the OTP component's state from a new view state and keeps the cursor position from
     * the previous component state when that is allowed. Nothing happens while loadingView is
     * null.
     */
    private static void renderOtpState(CommonInputOtpFragment fragment, CommonInputOtpViewModel.ViewState viewState) {
        OtpView.State currentState = null;
        StatefulContainerComponent loadingView = fragment.loadingView;
        if (loadingView != null) {
            StatefulContainerComponent loadingView2 = fragment.loadingView;
            if (loadingView2 != null) {
                // The previous state is read before the new one is set; its focusIndex is the only
                // value carried over.
                currentState = (OtpView.State) loadingView2.getState();
            }
            OtpView.State state = new OtpView.State();
            state.label = fragment.getString(R.string.otp_havent_received_otp);
            state.text.set(viewState.errorMessage);
            state.secondsLeft = viewState.countDown;
            state.timerRunning = viewState.resetCountDown;
            state.onChange = fragment.digitsListener;
            state.onSecond = new CountDownFunction(fragment.valueOf());
            char[] otpDigits = viewState.otpDigits;
            // A null digit array becomes an empty array, so the component never gets null chars.
            state.chars = otpDigits == null ? new char[]{} : otpDigits;
            // Focus resets to -1 when there is an error message or no previous state; otherwise it
            // is kept. For example, a previous focusIndex of 3 with no error stays 3, but any
            // non-null error message gives -1.
            state.focusIndex = viewState.errorMessage != null || currentState == null ? -1 : currentState.focusIndex;
            int event = viewState.event;
            // complete is false only for events 1 and 2. Event 0 or 3, for example, gives true.
            state.complete = event != 2 && event != 1;
            state.onResendClick = fragment.createViewInitializer();
            // Pushes the new state to the same component whose old state was read above.
            loadingView.setState(state);
        }
    }

    private static void onReceiptNumber(ReceiptViewModel viewModel, String receiptNumber) {
        boolean isLoading = viewModel.getState().isLoading;
        // Keeps the current loading flag and replaces only the receipt number.
        viewModel.setState(new ReceiptEntryPointState(isLoading, receiptNumber));
    }

    private static void onAccountSessionUrl(AccountSessionViewModel viewModel, String accountSessionUrl) {
        // Copies the current status state with the new account-session URL in the third position.
        viewModel.setState(StatusInfoState.copy(viewModel.getState(), false, false, accountSessionUrl, 0L, 0, 0, null, 0, 251));
    }

    private static void onPriceBreakdown(app.totalprice.BalanceViewModel viewModel, PriceBreakdown priceBreakdown) {
        // Takes the total and the price list from the breakdown. Which fields copy keeps is set by
        // TotalPriceState.copy and its final argument.
        viewModel.setState(TotalPriceState.copy(viewModel.getState(), false, priceBreakdown.total, priceBreakdown.prices, 1));
    }

    private static void onResultCode(ResultViewModel viewModel, String value) {
        // The existing code is kept as the first field and the new value becomes the second.
        String code = viewModel.getState().code;
        viewModel.setState(new TransactionCodeState(code, value));
    }

    private static void onBillsMessage(BillsTransactionDetailViewModel viewModel, Integer messageId) {
        viewModel.messageEvents.setValue(messageId);
    }

    /**
     * For each invalid field id, finds its adapter row through fieldTimestamps, drops the id from
     * the view model's invalidTextFieldIds set, and redraws the row if it exists.
     */
    private static void onInvalidFields(FormGenerator generator, Set<String> invalidFieldIds) {
        for (String fieldId : invalidFieldIds) {
            Long itemId = generator.fieldTimestamps.get(fieldId);
            // An id with no timestamp entry is looked up as item 0L. If no row has that id,
            // findItem gives -1 and the row is skipped.
            int index = generator.adapter.findItem(itemId == null ? 0L : itemId.longValue());
            Set<String> pendingIds = generator.viewModel.invalidTextFieldIds.getValue();
            if (pendingIds != null) {
                // The removal happens whether or not the row is found, so an id without a row
                // still leaves the view model's set.
                pendingIds.remove(fieldId);
            }
            if (index > -1) {
                // Only the found row is redrawn, not the whole list.
                generator.adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Updates header section 1 of the provider list, then replaces that section's items with a
     * freshly built list.
     */
    private static void showProviders(ELoadProviderListFragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached, before any
        // adapter work happens.
        Context requireContext = fragment.requireContext();
        TutorialsAdapter adapter = fragment.adapter;
        int index;
        if (adapter == null) {
            index = -1;
        } else {
            // With no adapter the index is forced to -1, so the update step below is skipped.
            index = adapter.findItem(93L);
        }
        if (index > -1) {
            // This always equals index; an index of 4 gives a count of 4.
            int count = index - 1 + 1;
            TutorialsAdapter adapter2 = fragment.adapter;
            if (adapter2 != null) {
                adapter2.headerAdapter.updateItem(1, count);
            }
        }
        TutorialsAdapter adapter3 = fragment.adapter;
        if (adapter3 != null) {
            // Runs even when no row with id 93 exists, so the items are always rebuilt while an
            // adapter is present.
            adapter3.headerAdapter.setItems(1, fragment.buildProviderItems(requireContext));
        }
    }

    /**
     * Handles the denomination list state in two steps. First it branches on currentState: 2
     * launches a coroutine, 3 moves the selection marker, 5 redraws rows 0 and 1, and any other
     * value changes no rows. Then, for every state, the bottom bar and bottom margin follow
     * selectedProductIndex.
     */
    private static void renderDenomState(PelbeTecDenomListFragment fragment, PelbeTecDenomListViewModel.ViewState state) {
        boolean hasSelection = true;
        FrameLayout.LayoutParams params = null;
        int currentState = state.currentState;
        if (currentState != 2) {
            if (currentState != 3) {
                if (currentState == 5) {
                    RecyclerView.Adapter<?> itemsAdapter = fragment.itemsAdapter;
                    if (itemsAdapter != null) {
                        itemsAdapter.notifyItemChanged(0);
                    }
                    RecyclerView.Adapter<?> itemsAdapter2 = fragment.itemsAdapter;
                    if (itemsAdapter2 != null) {
                        itemsAdapter2.notifyItemChanged(1);
                    }
                }
            } else {
                // The old selection is cleared before the new one is set. With last 2 and selected
                // 5, row 2 gets false and row 5 gets true. If both are the same index, the row
                // ends up true.
                Number number = state.lastSelectedProductIndex;
                if (number != null) {
                    int intValue = number.intValue();
                    DenomListAdapter denomAdapter = fragment.denomAdapter;
                    if (denomAdapter != null) {
                        denomAdapter.updateItemFlag(intValue, false);
                    }
                }
                Number number2 = state.selectedProductIndex;
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    DenomListAdapter denomAdapter2 = fragment.denomAdapter;
                    if (denomAdapter2 != null) {
                        denomAdapter2.updateItemFlag(intValue2, true);
                    }
                }
            }
        } else {
            // getViewLifecycleOwner throws if the fragment has no view. Work launched in the
            // view's lifecycle scope is cancelled when that view lifecycle is destroyed.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            CoroutineUtils.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), fragment.getCoroutineContext(), 0, new ObserveStateContinuation(state, fragment, null), 2, null);
        }
        // A selection exists exactly when selectedProductIndex is non-null, whatever currentState
        // is.
        if (state.selectedProductIndex == null) {
            hasSelection = false;
        }
        View view = fragment.bottomBarView;
        if (view != null) {
            // The bottom bar is visible only while a product is selected.
            AppUtils.setVisibilityFromBoolean(view, hasSelection);
        }
        ViewGroup viewGroup = fragment.rootLayout;
        if (viewGroup != null) {
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            FrameLayout.LayoutParams frameParams;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                frameParams = (FrameLayout.LayoutParams) layoutParams;
            } else {
                frameParams = null;
            }
            if (frameParams != null) {
                // With a selection the margin is 60dp, so the content ends above the bottom bar
                // shown above; without one it is 0.
                frameParams.bottomMargin = hasSelection ? AppUtils.dpToPxInt(60) : AppUtils.dpToPxInt(0);
                params = frameParams;
            }
            viewGroup.setLayoutParams(params);
        }
    }

    private static void onDralaBexError(DralaBexTransactionDetailViewModel viewModel, kotlin.Pair error) {
        // Passes the pair on unchanged.
        viewModel.errors.setValue(error);
    }

    private static void onHomeAccountSessionUrl(HomeViewModel viewModel, String accountSessionUrl) {
        androidx.recyclerview.widget.d_2.g(viewModel, "", accountSessionUrl, "", accountSessionUrl);
    }

    private static void onLoginStateChanged(PelbeTecViewModel viewModel, Boolean loggedIn) {
        // Stores the boxed value as given.
        viewModel.isLoggedIn = loggedIn;
    }

    /**
     * Picks the KYC screen outcome in this order: a non-empty kycUrl opens it and leaves the
     * screen; otherwise an error message shows a retry error state; otherwise a status awaiting
     * review shows a pending state; otherwise the status "verified" posts an error snackbar and
     * leaves; anything else shows loading.
     */
    private static void renderKycState(KycEntryFragment fragment, KycEntryViewModel.ViewState viewState) {
        String kycUrl = viewState.kycUrl;
        // A null URL and an empty URL are both treated as no URL.
        if (kycUrl == null || kycUrl.length() == 0) {
            if (viewState.errorMessage != null) {
                SwipeRefreshReloadableView contentView = fragment.contentView;
                if (contentView != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                    EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                    emptyState.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
                    emptyState.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                    emptyState.setTitle(fragment.getString(R.string.shared_res_error_title));
                    emptyState.description = fragment.getString(R.string.shared_res_error_description);
                    emptyState.caption = fragment.getString(R.string.shared_res_refresh);
                    // Tapping the refresh caption runs KycRetryClickHandler with this fragment.
                    emptyState.onClick = new KycRetryClickHandler(fragment);
                    contentView.showEmpty(scope, emptyState);
                }
            } else {
                PaymentStatus kycStatus = viewState.kycStatus;
                if (kycStatus != null && kycStatus.isAwaitingReview()) {
                    SwipeRefreshReloadableView contentView2 = fragment.contentView;
                    if (contentView2 != null) {
                        androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                        EmptyStateFullBlock.EmptyStateFull emptyState2 = new EmptyStateFullBlock.EmptyStateFull();
                        emptyState2.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
                        emptyState2.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_register_wait.png", false, 2));
                        emptyState2.setTitle(fragment.getString(R.string.kyc_entry_pending_state_title));
                        emptyState2.description = fragment.getString(R.string.kyc_entry_pending_state_description);
                        // Neither a caption nor a click handler is set here, unlike the error
                        // state, so this state gets no retry action.
                        emptyState2.caption = null;
                        contentView2.showEmpty(scope2, emptyState2);
                    }
                } else {
                    PaymentStatus kycStatus2 = viewState.kycStatus;
                    // Objects.equals is null-safe, so a null status, or a status with a null
                    // value, falls through to the loading branch.
                    if (Objects.equals(kycStatus2 == null ? null : kycStatus2.getStatus(), "verified")) {
                        KycEntryViewModel viewModel = fragment.valueOf();
                        String message = fragment.getString(R.string.kyc_entry_fail_to_open);
                        // Being verified without a URL means the screen cannot open, so an error
                        // message is posted before leaving.
                        viewModel.errors.setValue(new kotlin.Pair<>(SnackbarMessage.Tone.ERROR, message));
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Leaves the screen through the activity's back handling; nothing
                            // happens if the fragment has no activity.
                            activity.onBackPressed();
                        }
                    } else {
                        SwipeRefreshReloadableView contentView3 = fragment.contentView;
                        if (contentView3 != null) {
                            androidx.lifecycle.LifecycleCoroutineScope scope3 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                            contentView3.showLoading(scope3, null);
                        }
                    }
                }
            }
        } else {
            KycEntryViewModel model = fragment.valueOf();
            // The URL is read again from the view model's state instead of from viewState. Only a
            // non-null URL there opens anything.
            String kycUrl2 = model.state.kycUrl;
            if (kycUrl2 != null) {
                // The URL is opened before going back, so the back press does not pre-empt it.
                model.accountRepository.showFragment(fragment, kycUrl2);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }

    /**
     * Tracks success or failure as a mark-as-read event. Only success reloads the notifications.
     * The Boolean is unboxed at the if.
     */
    private static void onMarkAsRead(NotificationFragment fragment, Boolean isSucceed) {
        if (isSucceed) {
            NotificationViewModel.trackEvent(fragment.valueOf(), new MessageEvent.MarkAsReadEvent("success"), null, null, null, null, 30);
            // valueOf is called again here instead of reusing a stored view model.
            fragment.valueOf().refresh();
        } else {
            NotificationViewModel.trackEvent(fragment.valueOf(), new MessageEvent.MarkAsReadEvent("fail"), null, null, null, null, 30);
        }
    }

    private static void refreshChangePrice(ReceiptChangePriceFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        if (adapter != null) {
            // Only row 3 is redrawn; nothing happens while the adapter is null.
            adapter.notifyItemChanged(3);
        }
    }

    private static void refreshSettings(ReceiptSettingsFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        if (adapter != null) {
            // Only row 0 is redrawn.
            adapter.notifyItemChanged(0);
        }
    }

    private static void refreshFilters(FilterFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        if (adapter != null) {
            // Redraws every filter row, because this event does not say which row changed.
            adapter.notifyDataSetChanged();
        }
    }

    private static void renderTransactionHistory(TransactionHistoryContentFragment fragment, TransactionHistoryContentPresenter.ViewState viewState) {
        SwipeRefreshReloadableView reloadableView = fragment.reloadableView;
        if (reloadableView != null) {
            // showContent gets a setup reference and a continuation that carries this view state;
            // nothing is shown while reloadableView is null.
            reloadableView.showContent(a0.ToStringStart.viewLifecycleScope(fragment, "viewLifecycleOwner"), new SetupContentViewWithDispatcherReference(fragment), new ShowStateContinuation(fragment, viewState, null));
        }
    }

    /**
     * Redraws up to two voucher rows named by the pair. A null entry is skipped, and each position
     * is shifted by one; for example, first 0 and second 2 redraw rows 1 and 3.
     */
    private static void refreshVoucherItems(VoucherInputDialogFragment fragment, kotlin.Pair positions) {
        // Each entry is cast to Integer, so an entry of another type throws ClassCastException.
        Number number = (Integer) positions.getFirst();
        if (number != null) {
            int itemPosition = number.intValue();
            RecyclerView.Adapter<?> adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(itemPosition + 1);
            }
        }
        Number number2 = (Integer) positions.getSecond();
        if (number2 != null) {
            int itemPosition2 = number2.intValue();
            RecyclerView.Adapter<?> adapter2 = fragment.adapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(itemPosition2 + 1);
            }
        }
    }

    /**
     * Action 1 shows a one-button account-frozen dialog and action 2 opens the top-up limit price
     * dialog. Null or any other value does nothing.
     */
    private static void onAddBalanceAction(AddBalanceFragment fragment, Integer action) {
        if (action != null && action.intValue() == 1) {
            AddBalanceViewModel viewModel = fragment.valueOf();
            Context context = fragment.getContext();
            // Without a context no dialog can be built, so the event is dropped.
            if (context != null) {
                AccountFrozenAcknowledgment acknowledgment = new AccountFrozenAcknowledgment(context, viewModel, fragment);
                ActionDialog.DialogBuilder oneButtonBuilder = new ActionDialog.OneButtonBuilder();
                // The acknowledgment fills the builder before setType and before the dialog is
                // built from it.
                acknowledgment.invoke(oneButtonBuilder);
                oneButtonBuilder.setType(3);
                new ActionDialog(context, oneButtonBuilder).dialog.show();
            }
        } else if (action != null && action.intValue() == 2) {
            AddBalanceViewModel viewModel2 = fragment.valueOf();
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host.
            NavController controller = NavHostFragment.findNavController(fragment);
            // The key names where the price dialog's result is delivered, so the receiving side
            // must use the same string.
            viewModel2.navigator.openPriceDialog(viewModel2.getRemainingTopupLimit(), controller, "keyTopupLimitVerification");
        }
    }

    private static void renderBalanceHistory(BalanceHistoryFragment fragment, BalanceHistoryViewModel.ViewState viewState) {
        SwipeRefreshReloadableView contentView = fragment.contentView;
        if (contentView != null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // Like the transaction history handler: a setup reference plus an observer that
            // carries this view state.
            contentView.showContent(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), new SetupContentViewReference(fragment), new ViewStateObserver(fragment, viewState, null));
        }
    }

    /**
     * An error shows a retry empty state; otherwise content is shown through
     * BalanceHistoryObserver. Nothing happens while contentView is null.
     */
    private static void renderEvroTec(EvroTecFragment fragment, EvroTecViewModel.ViewState viewState) {
        if (viewState.isError) {
            SwipeRefreshReloadableView contentView = fragment.contentView;
            if (contentView != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                // Unlike the KYC error state, sizeMode is not set here, so it keeps
                // EmptyStateFull's own default.
                EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                emptyState.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                emptyState.setTitle(fragment.getString(R.string.shared_res_error_title));
                emptyState.description = fragment.getString(R.string.shared_res_error_description);
                emptyState.caption = fragment.getString(R.string.shared_res_refresh);
                // Retry goes through DetailViewClickHandler with this fragment.
                emptyState.onClick = new DetailViewClickHandler(fragment);
                contentView.showEmpty(scope, emptyState);
            }
        } else {
            SwipeRefreshReloadableView contentView2 = fragment.contentView;
            if (contentView2 != null) {
                androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                BalanceHistoryObserver observer = new BalanceHistoryObserver(fragment, null);
                // The third argument is null here, so unlike the other showContent calls no
                // view-state continuation is passed.
                contentView2.showContent(scope2, observer, null);
            }
        }
    }
}
