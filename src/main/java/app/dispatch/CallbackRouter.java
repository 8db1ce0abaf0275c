/*
 * Routes one shared callback object to many different handlers: the constructor stores a target
 * and an integer kind, and apply, trackEvent and onChanged each switch on kind to decide how
 * target and the incoming argument are cast and used. The apply branches execute SQL or start a
 * Room transaction. trackEvent forwards fragment results to the home screen. onChanged holds most
 * of the cases, which copy emitted values into view-model state or drive fragment navigation,
 * nav-bar binding and list refreshes. Only the caller ties each kind to a target type, so a
 * mismatched pair fails with ClassCastException at the first cast.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountNavBarConfig;
import app.balance.BalanceViewModel;
import app.bills.detail.BillsTransactionDetail;
import app.bills.list.ActionButtonBinder;
import app.bills.list.SetupContentViewRef;
import app.bills.list.ViewStateObserverJob;
import app.checkout.model.ImageInfo;
import app.contactsupport.ContactSupportViewModel;
import app.contactsupport2.ContactSupportState;
import app.content.ContentStateHandler;
import app.data.ledger.VoucherValidationState;
import app.dialog4.CommonCheckoutViewModel;
import app.event.EventBridge;
import validation.FormValidator;
import app.form.generator.FormGeneratorViewModel;
import app.dralabex.list.DralaBexActionButtonBinder;
import app.dralabex.list.DralaBexSetupContentViewRef;
import app.dralabex.list.DralaBexViewStateObserverJob;
import app.home.HomeResultHandler;
import app.navbar.NavBarHost;
import app.navbar.NavBarIndicator;
import app.otp.OtpDestination;
import app.receipt4.ReceiptEntryPointState;
import app.transactioncode.TransactionCodeState;
import app.productname.ProductNameState;
import payment.status.StatusInfoState;
import app.snackbar.BaseSnackbar;
import app.transaction.code.ResultViewModel;
import app.transaction.receipt.ReceiptViewModel;
import app.transaction.status.AccountSessionViewModel;
import app.ui.builders.ScreenViewModel;
import app.ui.cards.CardActionsView;
import app.viewmodel.StateViewModel;
import app.voucher2.VoucherViewModel;

import bo.app.h1_2;
import bo.app.o1_2;
import bo.app.w1;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;
import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpFragment;
import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;
import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import androidx.room.RoomDatabase;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import snackbar.SnackbarMessage;

/**
 * Shared callback object; {@link #kind} selects which callback body runs on {@link #target}.
 */
public final class CallbackRouter implements androidx.arch.core.util.Function, FormValidator, CardActionsView, EventBridge {
    /**
     * Chooses the branch in each switch and must agree with the runtime type of target, because
     * every branch casts target without checking; kinds with no matching case fall into that
     * switch's default branch.
     */
    public final int kind;
    /**
     * The receiver of the callback. Its type depends on kind: an SQL string for apply kind 0, and
     * a view model or fragment in most other branches.
     */
    public final Object target;

