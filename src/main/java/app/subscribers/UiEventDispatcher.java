package app.subscribers;

import app.ui.CallbackTarget;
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

import balance.BalanceViewModel;
import balance.OtpLoginSnackbarSender;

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
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import app.ui.component.StatefulContainerComponent;

import consumer.EventConsumer;

import dralabex.denomlist.DenomListAdapter;
import dralabex.denomlist.ObserveStateContinuation;

import app.dialog2.ActionDialog;

import app.event.EventBridge;

import app.form.generator.FormGenerator;

import pelbetec.PelbeTecViewModel;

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

import relay.IntEventSource;

import app.transaction.code.ResultViewModel;

import snackbar.SnackbarMessage;

import app.transaction.status.AccountSessionViewModel;

import payment.status.StatusInfoState;

import app.swiperefresh.SwipeRefreshReloadableView;

import message.tracking.MessageEvent;

import app.transactioncode.TransactionCodeState;

import tutorials.TutorialsAdapter;

import app.util.AppUtils;

import app.voucher2.ValidateVoucherContinuation;
import app.voucher2.VoucherViewModel;

public final class UiEventDispatcher implements EventBridge, EventConsumer, SwipeRefreshLayout.OnRefreshListener, ErrorCallback {
    public final int $returnCode;
    public final Object target;

    public UiEventDispatcher(Object target, int i) {
        this.$returnCode = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object p0) {
        return isFilterActive((FilterViewModel) this.target);
    }

    public final void openInAppMessageView() {
        e4.a_2 messageView = (e4.a_2) this.target;
        try {
            if (messageView.t != null && messageView.a != null) {
                com.braze.support.BrazeLogger.d(com.braze.ui.inappmessage.BrazeInAppMessageManager.TAG, "Page has finished loading. Opening in-app message view wrapper.");
                ((e4.g_2) messageView.t).y(messageView.a);
            }
        } catch (Exception e) {
            com.braze.support.BrazeLogger.e(com.braze.ui.inappmessage.BrazeInAppMessageManager.TAG, "Failed to open view wrapper in page finished listener", e);
        }
    }

    // The id passed to the constructor selects which target type and handler receive the value.
    @Override
    public final void dispatch(Object value) {
        switch (this.$returnCode) {
            case 3:
                forwardIntEvent((IntEventSource) this.target, (Integer) value);
                return;
            case 4:
                refreshNotice((OtpLoginSnackbarSender) this.target);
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
                onPriceBreakdown((CommonCheckoutViewModel) this.target, (PriceBreakdown) value);
                return;
            case 11:
                onResultCode((ResultViewModel) this.target, (String) value);
                return;
            case 12:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // onBillsMessage: runs in the screen's package (DelegatedEvents)
                return;
            case 13:
                onInvalidFields((FormGenerator) this.target, (Set<String>) value);
                return;
            case 14:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // showProviders: runs in the screen's package (DelegatedEvents)
                return;
            case 15:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // renderDenomState: runs in the screen's package (DelegatedEvents)
                return;
            case 16:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // onDralaBexError: runs in the screen's package (DelegatedEvents)
                return;
            case 17:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // onHomeAccountSessionUrl: runs in the screen's package (DelegatedEvents)
                return;
            case 18:
                onLoginStateChanged((PelbeTecViewModel) this.target, (Boolean) value);
                return;
            case 19:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // renderKycState: runs in the screen's package (DelegatedEvents)
                return;
            case 20:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // onMarkAsRead: runs in the screen's package (DelegatedEvents)
                return;
            case 21:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // refreshChangePrice: runs in the screen's package (DelegatedEvents)
                return;
            case 22:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // refreshSettings: runs in the screen's package (DelegatedEvents)
                return;
            case 23:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // refreshFilters: runs in the screen's package (DelegatedEvents)
                return;
            case 25:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // renderTransactionHistory: runs in the screen's package (DelegatedEvents)
                return;
            case 26:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // refreshVoucherItems: runs in the screen's package (DelegatedEvents)
                return;
            case 27:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // onAddBalanceAction: runs in the screen's package (DelegatedEvents)
                return;
            case 28:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // renderBalanceHistory: runs in the screen's package (DelegatedEvents)
                return;
            default:
                ((CallbackTarget) this.target).onDelegatedEvent(this, this.$returnCode, value); // renderEvroTec: runs in the screen's package (DelegatedEvents)
                return;
        }
    }

