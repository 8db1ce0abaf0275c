/*
 * Routes many unrelated screen callbacks through one object that implements several listener
 * interfaces at once. The constructor fixes a target and an integer kind. accept, apply and
 * onFragmentResult switch on kind, cast target to the view model or fragment that branch serves,
 * and then update its LiveData, state or views from the received value. onEvent forwards to
 * accept, while onApplyWindowInsets, invoke and get ignore kind and use target directly. A target
 * whose type does not match the kind's branch fails only when that callback first runs. Branches
 * that touch a fragment's view fields check them for null and skip the work when they are absent.
 */
package app.feature.callbacks;

import access.PermissionDenyAction;
import access.Provider;

import listadapter.AdapterItemFinder;

import listadapter.TutorialsAdapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.util.Consumer;

import app.blocks.EmptyStateFullBlock;
import app.common.SingleMediatorLiveData;
import app.dialog4.CommonCheckoutViewModel;
import app.dialog4.SelectionViewModel;
import app.eload.denom.DenomListAdapter;
import app.eload.denom.DenomStateCountUpdater;
import app.eload.detail.EloadDetailRefreshClickHandler;
import app.eload.detail.ObserveLiveDataCoroutine;
import app.eload.detail.RenderNavBarCoroutine;
import app.event.EventBridge;
import app.faq.ContentSetupRefAlt;
import app.faq.FaqStateObserveCoroutine;
import app.filter.Filter;
import app.filter.FilterGroup;
import app.form.generator.FormGeneratorState;
import app.form.generator.FormGeneratorViewModel;
import app.dralabex.detail.DralaBexDetailFetchData;
import app.payment.PaymentStatus;
import app.payment.Product;
import app.prefs.CdnHost;
import app.recycler.MoleculeItem;
import app.swiperefresh.SwipeRefreshReloadableView;
import app.tracking.route.ScreenRoute;
import app.transaction3.Transaction;
import app.transaction3.TransactionFilter;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;
import app.ui.component.Spacing;
import app.ui.components.GridSectionView;
import app.ui.components.ProductBlockView;
import app.ui.components.ShimmerView;
import app.ui.eload.ClearAction;
import app.ui.eload.ClearBindingLambda;
import app.ui.eload.EloadBaseItemFactory;
import app.ui.eload.ItemDefaultsInitializer;
import app.ui.eload.ItemFactoryLambda;
import app.ui.eload.MarkVisibleItemsLambda;
import app.ui.eload.PositionTimestampLambda;
import app.ui.eload.ProductListBindLambda;
import app.ui.eload.ProviderBindAction;
import app.ui.eload.ProviderItemBinder;
import app.ui.eload.ProviderItemFactory;
import app.ui.eload.ProviderSelectLambda;
import app.ui.eload.RefreshPricesLambda;
import app.ui.eload.ResetBindingLambda;
import app.ui.eload.SectionBindAction;
import app.ui.eload.ShimmerBindAction;
import app.ui.section.BaseSection;
import app.util.AppUtils;
import app.viewmodel.StateViewModel;
import app.withdrawal.WithdrawalFilter;
import bills.detail.BillsFetchDataContinuation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import com.braze.ui.inappmessage.views.IInAppMessageView;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel;
import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel;
import kotlin.coroutines.CoroutineContext;
import app.pelbetec.PelbeTecViewModel;
import balance.AmountState;
import app.lifecycle.ViewModelKt;
import hosts.LambdaHost;
import image.model.ImageSource;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import invoice.list.ui.ObserveStateContinuation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import jobs.CoroutineDefaults;
import jobs.CoroutineJob;
import com.braze.support.BrazeLogger;
import markers.Marker;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import androidx.fragment.app.FragmentResultListener;
import app.lifecycle.LifecycleOwnerKt;
import snackbar.SnackbarMessage;
import subscriptions.Subscription;
import tracking.OrderTrackingView;
import transforms.Transforms;
import kotlin.Pair;
import voucher.presentation.RetryClick;
import voucher.presentation.SetupContentViewRef;
import voucher.presentation.SetupContentViewRefCopy;
import voucher.presentation.VoucherListLoader;
import voucher.presentation.VoucherStateLoader;

/**
 * Shared callback object; {@code kind} selects which screen's behaviour runs on {@code target}.
 */
public final class CallbackDispatcher implements OnApplyWindowInsetsListener, EventBridge, CardActionsView, FragmentResultListener, Transforms.Transformer, PermissionDenyAction.Handler, LambdaHost.Callback, Consumer<Object> {