    public CallbackRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 treats target as an SQL statement and obj as the open database. Every other kind
        // ignores obj and begins a transaction on the target RoomDatabase. Both paths return null.
        switch (this.kind) {
            case 0:
                String statement = (String) this.target;
                ((androidx.sqlite.db.SupportSQLiteDatabase) obj).execSQL(statement);
                return null;
            default:
                ((RoomDatabase) this.target).beginTransaction();
                return null;
        }
    }

    @Override
    public final void trackEvent(String requestKey, Bundle bundle) {
        // Kind 25 targets the tab container and forwards the bundle to its "home" child. Any other
        // kind targets the HomeFragment itself and only refreshes it, ignoring the bundle. Neither
        // branch reads requestKey.
        switch (this.kind) {
            case 25: {
                HomeTabFragment fragment = (HomeTabFragment) this.target;
                Fragment child = fragment.getChildFragmentManager().findFragmentByTag("home");
                // When no child has the "home" tag, or the child is not a HomeFragment, the bundle
                // is dropped without any error.
                HomeFragment homeFragment = child instanceof HomeFragment ? (HomeFragment) child : null;
                if (homeFragment != null) {
                    HomeResultHandler.Companion.handle(homeFragment, bundle);
                }
                return;
            }
            default:
                ((HomeFragment) this.target).refreshContent();
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case casts target and the emitted obj to its own expected types. Kinds without a
        // case here reach the notification badge handler in default, so an unlisted kind with a
        // non-NotificationFragment target throws there.
        switch (this.kind) {
            case 4: {
                CommonCheckoutViewModel viewModel = (CommonCheckoutViewModel) this.target;
                // Re-emits the pair unchanged through the view model's error event.
                viewModel.errorEvent.setValue((kotlin.Pair) obj);
                return;
            }
            case 5: {
                BalanceViewModel viewModel = (BalanceViewModel) this.target;
                VoucherValidationState state = (VoucherValidationState) obj;
                // The new state takes its error flag from whether the validation result carries an
                // error message, and takes the discount as given. The other arguments come from
                // copy$default together with the current state.
                viewModel.setState(BalanceViewModel.State.copy$default(viewModel.getState(), 0, false, false,
                        null, null, null, null, state.errorMessage != null, null, null, state.discount, 895));
                return;
            }
            case 6: {
                VoucherViewModel viewModel = (VoucherViewModel) this.target;
                VoucherValidationState state = (VoucherValidationState) obj;
                VoucherViewModel.VoucherState current = viewModel.getState();
                String errorMessage;
                BigDecimal discount;
                boolean valid;
                // A present discount wins: the voucher counts as valid and any error message is
                // dropped. For example, discount 5.00 with errorMessage "bad" gives valid true and
                // errorMessage null. Without a discount the error message is kept and valid is
                // false.
                if (state.discount != null) {
                    discount = state.discount;
                    errorMessage = null;
                    valid = true;
                } else {
                    errorMessage = state.errorMessage;
                    discount = null;
                    valid = false;
                }
                // The label and voucher code pass through from the validation result in both
                // branches.
                viewModel.setState(VoucherViewModel.VoucherState.copy(current, false, valid, state.label, discount,
                        state.voucherCode, errorMessage, 1));
                return;
            }
            case 7: {
                ContactSupportViewModel viewModel = (ContactSupportViewModel) this.target;
                // Unboxing the emission means a null value throws NullPointerException here; cases
                // 9 and 10 unbox the same way.
                boolean value = (Boolean) obj;
                viewModel.setState(new ContactSupportState(value));
                return;
            }
            case 8: {
                ScreenViewModel viewModel = (ScreenViewModel) this.target;
                ImageInfo image = (ImageInfo) obj;
                // The current loading flag is carried into the new state, so only the image
                // changes.
                boolean enabled = viewModel.getState().isLoading;
                viewModel.setState(new ProductNameState(enabled, image));
                return;
            }
            case 9: {
                ReceiptViewModel viewModel = (ReceiptViewModel) this.target;
                boolean value = (Boolean) obj;
                // Keeps the current label and replaces only the flag.
                String label = viewModel.getState().label;
                viewModel.setState(new ReceiptEntryPointState(value, label));
                return;
            }
            case 10: {
                AccountSessionViewModel viewModel = (AccountSessionViewModel) this.target;
                boolean value = (Boolean) obj;
                StatusInfoState current = viewModel.getState();
                // The emitted boolean fills the first field; the remaining arguments go to copy
                // together with the current state.
                viewModel.setState(StatusInfoState.copy(current, value, false, null, 0L, 0, 0, null, 0, 254));
                return;
            }
            case 11: {
                ResultViewModel viewModel = (ResultViewModel) this.target;
                String value = (String) obj;
                // The emitted code replaces the old one, while the current status text is kept.
                String detail = viewModel.getState().status;
                viewModel.setState(new TransactionCodeState(value, detail));
                return;
            }
            case 12: {
                AccountRouterFragment fragment = (AccountRouterFragment) this.target;
                AccountRouterViewModel.LoginArgs args = (AccountRouterViewModel.LoginArgs) obj;
                // A null emission leaves the nav bar untouched. Otherwise the fragment binds a
                // config built from the login arguments.
                if (args != null) {
                    NavBarHost navBarView = fragment;
                    if (navBarView != null) {
                        navBarView.bind(new AccountNavBarConfig(args));
                    }
                }
                return;
            }
            case 13: {
                InputOtpFragment fragment = (InputOtpFragment) this.target;
                // Result 0 opens registration, 1 goes home or to a pending deep link, and 2 hands
                // off to the verification navigator. Null or any other value does nothing. Each
                // branch reads the pending link from the fragment arguments under
                // "pending_deeplink_url" and uses null when the arguments are absent.
                Integer result = (Integer) obj;
                if (result != null && result == 0) {
                    InputOtpViewModel viewModel = (InputOtpViewModel) fragment.getViewModel();
                    NavController controller = NavHostFragment.findNavController(fragment);
                    String identifier = ((OtpDestination.Args) viewModel.args).identifier;
                    String token = viewModel.otpResult.getToken();
                    String refreshToken = viewModel.otpResult.getRefreshToken();
                    Bundle arguments = fragment.getArguments();
                    // Registration receives the identifier from the OTP args and both tokens from
                    // the view model's OTP result.
                    viewModel.registerNavigator.openRegistration(controller, identifier, token, refreshToken,
                            arguments == null ? null : arguments.getString("pending_deeplink_url"));
                } else if (result != null && result == 1) {
                    InputOtpViewModel viewModel = (InputOtpViewModel) fragment.getViewModel();
                    Bundle arguments = fragment.getArguments();
                    String deeplink = arguments == null ? null : arguments.getString("pending_deeplink_url");
                    // A missing or blank deep link opens home with both tokens. Otherwise the
                    // current flow is closed on the nav controller first, and then the link is
                    // opened from the host activity.
                    if (deeplink == null || kotlin.text.StringsKt.isBlank(deeplink)) {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        viewModel.homeNavigator.openHome(controller, viewModel.otpResult.getToken(),
                                viewModel.otpResult.getRefreshToken());
                    } else {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        viewModel.deeplinkNavigator.closeFlow(controller);
                        FragmentActivity activity = fragment.requireActivity();
                        viewModel.deeplinkNavigator.openDeeplink(activity, deeplink, null);
                    }
                } else if (result != null && result == 2) {
                    InputOtpViewModel viewModel = (InputOtpViewModel) fragment.getViewModel();
                    EventBridge navigator = viewModel.verificationNavigator;
                    NavController controller = NavHostFragment.findNavController(fragment);
                    Bundle arguments = fragment.getArguments();
                    // Unlike the registration branch, the deep link is passed before the two
                    // tokens.
                    navigator.navigateAfterVerification(controller,
                            arguments != null ? arguments.getString("pending_deeplink_url") : null,
                            viewModel.otpResult.getToken(), viewModel.otpResult.getRefreshToken());
                }
                return;
            }
            case 14: {
                RegisterFragment fragment = (RegisterFragment) this.target;
                RegisterViewModel.FormState state = (RegisterViewModel.FormState) obj;
                // Event 1 hides the keyboard, 2 proceeds, 3 shows the error, and 4 hides the
                // keyboard and then proceeds. Other values are ignored.
                int event = state.event;
                if (event == 1) {
                    fragment.hideKeyboard();
                } else if (event == 2) {
                    fragment.proceed();
                } else if (event == 3) {
                    fragment.showError();
                } else if (event == 4) {
                    fragment.hideKeyboard();
                    fragment.proceed();
                }
                return;
            }
            case 15: {
                BaseFragment fragment = (BillsTransactionDetailFragment) this.target;
                Integer action = (Integer) obj;
                // Only action code 97 leads to navigation; null and other codes are ignored.
                if (action != null && action == 97) {
                    BillsTransactionDetailViewModel viewModel = (BillsTransactionDetailViewModel) fragment.getViewModel();
                    NavController controller = NavHostFragment.findNavController(fragment);
                    BillsTransactionDetail detail = BillsTransactionDetail.of(viewModel.transactionDetail);
                    // Without a transaction id, the screen opens by reference code, which is
                    // itself null when no detail could be built. With an id, it opens the
                    // transaction screen and passes "" for any missing title, subtitle or
                    // reference.
                    if ((detail == null ? null : detail.transactionId) == null) {
                        viewModel.resourceProvider.openByReference(controller, detail == null ? null : detail.referenceCode);
                    } else {
                        FormValidator navigator = viewModel.resourceProvider;
                        Long transactionId = detail.transactionId;
                        // The cast keeps only the low 32 bits of the id; for example, 4294967297L
                        // becomes 1.
                        int id = transactionId == null ? 0 : (int) transactionId.longValue();
                        String subtitle = detail.subtitle == null ? "" : detail.subtitle;
                        String title = detail.title == null ? "" : detail.title;
                        String referenceCode = detail.referenceCode == null ? "" : detail.referenceCode;
                        navigator.openTransaction(controller, id, title, subtitle, referenceCode);
                    }
                }
                return;
            }
            case 16: {
                StateViewModel viewModel = (BillsTransactionDetailViewModel) this.target;
                // Forwards the error pair unchanged to the view model's errors stream.
                viewModel.errors.setValue((kotlin.Pair) obj);
                return;
            }
            case 17: {
                BillsProductListFragment fragment = (BillsProductListFragment) this.target;
                BillsProductListViewModel.ViewState viewState = (BillsProductListViewModel.ViewState) obj;
                String string;
                // Button text priority: unregistered users get "register now"; registered users
                // who need verification and are not verified get "verify now"; everyone else gets
                // "help".
                if (!viewState.registered) {
                    string = fragment.getString(R.string.shared_res_register_now);
                } else if (viewState.needsVerification()
                        && !fragment.getViewModel().isVerified()) {
                    string = fragment.getString(R.string.shared_res_verify_now);
                } else {
                    string = fragment.getString(R.string.shared_res_help);
                }
                NavBarHost navBarView = fragment;
                navBarView.bind(new ActionButtonBinder(string, fragment));
                // Content rendering is wired only when a handler exists. The observation is scoped
                // to the fragment's view lifecycle owner, and the current view state goes to the
                // observer job.
                ContentStateHandler handler = fragment.getContentStateHandler();
                if (handler != null) {
                    handler.observe(fragment.getViewLifecycleOwner(), new SetupContentViewRef(fragment),
                            new ViewStateObserverJob(fragment, viewState, null));
                }
                return;
            }
            case 18: {
                FormGeneratorViewModel viewModel = (FormGeneratorViewModel) this.target;
                Map map = (Map) obj;
                // Each entry maps a field key to its error text, and that field is replaced with
                // an error version. All touched keys are then refreshed in one call after the
                // loop, so an empty map makes no updates and refreshes an empty list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    viewModel.updateField(key, viewModel.createErrorField(key, (String) entry.getValue()));
                }
                viewModel.refreshFields(kotlin.collections.CollectionsKt.toList(map.keySet()));
                return;
            }
            case 19: {
                ELoadTransactionDetailViewModel viewModel = (ELoadTransactionDetailViewModel) this.target;
                // Forwards the emitted error code to the view model's error events.
                viewModel.errorEvents.setValue((Integer) obj);
                return;
            }
            case 20: {
                BaseFragment fragment = (EloadTransactionDetailFragment) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                // The pair's first element is the snackbar tone and its second is the message
                // text.
                fragment.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            }
            case 21: {
                ELoadProviderListFragment fragment = (ELoadProviderListFragment) this.target;
                RecyclerView.Adapter listManager = fragment.getListManager();
                if (listManager != null) {
                    // Redraws only adapter position 0, and does nothing while the fragment has no
                    // adapter.
                    listManager.notifyItemChanged(0);
                }
                return;
            }
            case 22: {
                BaseFragment fragment = (DralaBexTransactionDetailFragment) this.target;
                Integer action = (Integer) obj;
                if (action != null && action == 97) {
                    DralaBexTransactionDetailViewModel viewModel =
                            (DralaBexTransactionDetailViewModel) fragment.getViewModel();
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // Uses the same action code 97 as the bills detail case, but delegates the
                    // navigation to the view model.
                    viewModel.navigateToDetail(controller);
                }
                return;
            }
            case 23: {
                StateViewModel viewModel = (DralaBexTransactionDetailViewModel) this.target;
                viewModel.errors.setValue((kotlin.Pair) obj);
                return;
            }
            case 24: {
                PelbeTecProductListFragment fragment = (PelbeTecProductListFragment) this.target;
                PelbeTecProductListViewModel.ViewState viewState = (PelbeTecProductListViewModel.ViewState) obj;
                String string;
                // Same label priority as the bills product list, bound through this feature's own
                // binder, content-ref and observer-job classes.
                if (!viewState.registered) {
                    string = fragment.getString(R.string.shared_res_register_now);
                } else if (viewState.needsVerification()
                        && !fragment.getViewModel().isVerified()) {
                    string = fragment.getString(R.string.shared_res_verify_now);
                } else {
                    string = fragment.getString(R.string.shared_res_help);
                }
                NavBarHost navBarView = fragment;
                navBarView.bind(new DralaBexActionButtonBinder(string, fragment));
                ContentStateHandler handler = fragment.getContentStateHandler();
                if (handler != null) {
                    handler.observe(fragment.getViewLifecycleOwner(), new DralaBexSetupContentViewRef(fragment),
                            new DralaBexViewStateObserverJob(fragment, viewState, null));
                }
                return;
            }
            case 27: {
                HomeViewModel viewModel = (HomeViewModel) this.target;
                String value = (String) obj;
                androidx.recyclerview.widget.d_2.g(viewModel, "this$0", value, "it", value);
                return;
            }
            case 28: {
                TinFormFragment fragment = (TinFormFragment) this.target;
                TinFormViewModel.TinFormState state = (TinFormViewModel.TinFormState) obj;
                int status = state.getStateVersion();
                // Only state versions 1 and 2 redraw adapter position 3, and only when an adapter
                // exists.
                if (status == 1 || status == 2) {
                    RecyclerView.Adapter listManager = fragment.getListManager();
                    if (listManager != null) {
                        listManager.notifyItemChanged(3);
                    }
                }
                return;
            }
            default: {
                NotificationFragment fragment = (NotificationFragment) this.target;
                Integer count = (Integer) obj;
                // A null count changes nothing. For any count, the unread flag becomes count > 0:
                // 0 hides the nav-bar indicator and 3 shows it. The raw count is then stored on
                // the view model.
                if (count != null) {
                    int unreadCount = count;
                    boolean hasUnread = unreadCount > 0;
                    fragment.hasUnread = hasUnread;
                    NavBarIndicator indicator = fragment.navBarIndicator;
                    if (indicator != null) {
                        indicator.setVisible(hasUnread);
                    }
                    fragment.getViewModel().unreadCount = unreadCount;
                }
                return;
            }
        }
    }

    @Override
    public final void onTask(com.google.android.gms.tasks.Task task) {
        // Does not consult kind; the task is passed on together with target.
        h1_2.a((h1_2) this.target, task);
    }

    @Override
    public final void onSuccess(Object obj) {
        o1_2.a((w1) this.target, (Void) obj);
    }
}