    @Override
    public final void onRefresh() {
        ((BrowserView) this.target).reload();
    }

    @Override
    public final void onFailure(Exception e) {
        o1_2.a((w1) this.target, e);
    }

    private static boolean isFilterActive(FilterViewModel viewModel) {
        return viewModel.isEnabled && viewModel.hasActiveFilter();
    }

    private static void forwardIntEvent(IntEventSource source, Integer value) {
        source.intEvents.send(value);
    }

    private static void refreshNotice(OtpLoginSnackbarSender sender) {
        int index = sender.adapter.findItem(2L);
        if (index > -1) {
            sender.pendingNotice.set(true);
            sender.adapter.refreshItem(index);
        }
        sender.removeDivider();
    }

    private static void onBalanceAmountChanged(BalanceViewModel viewModel, BigDecimal amount) {
        viewModel.setState(BalanceViewModel.State.copy((BalanceViewModel.State) viewModel.getState(), 3, false, false, null, null, null, amount, null, null, null, null, 1982));
    }

    private static void onTransferAmount(VoucherViewModel viewModel, TransferAmount amount) {
        if (!((VoucherViewModel.VoucherState) viewModel.getState()).isValidating) {
            viewModel.setState(VoucherViewModel.VoucherState.copy(viewModel.getState(), true, false, null, null, null, null, 62));
            kotlinx.coroutines.BuildersKt.launch$default(viewModel.getScope().getCoroutineScope(), viewModel.coroutineContext, 0, new ValidateVoucherContinuation(viewModel, amount, null), 2, null);
        }
    }

    private static void renderOtpState(CommonInputOtpFragment fragment, CommonInputOtpViewModel.ViewState viewState) {
        OtpView.State currentState = null;
        StatefulContainerComponent loadingView = fragment.loadingView;
        if (loadingView != null) {
            StatefulContainerComponent loadingView2 = fragment.loadingView;
            if (loadingView2 != null) {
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
            state.chars = otpDigits == null ? new char[]{} : otpDigits;
            state.focusIndex = viewState.errorMessage != null || currentState == null ? -1 : currentState.focusIndex;
            int event = viewState.event;
            state.complete = event != 2 && event != 1;
            state.onResendClick = fragment.createViewInitializer();
            loadingView.setState(state);
        }
    }

    private static void onReceiptNumber(ReceiptViewModel viewModel, String receiptNumber) {
        boolean isLoading = ((ReceiptEntryPointState) viewModel.getState()).isLoading;
        viewModel.setState(new ReceiptEntryPointState(isLoading, receiptNumber));
    }

    private static void onAccountSessionUrl(AccountSessionViewModel viewModel, String accountSessionUrl) {
        viewModel.setState(StatusInfoState.copy((StatusInfoState) viewModel.getState(), false, false, accountSessionUrl, 0L, 0, 0, null, 0, 251));
    }

    private static void onPriceBreakdown(CommonCheckoutViewModel viewModel, PriceBreakdown priceBreakdown) {
        viewModel.setState(TotalPriceState.copy((TotalPriceState) viewModel.getState(), false, priceBreakdown.total, priceBreakdown.prices, 1));
    }

    private static void onResultCode(ResultViewModel viewModel, String value) {
        String code = ((TransactionCodeState) viewModel.getState()).code;
        viewModel.setState(new TransactionCodeState(code, value));
    }

    private static void onInvalidFields(FormGenerator generator, Set<String> invalidFieldIds) {
        for (String fieldId : invalidFieldIds) {
            Long itemId = generator.fieldTimestamps.get(fieldId);
            int index = generator.adapter.findItem(itemId == null ? 0L : itemId.longValue());
            Set<String> pendingIds = generator.viewModel.invalidTextFieldIds.d();
            if (pendingIds != null) {
                pendingIds.remove(fieldId);
            }
            if (index > -1) {
                generator.adapter.Z(index);
            }
        }
    }

    private static void onLoginStateChanged(PelbeTecViewModel viewModel, Boolean loggedIn) {
        viewModel.isLoggedIn = loggedIn;
    }

}