    /**
     * Selects the branch inside accept, apply and onFragmentResult; onApplyWindowInsets, invoke
     * and get never read it. A kind with no case of its own in a method falls to that method's
     * default branch, so kind 23 in accept runs the error-posting default, and kind 4 in apply
     * drains a cursor.
     */
    public final int kind;
    /**
     * The object every branch acts on. Each branch casts it to the one type that branch expects,
     * so a target of the wrong type for the chosen kind throws ClassCastException on the first
     * callback, not at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checks; nothing here validates that target suits kind. Both fields
     * are final, so one instance keeps a single behaviour for its whole life.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Applies the insets to the in-app message view held in target, never to the view passed in,
     * and only once. After getHasAppliedWindowInsets reports true, later calls only log at debug
     * level.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        IInAppMessageView messageView = (IInAppMessageView) ((View) target);
        if (!messageView.getHasAppliedWindowInsets()) {
            BrazeLogger.w(InAppMessageViewHost.TAG, "Calling applyWindowInsets on in-app message view.");
            messageView.applyWindowInsets(insets);
        } else {
            BrazeLogger.d(InAppMessageViewHost.TAG, "Not reapplying window insets to in-app message view.");
        }
        // The insets come back unchanged in both branches, so this listener neither consumes nor
        // alters them.
        return insets;
    }

    /**
     * Transformer entry point with two behaviours. Kind 17 returns a Boolean telling whether any
     * filter differs from its default. Every other kind drains a Cursor into the Map held in
     * target and returns null.
     */
    @Override
    public Object apply(Object value) {
        int i = this.kind;
        // Starts true so the inner loop can return it directly on the first changed filter; it is
        // only cleared on the path where no filters exist at all.
        boolean z = true;
        switch (i) {
            case 17: {
                final FilterViewModel owner = (FilterViewModel) this.target;
                Iterable filterGroups = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(filterGroups, "it");
                // Flattens every group's filters into one list so the check below does not depend
                // on grouping. Groups [A,B] and [C] give [A,B,C]; an empty group list gives an
                // empty list.
                final List filters = new ArrayList();
                for (final Object element : filterGroups) {
                    final FilterGroup group = (FilterGroup) element;
                    CollectionsKt.addAll(filters, group.getFilters());
                }
                // Worked cases: an empty list returns false; [x at default, y changed] returns
                // true at y without looking further; [x at default] runs the loop to its end and
                // returns false. areEqual treats two nulls as equal, so a filter whose value and
                // default are both null counts as unchanged.
                if (!filters.isEmpty()) {
                    // true as soon as one filter differs from its default value
                    for (final Object element : filters) {
                        final Filter filterItem = (Filter) element;
                        if (!Intrinsics.areEqual(filterItem.getValue(), filterItem.getDefaultValue())) {
                            return z;
                        }
                    }
                    return false;
                }
                // Reached only when no group held any filter, so an empty filter set reports
                // nothing changed.
                z = false;
                return z;
            }
            default: {
                // target is the map being filled and value is the cursor. The map is updated in
                // place and the method returns null, so callers read the result from the map they
                // supplied.
                Map table = (Map) this.target;
                Cursor cursor = (Cursor) value;
                Marker marker = PermissionDenyAction.MARKER;
                // groups the rows into sets keyed by the id in the first column
                while (cursor.moveToNext()) {
                    // Reading starts from the cursor's current position, so rows before it are
                    // skipped. Each row supplies the key from column 0 and the two entry strings
                    // from columns 1 and 2.
                    long id = cursor.getLong(0);
                    // Creates the set on the first row for an id and stores it before adding, so
                    // later rows with that id land in the same set. Rows (7,a,b), (7,c,d) and
                    // (9,e,f) leave 7 mapped to a set of two entries and 9 to a set of one.
                    Set entries = (Set) table.get(id);
                    if (entries == null) {
                        entries = new HashSet();
                        table.put(id, entries);
                    }
                    entries.add(new PermissionDenyAction.Entry(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
        }
    }

    /**
     * Receives fragment results. Kind 4 handles a business-type choice for the registration
     * screen, and every other kind handles the wallet screen's result. The request key is never
     * consulted, so any key routed here is treated the same way.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 4: {
                RegisterFragment owner = (RegisterFragment) this.target;
                int initialIndex = RegisterFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The bundle carries the picked business type under name, description and id. A
                // missing name means nothing was picked, and the whole result is then ignored.
                String businessTypeName = bundle.getString("name");
                String businessTypeDescription = bundle.getString("description");
                if (businessTypeName != null) {
                    RegisterViewModel viewModel = owner.requireViewModel();
                    int businessTypeId = bundle.getInt("id");
                    // A missing description becomes an empty string, so the field state never
                    // holds null text.
                    String str = businessTypeDescription == null ? "" : businessTypeDescription;
                    Integer valueOf = businessTypeId;
                    // The id goes into the view model's store before the form state changes, so
                    // the store already holds it when setState publishes the new step.
                    viewModel.store.put("businessTypeId", valueOf);
                    EventBridge state = viewModel.state;
                    RegisterViewModel.FormState formState = (RegisterViewModel.FormState) state;
                    // Builds the businessTypeName field from the chosen name and the description
                    // (or the empty string) and replaces any earlier entry under that key.
                    AmountState amountState = new AmountState(businessTypeName, null, str, null, Boolean.TRUE, false, 34);
                    formState.fields.put("businessTypeName", amountState);
                    // The current form state object is changed in place, with its field map
                    // updated and its step set to 2, and is then handed back to setState. Anything
                    // holding the old reference therefore sees the same mutated object.
                    formState.step = 2;
                    viewModel.setState(formState);
                }
                return;
            }
            default: {
                WalletFragment owner2 = (WalletFragment) this.target;
                int walletFlag = WalletFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only a keyResult of 1 acts. Any other value, including a missing key, which
                // Bundle.getInt reads as 0, leaves the wallet untouched.
                if (bundle.getInt("keyResult") == 1) {
                    WalletViewModel action = owner2.requireViewModel();
                    // The session restart and the refreshPending flag depend on the guard. Opening
                    // the help page below does not; it runs whenever the fragment still has a
                    // context.
                    if (action.guard.isSatisfied()) {
                        action.session.start();
                        action.refreshPending = true;
                    }
                    Context context1 = owner2.getContext();
                    if (context1 != null) {
                        CardActionsView smartSariCardActions = action.actions;
                        // The navigation controller is looked up from this fragment's
                        // NavHostFragment and passed with the context to the card actions that
                        // open the help page.
                        NavController controller = NavHostFragment.findNavController(owner2);
                        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                        smartSariCardActions.openHelpPage(context1, controller);
                    }
                }
                return;
            }
        }
    }

    /**
     * Consumer entry point for most kinds. The value is cast to the type its branch expects, and
     * each branch returns without a result. onEvent forwards here, so LiveData observers built
     * from this class also land in these branches.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1: {
                CommonCheckoutViewModel owner = (CommonCheckoutViewModel) this.target;
                Integer it2 = (Integer) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Forwards the progress value with setValue, which LiveData only allows on the
                // main thread, so this consumer has to be called there.
                SingleMediatorLiveData<Integer> liveData = owner.progressEvent;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                liveData.setValue(it2);
                return;
            }
            case 2: {
                SelectionViewModel owner = (SelectionViewModel) target;
                Transaction it = (Transaction) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Publishes the received transaction as the selected item; a null transaction is
                // passed through unchanged.
                owner.mutableItem.setValue(it);
                return;
            }
            case 3: {
                FAQFragment owner = (FAQFragment) target;
                FAQViewModel.ViewState it = (FAQViewModel.ViewState) value;
                int defaultCode = FAQFragment.defaultCode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // faqLayout is null when the fragment's view is not present, and the new state is
                // then dropped rather than rendered.
                SwipeRefreshReloadableView swiper = owner.faqLayout;
                if (swiper != null) {
                    LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // Content is shown in the view lifecycle's scope, so the coroutine applying
                    // this FAQ state is cancelled together with the fragment's view.
                    swiper.showContent(LifecycleOwnerKt.scopeOf(viewLifecycleOwner), new ContentSetupRefAlt(owner), new FaqStateObserveCoroutine(owner, it, null));
                }
                return;
            }
            // Loading toggle for the bills detail screen. A cached detail whose status is exactly
            // success is rendered at once with loading off. Anything else, either no cached detail
            // or another status, shows the requested loading flag and starts a fresh fetch.
            case 5: {
                BillsTransactionDetailFragment owner = (BillsTransactionDetailFragment) target;
                Boolean bool = (Boolean) value;
                int defaultFlag = BillsTransactionDetailFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context2 = owner.getContext();
                if (context2 != null) {
                    BillsTransactionDetailViewModel action = owner.requireViewModel();
                    Intrinsics.checkNotNullExpressionValue(bool, "shouldShowLoading");
                    // A null value is rejected by the check above before it is unboxed here.
                    boolean loading = bool;
                    Transaction detail = action.transactionDetail;
                    if (detail != null && Intrinsics.areEqual(detail.status, "success")) {
                        Transaction transaction = action.transactionDetail;
                        String status = transaction != null ? transaction.status : null;
                        // paymentInfo is assigned the route that mapStatus derives from the
                        // status. The empty-string fallback cannot apply inside this branch,
                        // because the branch already required status success.
                        ScreenRoute cacheRoute = action.paymentInfo = OrderTrackingView.OrderTrackingHelper.mapStatus(action, status == null ? "" : status);
                        action.cacheStore.log(cacheRoute.getName(), "from checkout, status = success");
                        // postValue queues the payment info and loading updates to the main
                        // thread. The three update calls that follow rebuild the transaction info,
                        // receipt and price breakdown from the same cached detail.
                        action.paymentLiveData.postValue(action.paymentInfo);
                        action.loadingLiveData.postValue(false);
                        action.updateTransactionInfo(context2, action.transactionDetail);
                        action.updateReceipt(context2, action.transactionDetail);
                        action.updatePriceBreakdown(context2, action.transactionDetail);
                        BillsTransactionDetailViewModel.ViewState pullState = action.state;
                        Transaction currentDetail = action.transactionDetail;
                        Objects.requireNonNull(pullState);
                        // The new view state turns both flags off and carries the cached detail;
                        // requireNonNull only asserts that a previous state existed.
                        action.setState(new BillsTransactionDetailViewModel.ViewState(false, false, currentDetail));
                        OrderTrackingView.OrderTrackingHelper.updateSource(action, context2, action.transactionDetail);
                    } else {
                        // Here the loading flag comes straight from the value, and the previous
                        // state's transaction item is kept, so content already on screen stays
                        // while the fetch runs.
                        action.loadingLiveData.setValue(loading);
                        Transaction transactionItem = action.state.transactionItem;
                        action.setState(new BillsTransactionDetailViewModel.ViewState(loading, false, transactionItem));
                        // The fetch runs in the view model's scope on its dispatcher field. It
                        // therefore outlives the fragment's view but is cancelled with the view
                        // model.
                        CoroutineUtils.launch(ViewModelKt.viewModelScope(action), action.dispatcher, 0, new BillsFetchDataContinuation(action, context2, null), 2, null);
                    }
                }
                return;
            }
            case 6: {
                BaseSection section = (FormGeneratorViewModel) target;
                Boolean flag = (Boolean) value;
                int defaultIndex = FormGeneratorViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(section, "this$0");
                // The form state is rebuilt from the current one with the received flag and then
                // set again. A null flag is rejected by the check below before the copy is made.
                FormGeneratorState pullState = (FormGeneratorState) section.getState2();
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                section.setState(FormGeneratorState.copy(pullState, flag, null, 2));
                return;
            }
            // Reacts to denom list states. currentState 2 may reset scroll and then updates counts
            // in a coroutine, 3 moves the selection highlight, and 5 resets scroll. Every state,
            // including any other value, then reaches the footer and margin update below.
            case 7: {
                ELoadDenomListFragment owner = (ELoadDenomListFragment) target;
                ELoadDenomListViewModel.State state = (ELoadDenomListViewModel.State) value;
                int noOperatorId = ELoadDenomListFragment.NO_OPERATOR_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int currentState = state.currentState;
                if (currentState == 2) {
                    if (Intrinsics.areEqual(state.shouldUpdateHeader, Boolean.TRUE)) {
                        owner.resetScroll();
                    }
                    LifecycleOwner viewLifecycleOwner2 = owner.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                    CoroutineUtils.launch(LifecycleOwnerKt.scopeOf(viewLifecycleOwner2), owner.getMainDispatcher(), 0, new DenomStateCountUpdater(state, owner, null), 2, null);
                } else if (currentState != 3) {
                    if (currentState == 5) {
                        owner.resetScroll();
                    }
                } else {
                    // The old selection is cleared before the new one is set, so when both indexes
                    // are equal the item ends up selected. For last 1 and selected 4, row 1 is
                    // unselected and then row 4 is selected.
                    Number index = state.lastSelectedProductIndex;
                    if (index != null) {
                        int intValue = index.intValue();
                        DenomListAdapter denomListAdapter = owner.denomAdapter;
                        if (denomListAdapter != null) {
                            denomListAdapter.setItemSelected(intValue, false);
                        }
                    }
                    Number index2 = state.selectedProductIndex;
                    if (index2 != null) {
                        int intValue2 = index2.intValue();
                        DenomListAdapter denomListAdapter2 = owner.denomAdapter;
                        if (denomListAdapter2 != null) {
                            denomListAdapter2.setItemSelected(intValue2, true);
                        }
                    }
                }
                // The footer shows only while some product is selected, and the same flag drives
                // the list's bottom margin.
                boolean z2 = state.selectedProductIndex != null;
                View footerView = owner.footerView;
                if (footerView != null) {
                    AppUtils.setVisibilityFromBoolean(footerView, z2);
                }
                ViewGroup recyclerView = owner.recyclerView;
                if (recyclerView != null) {
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams2 = null;
                    FrameLayout.LayoutParams layoutParams3;
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        layoutParams3 = (FrameLayout.LayoutParams) layoutParams;
                    } else {
                        layoutParams3 = null;
                    }
                    if (layoutParams3 != null) {
                        // Reserves 60 dp, converted to pixels, under the list while the footer is
                        // visible and none otherwise. The margin is only changed when the list's
                        // layout params are FrameLayout params.
                        layoutParams3.bottomMargin = AppUtils.dpToPxInt(z2 ? 60 : 0);
                        layoutParams2 = layoutParams3;
                    }
                    recyclerView.setLayoutParams(layoutParams2);
                }
                return;
            }
            // Forwards the error pair with postValue, so this consumer may be called from any
            // thread.
            case 8: {
                StateViewModel pullState = (ELoadTransactionDetailViewModel) target;
                Pair errors = (Pair) value;
                Intrinsics.checkNotNullParameter(pullState, "this$0");
                pullState.errors.postValue(errors);
                return;
            }
            // Renders the eload detail state. The nav bar coroutine always starts first on the
            // default dispatcher; after that the content area switches to either an error block or
            // the normal content.
            case 9: {
                EloadTransactionDetailFragment owner = (EloadTransactionDetailFragment) target;
                ELoadTransactionDetailViewModel.ViewState it = (ELoadTransactionDetailViewModel.ViewState) value;
                int unsetValue = EloadTransactionDetailFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                LifecycleOwner viewLifecycleOwner3 = owner.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                CoroutineUtils.launch(LifecycleOwnerKt.scopeOf(viewLifecycleOwner3), owner.getDefaultDispatcher(), 0, new RenderNavBarCoroutine(it, requireContext, owner, null), 2, null);
                // On error the content view shows a full empty-state block whose main action
                // refreshes the screen through EloadDetailRefreshClickHandler. Nothing is shown if
                // the content view is absent.
                if (it.isError) {
                    SwipeRefreshReloadableView swiper = owner.contentView;
                    if (swiper != null) {
                        LifecycleOwner viewLifecycleOwner4 = owner.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.scopeOf(viewLifecycleOwner4);
                        EmptyStateFullBlock.EmptyStateFull emptyStateFull = new EmptyStateFullBlock.EmptyStateFull();
                        emptyStateFull.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                        String string = owner.getString(R.string.shared_res_error_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
                        emptyStateFull.setTitle(string);
                        String string2 = owner.getString(R.string.shared_res_error_description);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
                        emptyStateFull.description = string2;
                        emptyStateFull.mainActionLabel = owner.getString(R.string.shared_res_refresh);
                        emptyStateFull.onMainActionClick = new EloadDetailRefreshClickHandler(owner);
                        swiper.showEmpty(scope, emptyStateFull);
                    }
                } else {
                    SwipeRefreshReloadableView swiper2 = owner.contentView;
                    if (swiper2 != null) {
                        LifecycleOwner viewLifecycleOwner5 = owner.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
                        LifecycleCoroutineScope scope2 = LifecycleOwnerKt.scopeOf(viewLifecycleOwner5);
                        ObserveLiveDataCoroutine observeCoroutine = new ObserveLiveDataCoroutine(owner, null);
                        int zeroValue = SwipeRefreshReloadableView.zeroValue;
                        // The content case passes no state object; ObserveLiveDataCoroutine is
                        // given only the fragment.
                        swiper2.showContent(scope2, observeCoroutine, null);
                    }
                }
                return;
            }
            // Builds the provider grid for the eload provider list, and first scrolls to the
            // existing grid if the adapter already holds it.
            case 10: {
                ELoadProviderListFragment owner = (ELoadProviderListFragment) this.target;
                ELoadProviderListViewModel.OperatorState it2 = (ELoadProviderListViewModel.OperatorState) value;
                int defaultCode = ELoadProviderListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                AdapterItemFinder adapter = owner.adapter;
                // findPosition returns -1 when no item has id 94, and a missing adapter is treated
                // the same way, so the scroll only happens for a real position. The id matches the
                // one set on the section built below.
                int highlightIndex = adapter == null ? -1 : adapter.findPosition(94L);
                if (highlightIndex > -1) {
                    TutorialsAdapter adapter2 = owner.adapter;
                    if (adapter2 != null) {
                        adapter2.scrollToPosition(highlightIndex);
                    }
                }
                // Nothing is rebuilt until the state is ready. When the state is ready but neither
                // loading nor holding providers, section stays null and the adapter keeps what it
                // already shows.
                if (it2.isReady()) {
                    MoleculeItem section = null;
                    if (it2.isLoading() || !it2.getProviders().isEmpty()) {
                        ArrayList items;
                        if (it2.isLoading()) {
                            // placeholder shimmer rows while the providers load
                            IntProgression intRange = new IntRange(0, 6);
                            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                            Iterator it = intRange.iterator();
                            while (((IntProgressionIterator) it).hasNext()) {
                                ((IntIterator) it).nextInt();
                                ItemDefaultsInitializer defaults = ItemDefaultsInitializer.INSTANCE;
                                // Items of one view class get that class's hash as their first
                                // argument, so every shimmer row shares one value and every
                                // provider row shares another.
                                int hashCode = ShimmerView.class.hashCode();
                                MoleculeItem item = new MoleculeItem(hashCode, new EloadBaseItemFactory());
                                item.binder = new ShimmerBindAction(defaults);
                                item.unbind(ClearAction.INSTANCE);
                                items.add(item);
                            }
                        } else {
                            Iterable providers = it2.getProviders();
                            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
                            int index = 0;
                            for (final Object element : providers) {
                                int nextIndex = index + 1;
                                // index only goes negative if the count wraps past
                                // Integer.MAX_VALUE. throwIndexOverflow raises an exception in
                                // that case, so the throw null line after it is never reached.
                                if (index < 0) {
                                    ViewModelKt.throwIndexOverflow();
                                    throw null;
                                }
                                Product product = (Product) element;
                                ProviderItemBinder providerBinder = new ProviderItemBinder(product, owner);
                                int hashCode = ProductBlockView.class.hashCode();
                                MoleculeItem item = new MoleculeItem(hashCode, new ProviderItemFactory());
                                item.binder = new ProviderBindAction(providerBinder);
                                item.unbind(ResetBindingLambda.INSTANCE);
                                // Each provider row captures its position, and its detach callback
                                // also captures its product, so the callbacks know which row they
                                // belong to; the third provider gets index 2.
                                item.onAttach = new PositionTimestampLambda(owner, index);
                                item.onDetach = new ProviderSelectLambda(owner, index, product);
                                items.add(item);
                                index = nextIndex;
                            }
                        }
                        // The finished row list is bound through one grid section, so the adapter
                        // receives a single section item rather than separate rows.
                        ProductListBindLambda listBinder = new ProductListBindLambda(owner, items);
                        int hashCode = GridSectionView.class.hashCode();
                        section = new MoleculeItem(hashCode, new ItemFactoryLambda());
                        section.binder = new SectionBindAction(listBinder);
                        section.unbind(ClearBindingLambda.INSTANCE);
                        // Id 94 is the value that the lookup at the top of this branch searches
                        // for.
                        section.id = 94L;
                        section.onAttach = new MarkVisibleItemsLambda(owner);
                        section.onDetach = new RefreshPricesLambda(owner);
                    }
                    // setSection is only called when a section was built, so an empty, non-loading
                    // provider list leaves the previous section in place.
                    if (section != null) {
                        TutorialsAdapter adapter2 = owner.adapter;
                        if (adapter2 != null) {
                            adapter2.setSection(section);
                        }
                    }
                }
                return;
            }
            // Mirrors kind 5 for DralaBexTransactionDetailViewModel. A cached transaction with
            // status success is rendered at once; otherwise the loading flag is shown and
            // DralaBexDetailFetchData is launched on the repository field.
            case 11: {
                DralaBexTransactionDetailFragment owner = (DralaBexTransactionDetailFragment) target;
                Boolean bool = (Boolean) value;
                int defaultIndex = DralaBexTransactionDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context3 = owner.getContext();
                if (context3 != null) {
                    DralaBexTransactionDetailViewModel action = owner.requireViewModel();
                    Intrinsics.checkNotNullExpressionValue(bool, "shouldShowLoading");
                    boolean loading = bool;
                    Transaction cached = action.transactionCache;
                    if (cached != null && Intrinsics.areEqual(cached.status, "success")) {
                        Transaction transaction = action.transactionCache;
                        String status = transaction != null ? transaction.status : null;
                        ScreenRoute cacheRoute = action.paymentInfo = OrderTrackingView.OrderTrackingHelper.mapStatus(action, status == null ? "" : status);
                        action.trackingHelper.log(cacheRoute.getName(), "from checkout, status = success");
                        action.paymentInfoLiveData.postValue(action.paymentInfo);
                        action.loadingLiveData.postValue(false);
                        action.populateDetailItems(context3, action.transactionCache);
                        action.populatePriceDetail(context3, action.transactionCache);
                        action.populateSummary(context3, action.transactionCache);
                        DralaBexTransactionDetailViewModel.ViewState pullState = action.state;
                        Transaction currentTransaction = action.transactionCache;
                        Objects.requireNonNull(pullState);
                        action.setState(new DralaBexTransactionDetailViewModel.ViewState(false, false, currentTransaction));
                        OrderTrackingView.OrderTrackingHelper.updateSource(action, context3, action.transactionCache);
                    } else {
                        action.loadingLiveData.setValue(loading);
                        Transaction transactionItem = action.state.transactionItem;
                        action.setState(new DralaBexTransactionDetailViewModel.ViewState(loading, false, transactionItem));
                        CoroutineUtils.launch(ViewModelKt.viewModelScope(action), action.repository, 0, new DralaBexDetailFetchData(action, context3, null), 2, null);
                    }
                }
                return;
            }
            // Posts the message id to messageEvents with postValue, so the caller may be off the
            // main thread.
            case 12: {
                DralaBexTransactionDetailViewModel pullState3 = (DralaBexTransactionDetailViewModel) target;
                Integer currentMsg = (Integer) value;
                Intrinsics.checkNotNullParameter(pullState3, "this$0");
                pullState3.messageEvents.postValue(currentMsg);
                return;
            }
            case 13: {
                PelbeTecViewModel pullState2 = (PelbeTecViewModel) target;
                PaymentStatus stat = (PaymentStatus) value;
                int kindDefault = PelbeTecViewModel.KIND_DEFAULT;
                Intrinsics.checkNotNullParameter(pullState2, "this$0");
                // A null status object clears kycStatus instead of keeping the old value.
                pullState2.kycStatus = stat != null ? stat.getStatus() : null;
                return;
            }
            // Tax invoice state is applied in a coroutine on the fragment's main dispatcher, and
            // then row 0 of the adapter is rebound. The launch is not awaited, so
            // notifyItemChanged can run before the coroutine does.
            case 14: {
                TaxInvoiceFragment owner5 = (TaxInvoiceFragment) target;
                TaxInvoiceViewModel.State state = (TaxInvoiceViewModel.State) value;
                int defaultIndex = TaxInvoiceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                LifecycleOwner viewLifecycleOwner6 = owner5.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
                LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.scopeOf(viewLifecycleOwner6);
                CoroutineContext mainDispatcher = owner5.mainDispatcher;
                // mainDispatcher has to be set before any state arrives; while it is still null,
                // the Kotlin helper throws an UninitializedPropertyAccessException.
                if (mainDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
                    throw null;
                }
                CoroutineUtils.launch(lifecycleCoroutineScope, mainDispatcher, 0, new ObserveStateContinuation(state, owner5, null), 2, null);
                RecyclerView.Adapter adapter = owner5.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
                return;
            }
            // The received setting string is not read; any emission only rebinds row 1 of the
            // adapter.
            case 15: {
                ReceiptSettingsFragment owner6 = (ReceiptSettingsFragment) target;
                String setting = (String) value;
                int defaultFlag2 = ReceiptSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                RecyclerView.Adapter adapter2 = owner6.adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(1);
                }
                return;
            }
            // Shows the footer buttons for true and removes them from layout with GONE for false.
            // A null value fails the check before it is unboxed.
            case 16: {
                FilterFragment owner7 = (FilterFragment) target;
                Boolean buttonsVisibility = (Boolean) value;
                int defaultIndex2 = FilterFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                View footerContainer = owner7.footerContainer;
                if (footerContainer != null) {
                    Intrinsics.checkNotNullExpressionValue(buttonsVisibility, "it");
                    footerContainer.setVisibility(buttonsVisibility.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // Turns the chosen product-history filters into a TransactionFilter and reloads. A
            // null list is ignored. Switched-on boolean filters add codes by their title resource:
            // product types go to one list, status codes to another, and the pending title fills a
            // third list.
            case 18: {
                TransactionHistoryProductFragment owner8 = (TransactionHistoryProductFragment) target;
                List filters = (List) value;
                int defaultCode2 = TransactionHistoryProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner8, "this$0");
                if (filters != null) {
                    TransactionHistoryProductViewModel action2 = (TransactionHistoryProductViewModel) owner8.requireViewModel();
                    // The raw groups are stored on the view model as well as the translated filter
                    // built below.
                    action2.filters = filters;
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    for (final Object element : (Iterable) action2.filters) {
                        final FilterGroup group = (FilterGroup) element;
                        CollectionsKt.addAll(arrayList3, group.getFilters());
                    }
                    Date startDate = null;
                    Date endDate = null;
                    // For a start date plus eload and processing checked, startDate comes from the
                    // calendar, the product list is [e_load] and the status list is [created,
                    // invoiced, paid, pending]. A later filter with the same date key overwrites
                    // an earlier one.
                    for (final Object element2 : arrayList3) {
                        final Filter filterElement = (Filter) element2;
                        // Calendar filters set the date bounds, and a null calendar value sets
                        // that bound to null.
                        if (filterElement instanceof Filter.CalendarFilter) {
                            int filterTitleResourceId = filterElement.getKey();
                            if (filterTitleResourceId == R.string.transaction_filter_date_start) {
                                Calendar calendar = ((Filter.CalendarFilter) filterElement).getValue();
                                startDate = calendar == null ? null : calendar.getTime();
                            } else if (filterTitleResourceId == R.string.transaction_filter_date_end) {
                                Calendar calendar = ((Filter.CalendarFilter) filterElement).getValue();
                                endDate = calendar == null ? null : calendar.getTime();
                            }
                        } else if (filterElement instanceof Filter.BooleanFilter && ((Filter.BooleanFilter) filterElement).getValue()) {
                            int filterTitleResourceId = filterElement.getKey();
                            if (filterTitleResourceId == R.string.transaction_product_eload) {
                                arrayList4.add("e_load");
                            } else if (filterTitleResourceId == R.string.shared_res_game_credits) {
                                arrayList4.add("game_credit");
                            } else if (filterTitleResourceId == R.string.shared_res_water) {
                                arrayList4.add("water");
                            } else if (filterTitleResourceId == R.string.shared_res_electricity) {
                                arrayList4.add("electricity");
                            } else if (filterTitleResourceId == R.string.transaction_status_success) {
                                arrayList.add("completed");
                            } else if (filterTitleResourceId == R.string.transaction_status_processing) {
                                arrayList.add("created");
                                arrayList.add("invoiced");
                                arrayList.add("paid");
                                arrayList.add("pending");
                            } else if (filterTitleResourceId == R.string.transaction_status_pending) {
                                arrayList2.add("payment_failed");
                                arrayList2.add("razer_stuck");
                            } else if (filterTitleResourceId == R.string.transaction_status_failed) {
                                arrayList.add("failed");
                                arrayList.add("refunded");
                            }
                        }
                    }
                    // Status codes go second, product types third, the pending codes fifth, and
                    // then the start and end dates. refreshItems is called afterwards so that the
                    // list reloads with this filter.
                    action2.filterState = new TransactionFilter(null, arrayList, arrayList4, null, arrayList2, startDate, endDate, null, null, 9);
                    ((TransactionHistoryProductViewModel) owner8.requireViewModel()).refreshItems();
                }
                return;
            }
            // Wallet history version of kind 18. Only status filters and dates are translated, and
            // processing maps to the single code inprogress.
            case 19: {
                TransactionHistoryWalletFragment owner9 = (TransactionHistoryWalletFragment) target;
                List filters2 = (List) value;
                int defaultCode9 = TransactionHistoryWalletFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner9, "this$0");
                if (filters2 != null) {
                    TransactionHistoryWalletViewModel action3 = (TransactionHistoryWalletViewModel) owner9.requireViewModel();
                    action3.filters = filters2;
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (final Object element : (Iterable) action3.filters) {
                        final FilterGroup group = (FilterGroup) element;
                        CollectionsKt.addAll(arrayList2, group.getFilters());
                    }
                    Date startDate = null;
                    Date endDate = null;
                    for (final Object element2 : arrayList2) {
                        final Filter filterElement = (Filter) element2;
                        if (filterElement instanceof Filter.CalendarFilter) {
                            int filterTitleResourceId = filterElement.getKey();
                            if (filterTitleResourceId == R.string.transaction_filter_date_start) {
                                Calendar calendar = ((Filter.CalendarFilter) filterElement).getValue();
                                startDate = calendar == null ? null : calendar.getTime();
                            } else if (filterTitleResourceId == R.string.transaction_filter_date_end) {
                                Calendar calendar = ((Filter.CalendarFilter) filterElement).getValue();
                                endDate = calendar == null ? null : calendar.getTime();
                            }
                        } else if (filterElement instanceof Filter.BooleanFilter && ((Filter.BooleanFilter) filterElement).getValue()) {
                            int filterTitleResourceId = filterElement.getKey();
                            if (filterTitleResourceId == R.string.transaction_status_success) {
                                arrayList.add("completed");
                            } else if (filterTitleResourceId == R.string.transaction_status_processing) {
                                arrayList.add("inprogress");
                            } else if (filterTitleResourceId == R.string.transaction_status_failed) {
                                arrayList.add("failed");
                            }
                        }
                    }
                    // Status codes go third and the date bounds fourth and fifth into
                    // WithdrawalFilter before refreshItems reloads the list.
                    action3.filterState = new WithdrawalFilter(null, null, arrayList, startDate, endDate, null, null, 3);
                    ((TransactionHistoryWalletViewModel) owner9.requireViewModel()).refreshItems();
                }
                return;
            }
            // Loads the content as HTML into the web view with no base URL and UTF-8 encoding; if
            // the web view is gone, the content is dropped.
            case 20: {
                TermsAndConditionsContentFragment owner10 = (TermsAndConditionsContentFragment) target;
                String content = (String) value;
                int initialIndex2 = TermsAndConditionsContentFragment.initialIndex;
                Intrinsics.checkNotNullParameter(owner10, "this$0");
                Intrinsics.checkNotNullExpressionValue(content, "it");
                WebView webView = owner10.webView;
                if (webView != null) {
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
                return;
            }
            // Voucher list state is checked in a fixed order: loading, then error, then empty,
            // then content. A state flagged both loading and error therefore shows the loader.
            case 21: {
                VoucherListFragment owner11 = (VoucherListFragment) target;
                VoucherListViewModel.State state2 = (VoucherListViewModel.State) value;
                int initialIndex3 = VoucherListFragment.INITIAL_INDEX;
                EmptyStateFullBlock.SizeMode matchParent = EmptyStateFullBlock.SizeMode.MATCH;
                Intrinsics.checkNotNullParameter(owner11, "this$0");
                if (state2.isLoading) {
                    SwipeRefreshReloadableView swiper3 = owner11.contentView;
                    if (swiper3 != null) {
                        LifecycleOwner viewLifecycleOwner7 = owner11.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
                        swiper3.showContent(LifecycleOwnerKt.scopeOf(viewLifecycleOwner7), new SetupContentViewRef(owner11), new VoucherListLoader(owner11, null));
                    }
                    return;
                } else if (state2.isError) {
                    SwipeRefreshReloadableView swiper4 = owner11.contentView;
                    if (swiper4 != null) {
                        LifecycleOwner viewLifecycleOwner8 = owner11.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "viewLifecycleOwner");
                        LifecycleCoroutineScope scope2 = LifecycleOwnerKt.scopeOf(viewLifecycleOwner8);
                        EmptyStateFullBlock.EmptyStateFull emptyStateFull2 = new EmptyStateFullBlock.EmptyStateFull();
                        emptyStateFull2.sizeMode = matchParent;
                        emptyStateFull2.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                        String string3 = owner11.getString(R.string.shared_res_error_title);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.shared_res_error_title)");
                        emptyStateFull2.setTitle(string3);
                        String string4 = owner11.getString(R.string.shared_res_error_description);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_error_description)");
                        emptyStateFull2.description = string4;
                        emptyStateFull2.mainActionLabel = owner11.getString(R.string.shared_res_refresh);
                        emptyStateFull2.onMainActionClick = new RetryClick(owner11);
                        swiper4.showEmpty(scope2, emptyStateFull2);
                    }
                    return;
                } else if (state2.isEmpty) {
                    SwipeRefreshReloadableView swiper5 = owner11.contentView;
                    if (swiper5 != null) {
                        LifecycleOwner viewLifecycleOwner9 = owner11.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner9, "viewLifecycleOwner");
                        LifecycleCoroutineScope scope3 = LifecycleOwnerKt.scopeOf(viewLifecycleOwner9);
                        EmptyStateFullBlock.EmptyStateFull emptyStateFull3 = new EmptyStateFullBlock.EmptyStateFull();
                        emptyStateFull3.sizeMode = matchParent;
                        emptyStateFull3.image = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_general_nosearch.png", false, 2));
                        String string6 = owner11.getString(R.string.empty_vouchers_title);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.empty_vouchers_title)");
                        emptyStateFull3.setTitle(string6);
                        String string7 = owner11.getString(R.string.empty_vouchers_description);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.empty_vouchers_description)");
                        emptyStateFull3.description = string7;
                        swiper5.showEmpty(scope3, emptyStateFull3);
                    }
                    return;
                } else {
                    SwipeRefreshReloadableView swiper6 = owner11.contentView;
                    if (swiper6 != null) {
                        LifecycleOwner viewLifecycleOwner10 = owner11.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner10, "viewLifecycleOwner");
                        swiper6.showContent(LifecycleOwnerKt.scopeOf(viewLifecycleOwner10), new SetupContentViewRefCopy(owner11), new VoucherStateLoader(owner11, state2, null));
                    }
                    return;
                }
            }
            case 22: {
                EvroTecFragment owner12 = (EvroTecFragment) this.target;
                Pair pair = (Pair) value;
                int defaultIndex3 = EvroTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner12, "this$0");
                // The pair's first value is the snackbar tone and its second is the message text.
                owner12.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            }
            case 24: {
                WithdrawBalanceFragment owner13 = (WithdrawBalanceFragment) this.target;
                Pair pair2 = (Pair) value;
                Spacing defaultWidth = WithdrawBalanceFragment.defaultWidth;
                Intrinsics.checkNotNullParameter(owner13, "this$0");
                // Only a true first value acts: it rebinds the item with id 102 if the adapter
                // holds it, because findPosition gives -1 otherwise.
                if ((Boolean) pair2.getFirst()) {
                    AdapterItemFinder adapter3 = owner13.adapter;
                    int highlightIndex2 = adapter3 == null ? -1 : adapter3.findPosition(102L);
                    if (highlightIndex2 > -1) {
                        RecyclerView.Adapter adapter4 = owner13.adapter;
                        if (adapter4 != null) {
                            adapter4.notifyItemChanged(highlightIndex2);
                        }
                    }
                }
                return;
            }
            // Every kind without its own case here, such as 23, posts the pair to the withdrawal
            // detail view model's errors with postValue.
            default: {
                StateViewModel viewModel = (WithdrawalDetailViewModel) this.target;
                Pair pair3 = (Pair) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errors.postValue(pair3);
                return;
            }
        }
    }

    /**
     * A value observed through LiveData (EventBridge's observer role) goes to accept.
     */
    @Override
    public void onEvent(Object value) {
        accept(value);
    }

    /**
     * Completes the given completion with the Subscription held in target; kind is not read.
     */
    @Override
    public void invoke(Object obj) {
        Subscription doc = (Subscription) this.target;
        CoroutineJob.Completion completion = (CoroutineJob.Completion) obj;
        int i = CoroutineDefaults.DEFAULT_FLAG;
        completion.complete(doc);
    }

    /**
     * Returns what the Provider in target provides, asking it again on each call.
     */
    @Override
    public Object get() {
        return ((Provider) this.target).provide();
    }
}
