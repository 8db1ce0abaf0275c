/*
 * Implements many unrelated callbacks in one final class, so each instance can serve as a
 * LiveData-style observer, a Room statement runner, an ExoPlayer listener event, a datatransport
 * critical section, a fragment-result listener, a popup-menu listener or a swipe-refresh listener.
 * Every instance holds two captured values and a kind tag, all set once in the constructor. Each
 * interface method casts first and second to the types its body needs and runs that body.
 * onChanged, invoke(Object) and onRefresh switch on kind to choose a body; the other methods
 * ignore it. Whoever creates an instance must pair the kind with values of the types the chosen
 * body casts to, or the first cast throws ClassCastException when the callback fires.
 */
package app.dispatch;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import androidx.arch.core.util.Function;
import banner.InfoBanner;
import button.ActionButton;
import card.CardRenderer;
import card.RenderCardCoroutine;
import cardstate.CardViewState;
import kotlin.collections.EmptyList;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import components.PlaceholderView;
import kotlinx.coroutines.BuildersKt;
import app.ui.cards.CoroutineUtils;
import androidx.lifecycle.Observer;
import app.dialog2.ActionDialog;
import eloadstate.ELoadContract;
import eloadstate.ELoadUiState;
import app.home.eload.EloadViewModel;
import app.ui.section.BaseSection;
import app.banner.carousel.BannerSectionPresenter;
import form.RenderFormCoroutine;
import banner.BannerState;
import kotlin.jvm.functions.Function1;
import inquiry.InquiryStateHolder;
import inquirydata.InquiryExternalData;
import inquirydata.InquiryState;
import invoice.TaxInvoiceRetryAction;
import itemlist.ItemList;
import items.ViewItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import listadapter.AdapterItemFinder;
import com.mikepenz.fastadapter.items.AbstractItem;
import notice.NoticeDialog;
import app.home.HomeSectionBuilder;
import page.RenderPageCoroutine;
import wallet.header.WalletHeaderState;
import app.contactsupport.ContactSupportDelegate;
import panel.RenderPanelCoroutine;
import app.contactsupport2.ContactSupportState;
import payment.PaymentStateHolder;
import paymentdata.PaymentExternalData;
import paymentdata.PaymentState;
import app.navbar.NavBarMenu;
import app.navbar.NavBarItem;
import app.transaction.status.AccountFrozenAcknowledgment;
import app.transaction.status.FragmentBinder;
import app.transaction.status.AccountSessionViewModel;
import app.transaction.receipt.ReceiptFragmentDelegate;
import receipt.UpdateReceiptPriceCoroutine;
import androidx.fragment.app.FragmentResultListener;
import sections.PlaceholderBindAction;
import sections.PlaceholderRecycleAction;
import sections.PlaceholderViewBinder;
import sections.PlaceholderViewFactory;
import sections.SectionListController;
import sections.SectionListViewModel;
import app.payment.PaymentStatus;
import sheet.RenderSheetCoroutine;
import app.totalprice.BalanceBinding;
import pricing.TotalPriceState;
import app.ui.component.Spacing;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import state.StateHolder;
import list.item.ShimmerViewModel;
import info.ITransactionInfo;
import info.TransactionInfoState;
import app.detailinfo.DetailInfoViewModel;
import transaction.detail.DetailInfoStore;
import transaction.detail.DetailInfoState;
import transfer.TransferStateHolder;
import transferdata.TransferExternalData;
import transferdata.TransferState;
import walletdetail.WalletDetailStateHolder;
import walletdetaildata.WalletDetailExternalData;
import walletdetaildata.WalletDetailState;
import withdraw.AmountInputBindAction;
import withdraw.AmountInputBinder;
import withdraw.AmountInputFactory;
import withdraw.AmountInputRecycleAction;
import withdraw.AvailableBalanceProvider;
import withdraw.InfoBannerBindAction;
import withdraw.InfoBannerBinder;
import withdraw.InfoBannerFactory;
import withdraw.InfoBannerRecycleAction;
import withdraw.RemainingBalanceProvider;
import withdraw.WithdrawButtonBindAction;
import withdraw.WithdrawButtonBinder;
import withdraw.WithdrawButtonFactory;
import withdraw.WithdrawButtonRecycleAction;
import withdraw.WithdrawalAmountProvider;
import withdraw.WithdrawalFeeProvider;
import listadapter.TutorialsAdapter;
import withdraw.WithdrawRows;

/**
 * Shared listener implementation; {@code kind} selects which callback body runs
 * and {@code first}/{@code second} hold the values that body works on.
 */
public final class ListenerDispatcher implements Function, PopupMenu.OnMenuItemClickListener, FragmentResultListener,
        SwipeRefreshLayout.OnRefreshListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, app.event.EventBridge {
    /**
     * Case label that picks the body in onChanged, invoke(Object) and onRefresh; kinds with no
     * case label fall to each switch's default body, so an unlisted kind runs the withdraw screen,
     * the audio-attributes event or the voucher refresh.
     */
    public final int kind;
    /**
     * First captured value, usually the receiver such as a fragment, a state holder or an event
     * time; its runtime type must match what the body for kind expects.
     */
    public final Object first;
    /**
     * Second captured value, usually the collaborator or event argument that goes with first; it
     * is read and cast only inside the matching body.
     */
    public final Object second;

    /**
     * Note the argument order: the two captured values come before the kind, unlike the field
     * order. Nothing is validated here, so a mismatched pairing only fails when the callback runs.
     */
    public ListenerDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sends the batched onEvents callback to one analytics listener, built from the player in
     * second and the flags set for this iteration, with an empty SparseArray supplied for the
     * per-event times.
     */
    @Override
    public void invoke(Object listener, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector collector = (com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onEvents(player, new com.google.android.exoplayer2.analytics.AnalyticsListener.Events(flags, new android.util.SparseArray<>()));
    }

    /**
     * Replays a recorded statement on a real database: input is the opened SupportSQLiteDatabase,
     * first holds the SQL in a and its recorded arguments in b, and second is the function applied
     * to the compiled statement, whose result is returned.
     */
    @Override
    public Object apply(Object input) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement statementSource =
                (AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement) this.first;
        Function statementFunction = (Function) this.second;
        // The statement is compiled fresh against the database passed in, so the recorded
        // arguments must be bound again before use.
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) input).compileStatement(statementSource.a);
        // Bind the recorded arguments; SQLite bind indexes start at 1
        int bindIndex;
        // bindIndex is set to index + 1 inside the body and then becomes the next index, so the
        // loop walks 0..size-1 while binding at 1..size; for example, a list of two arguments
        // binds at positions 1 and 2.
        for (int index = 0; index < statementSource.b.size(); index = bindIndex) {
            bindIndex = index + 1;
            Object arg = statementSource.b.get(index);
            // Only null, Long, Double, String and byte[] have a matching bind call; a value of any
            // other type takes none of these branches and binds nothing at its position.
            if (arg == null) {
                statement.bindNull(bindIndex);
            } else if (arg instanceof Long) {
                statement.bindLong(bindIndex, (Long) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(bindIndex, (Double) arg);
            } else if (arg instanceof String) {
                statement.bindString(bindIndex, (String) arg);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(bindIndex, (byte[]) arg);
            }
        }
        // The function runs only after every recorded argument has been bound, so it sees a
        // statement ready to execute.
        return statementFunction.apply(statement);
    }

    /**
     * Handles the receipt price result: first is the fragment and second the
     * ReceiptFragmentDelegate whose session provider supplies the coroutine context.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        Fragment fragment = (Fragment) this.first;
        ReceiptFragmentDelegate handler = (ReceiptFragmentDelegate) this.second;
        // A missing key or a value that is not a BigDecimal both give null here, and the next
        // steps turn that into zero.
        Serializable serializable = bundle.getSerializable("resultReceiptNewPrice");
        BigDecimal newPrice;
        if (serializable instanceof BigDecimal) {
            newPrice = (BigDecimal) serializable;
        } else {
            newPrice = null;
        }
        // Defaulting to BigDecimal.ZERO means the update coroutine never receives a null price.
        BigDecimal price = newPrice == null ? BigDecimal.ZERO : newPrice;
        // The view lifecycle owner's scope is used, so the price update coroutine is cancelled
        // when the fragment's view is destroyed.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), handler.sessionProvider, 0,
                new UpdateReceiptPriceCoroutine(handler, fragment, price, null), 2, null);
    }

    /**
     * Runs inside the datatransport synchronization guard: loads the batch of stored events for
     * the transport context in second from the EventStore in first and returns it as the guarded
     * result.
     */
    @Override
    public Object execute() {
        com.google.android.datatransport.runtime.scheduling.persistence.EventStore source = (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.first;
        com.google.android.datatransport.runtime.TransportContext argument = (com.google.android.datatransport.runtime.TransportContext) this.second;
        return source.loadBatch(argument);
    }

    /**
     * Observer body chosen by kind. The value is the newly emitted data, and each case casts it to
     * the state type it expects. Kinds 4, 12, 13, 14, 16, 19 and 20 ignore it and read their
     * external data source directly.
     */
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                {
                    // Section list: items with identifier 0 and 1 are the content and the
                    // placeholder, and their positions are looked up before any change so that
                    // each item is toggled from the current adapter contents.
                    SectionListController controller = (SectionListController) this.first;
                    Fragment fragment = (Fragment) this.second;
                    SectionListViewModel.ViewState viewState = (SectionListViewModel.ViewState) value;
                    int contentPosition = controller.adapter.getPosition(0L);
                    int placeholderPosition = controller.adapter.getPosition(1L);
                    // When the placeholder should show, the content item is removed and the
                    // placeholder is added only if it is not already present, so repeated
                    // emissions do not stack placeholders.
                    if (viewState.placeholderVisible) {
                        controller.removeItemAt(contentPosition);
                        if (placeholderPosition == -1) {
                            FastItemAdapter adapter = controller.adapter;
                            // Using the class hash code as the view type gives every placeholder
                            // row the same view type, so its views can be recycled among
                            // placeholder rows.
                            int viewType = PlaceholderView.class.hashCode();
                            PlaceholderBindAction bindAction = PlaceholderBindAction.INSTANCE;
                            ViewItem placeholderItem = new ViewItem<>(viewType, new PlaceholderViewFactory());
                            placeholderItem.binder = new PlaceholderViewBinder(bindAction);
                            placeholderItem.setRecycleAction(PlaceholderRecycleAction.INSTANCE);
                            // Identifier 1 is the value looked up at the top of this case, which
                            // is what makes the presence check work on the next emission.
                            placeholderItem.identifier = 1L;
                            adapter.add(placeholderItem);
                        }
                    } else {
                        // Switching to content removes the placeholder, then adds a freshly built
                        // content item if none exists, or tells the adapter to rebind everything
                        // so an existing content row shows the new state.
                        controller.removeItemAt(placeholderPosition);
                        FastItemAdapter adapter = controller.adapter;
                        if (contentPosition == -1) {
                            adapter.add(controller.createContentItem(fragment));
                        } else {
                            adapter.notifyAdapterDataSetChanged();
                        }
                    }
                    return;
                }
            case 3:
                {
                    Fragment fragment = (Fragment) this.first;
                    ContactSupportDelegate renderer = (ContactSupportDelegate) this.second;
                    ContactSupportState viewState = (ContactSupportState) value;
                    // Contact support panel: rendering runs as a coroutine on the renderer's
                    // dispatcher in the view lifecycle scope, so it stops if the view goes away
                    // before it finishes.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), renderer.dispatcher, 0,
                            new RenderPanelCoroutine(viewState, renderer, fragment, null), 2, null);
                    return;
                }
            case 4:
                {
                    // Detail info: the new state's loading flag is true only when the store's
                    // isLoading value is exactly Boolean.TRUE, so a null value counts as not
                    // loading.
                    BaseSection holder = (DetailInfoViewModel) this.first;
                    DetailInfoStore externalData = (DetailInfoStore) this.second;
                    holder.setState(DetailInfoState.copy$default((DetailInfoState) holder.getState(),
                            Objects.equals(externalData.isLoading().getValue(), Boolean.TRUE), false, null, 6));
                    return;
                }
            case 6:
                {
                    // Account status: the emitted code is compared against 98, and any other
                    // value, including null, does nothing.
                    FragmentBinder controller = (FragmentBinder) this.first;
                    Fragment fragment = (Fragment) this.second;
                    Integer code = (Integer) value;
                    if (code != null && code.intValue() == 98) {
                        AccountSessionViewModel dialogContent = controller.viewModel;
                        Context context = fragment.getContext();
                        // No dialog is shown when the fragment is detached and has no context,
                        // which also skips the acknowledgment.
                        if (context != null) {
                            AccountFrozenAcknowledgment configure = new AccountFrozenAcknowledgment(context, dialogContent, fragment);
                            // The acknowledgment object fills in the one-button builder through
                            // invoke before the type is set and the dialog is constructed and
                            // shown.
                            ActionDialog.DialogBuilder builder = new ActionDialog.OneButtonBuilder();
                            configure.invoke(builder);
                            builder.setType(3);
                            new ActionDialog(context, builder).dialog.show();
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Total price sheet: rendering is launched in the fragment's own lifecycle
                    // scope, not its view's, on the renderer's main context.
                    Fragment fragment = (Fragment) this.first;
                    BalanceBinding renderer = (BalanceBinding) this.second;
                    TotalPriceState viewState = (TotalPriceState) value;
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), renderer.mainContext, 0,
                            new RenderSheetCoroutine(viewState, renderer, fragment, null), 2, null);
                    return;
                }
            case 8:
                {
                    // Card view: requireContext is called before the launch, so this throws if the
                    // fragment is not attached when the state arrives.
                    Fragment fragment = (Fragment) this.first;
                    CardRenderer renderer = (CardRenderer) this.second;
                    CardViewState viewState = (CardViewState) value;
                    Context context = fragment.requireContext();
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), renderer.dispatcher, 0,
                            new RenderCardCoroutine(viewState, renderer, context, null), 2, null);
                    return;
                }
            case 11:
                {
                    // Banner section: the form render coroutine runs on the presenter's default
                    // dispatcher within the view lifecycle scope.
                    Fragment fragment = (Fragment) this.first;
                    BannerSectionPresenter renderer = (BannerSectionPresenter) this.second;
                    BannerState viewState = (BannerState) value;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), renderer.defaultDispatcher, 0,
                            new RenderFormCoroutine(viewState, renderer, fragment, null), 2, null);
                    return;
                }
            case 12:
                {
                    // Inquiry: the loading flag is copied into a new state, with only an exact
                    // Boolean.TRUE counting as loading.
                    StateHolder holder = (InquiryStateHolder) this.first;
                    InquiryExternalData externalData = (InquiryExternalData) this.second;
                    holder.setState(InquiryState.copy$default((InquiryState) holder.getState(),
                            Objects.equals(externalData.getLoading().getValue(), Boolean.TRUE), null, null, 6));
                    return;
                }
            case 13:
                {
                    // Payment: same loading-flag copy as the inquiry case, read from the payment
                    // external data.
                    StateHolder holder = (PaymentStateHolder) this.first;
                    PaymentExternalData externalData = (PaymentExternalData) this.second;
                    holder.setState(PaymentState.copy$default((PaymentState) holder.getState(),
                            Objects.equals(externalData.getLoading().getValue(), Boolean.TRUE), null, null, 6));
                    return;
                }
            case 14:
                {
                    // ELoad: reads the latest KYC status from the contract's updates rather than
                    // from the emitted value, so the state always reflects the contract's current
                    // status at the time of the emission.
                    EloadViewModel holder = (EloadViewModel) this.first;
                    ELoadContract externalData = (ELoadContract) this.second;
                    ELoadUiState state = holder.getState();
                    PaymentStatus selection = externalData.kycStatusUpdates().getValue();
                    // Mask 11 = 0b1011 keeps parameters 1, 2 and 4 and replaces only the third,
                    // the KYC status. An empty status sets it to null.
                    holder.setState(ELoadUiState.copyWith(state, false, false,
                            selection != null ? selection.getStatus() : null, null, 11));
                    return;
                }
            case 15:
                {
                    // Wallet header: the page render coroutine is launched on the builder's
                    // dispatcher in the view lifecycle scope.
                    Fragment fragment = (Fragment) this.first;
                    HomeSectionBuilder renderer = (HomeSectionBuilder) this.second;
                    WalletHeaderState viewState = (WalletHeaderState) value;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), renderer.dispatcher, 0,
                            new RenderPageCoroutine(viewState, renderer, fragment, null), 2, null);
                    return;
                }
            case 16:
                {
                    // Transfer: the loading flag is copied the same way as in the inquiry and
                    // payment cases, with null treated as not loading.
                    StateHolder holder = (TransferStateHolder) this.first;
                    TransferExternalData externalData = (TransferExternalData) this.second;
                    holder.setState(TransferState.copy$default((TransferState) holder.getState(),
                            Objects.equals(externalData.getLoading().getValue(), Boolean.TRUE), false, null, null, 14));
                    return;
                }
            case 17:
                {
                    // Tax invoice: a non-null Uri is opened through the view model's repository
                    // using the context in second.
                    TaxInvoiceFragment fragment = (TaxInvoiceFragment) this.first;
                    Context context = (Context) this.second;
                    Uri uri = (Uri) value;
                    if (uri != null) {
                        fragment.getViewModel().invoiceRepository.openUri(context, uri);
                    } else {
                        // A null Uri shows a notice dialog whose retry action belongs to this
                        // fragment; the fragment's own context is used for it, and nothing shows
                        // if the fragment is detached.
                        Context fragmentContext = fragment.getContext();
                        if (fragmentContext != null) {
                            new NoticeDialog(fragmentContext, new TaxInvoiceRetryAction(fragment)).show();
                        }
                    }
                    return;
                }
            case 19:
                {
                    // Transaction info: the content list is read from the external data, and a
                    // null list becomes Kotlin's EmptyList, so the state never holds a null list.
                    BaseSection holder = (ShimmerViewModel) this.first;
                    ITransactionInfo externalData = (ITransactionInfo) this.second;
                    TransactionInfoState state = (TransactionInfoState) holder.getState();
                    List<?> entries = (List) externalData.getContentData().getValue();
                    holder.setState(TransactionInfoState.copy$default(state, false, entries == null ? EmptyList.INSTANCE : entries, 1));
                    return;
                }
            case 20:
                {
                    // Wallet detail: the title resource is chosen from the type string, for
                    // example "type_withdrawal" gives the total label.
                    StateHolder holder = (WalletDetailStateHolder) this.first;
                    WalletDetailExternalData externalData = (WalletDetailExternalData) this.second;
                    WalletDetailState state = (WalletDetailState) holder.getState();
                    String type = externalData.getType().getValue();
                    int titleRes;
                    if ("type_cashback".equals(type)) {
                        titleRes = R.string.shared_res_cashback;
                    } else if ("type_withdrawal".equals(type)) {
                        titleRes = R.string.shared_res_total;
                    } else {
                        // Any other type, including null, falls back to the add-balance title.
                        titleRes = R.string.shared_res_add_balance;
                    }
                    holder.setState(WalletDetailState.copy$default(state, false, titleRes, null, null, null, null, 61));
                    return;
                }
            case 21:
                {
                    // The checkout's voucher row (VoucherSection): its binder reads the state at
                    // bind time, so a new state binds the row again.
                    ((app.voucher2.VoucherSection) this.first).adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    // Withdraw screen: list rows are keyed by identifier, with 102 as the anchor
                    // that precedes the banner and amount input, 103 the amount input, 104 to 107
                    // the summary rows and 108 the button; every lookup returns -1 when the row is
                    // absent or the adapter is null.
                    WithdrawBalanceFragment fragment = (WithdrawBalanceFragment) this.first;
                    Context context = (Context) this.second;
                    WithdrawBalanceViewModel.WithdrawState viewState = (WithdrawBalanceViewModel.WithdrawState) value;
                    AdapterItemFinder finder = fragment.adapter;
                    int itemCount;
                    if (finder == null) {
                        itemCount = 0;
                    } else {
                        itemCount = finder.getItemCount();
                    }
                    // itemCount and these positions are read once, before any insertion below, and
                    // the later checks compare against these values.
                    int infoPosition = finder == null ? -1 : finder.getPosition(102L);
                    AdapterItemFinder inputFinder = fragment.adapter;
                    // Because inputPosition is read here, if this same call inserts the amount
                    // input then inputPosition stays -1, and the summary rows are added on a later
                    // emission.
                    int inputPosition = inputFinder == null ? -1 : inputFinder.getPosition(103L);
                    // itemCount <= infoPosition + 1 holds only when row 102 is the last row; for
                    // example, with 102 at position 3 and 4 rows, 4 <= 4 holds and the three new
                    // rows go in at position 4.
                    Boolean amountInputVisible = viewState.isAccountEnabled();
                    Boolean isTrue = Boolean.TRUE;
                    // Insert the banner and amount input right after item 102 when they are not shown yet
                    if (Objects.equals(amountInputVisible, isTrue) && itemCount <= infoPosition + 1) {
                        AdapterItemFinder anchorFinder = fragment.adapter;
                        int anchorPosition;
                        if (anchorFinder == null) {
                            anchorPosition = -1;
                        } else {
                            anchorPosition = anchorFinder.getPosition(102L);
                        }
                        // A missing anchor row means there is no place to insert the rows, so the
                        // insertion is skipped.
                        if (anchorPosition > -1) {
                            TutorialsAdapter listAdapter = fragment.adapter;
                            if (listAdapter != null) {
                                int insertPosition = anchorPosition + 1;
                                AbstractItem[] newItems = new AbstractItem[3];
                                newItems[0] = WithdrawRows.createSpacerItem(fragment, WithdrawRows.INFO_SPACING);
                                InfoBannerBindAction bannerBindAction = new InfoBannerBindAction(fragment);
                                // Like the placeholder rows, the banner takes its view type from
                                // its class hash code, while the amount input below uses 103 as
                                // both its view type and its identifier.
                                int bannerViewType = InfoBanner.class.hashCode();
                                ViewItem bannerItem = new ViewItem<>(bannerViewType, new InfoBannerFactory());
                                bannerItem.binder = new InfoBannerBinder(bannerBindAction);
                                bannerItem.setRecycleAction(InfoBannerRecycleAction.INSTANCE);
                                newItems[1] = bannerItem;
                                String currencyPlaceholder = fragment.getString(R.string.shared_res_currency_ph);
                                AmountInputBindAction inputBindAction = new AmountInputBindAction(currencyPlaceholder, fragment, context);
                                ViewItem inputItem = new ViewItem<>(103, new AmountInputFactory());
                                inputItem.binder = new AmountInputBinder(inputBindAction);
                                inputItem.setRecycleAction(AmountInputRecycleAction.INSTANCE);
                                // Setting identifier 103 lets later emissions find the input with
                                // getPosition(103L) and use it as the anchor for the summary rows.
                                inputItem.identifier = 103L;
                                newItems[2] = inputItem;
                                ItemList itemList = listAdapter.items;
                                // All three rows are inserted in one call, in the order spacer,
                                // banner, input, directly after the anchor row.
                                itemList.addAll(insertPosition, Arrays.asList(newItems));
                            }
                        }
                    }
                    // The summary rows and button show only when both the amount-valid flag and
                    // the account-enabled flag are exactly Boolean.TRUE; null counts as false.
                    boolean summaryVisible = Objects.equals(viewState.getAmountValid(), isTrue)
                            && Objects.equals(viewState.isAccountEnabled(), isTrue);
                    // The summary rows are inserted only when the amount input is the last row;
                    // otherwise they already exist or the input is missing.
                    if (summaryVisible && itemCount <= inputPosition + 1) {
                        // Insert the summary rows and the button after the amount input
                        AdapterItemFinder anchorFinder = fragment.adapter;
                        int anchorPosition;
                        if (anchorFinder == null) {
                            anchorPosition = -1;
                        } else {
                            anchorPosition = anchorFinder.getPosition(103L);
                        }
                        if (anchorPosition > -1) {
                            TutorialsAdapter listAdapter = fragment.adapter;
                            if (listAdapter != null) {
                                // The six rows land in order spacer, 104, 105, 106, 107, 108; for
                                // example, with the input at position 4 they occupy positions 5 to
                                // 10.
                                int insertPosition = anchorPosition + 1;
                                AbstractItem[] newItems = new AbstractItem[6];
                                newItems[0] = WithdrawRows.createSpacerItem(fragment, WithdrawRows.SUMMARY_SPACING);
                                String availableBalanceLabel = fragment.getString(R.string.shared_res_available_balance);
                                // Each summary row takes a label, a provider that computes its
                                // value from the fragment, and its identifier, which is also the
                                // row key for later lookups; the balance row also passes
                                // Spacing.x20 and the remaining-balance row passes true.
                                newItems[1] = WithdrawRows.createSummaryItem$default(fragment, availableBalanceLabel,
                                        new AvailableBalanceProvider(fragment), Spacing.x20, 104, 104L, false, 32);
                                String amountLabel = fragment.getString(R.string.wallet_withdrawal_amount);
                                newItems[2] = WithdrawRows.createSummaryItem$default(fragment, amountLabel,
                                        new WithdrawalAmountProvider(fragment), null, 105, 105L, false, 36);
                                String feeLabel = fragment.getString(R.string.wallet_withdrawal_fee);
                                newItems[3] = WithdrawRows.createSummaryItem$default(fragment, feeLabel,
                                        new WithdrawalFeeProvider(fragment), null, 106, 106L, false, 36);
                                String remainingLabel = fragment.getString(R.string.wallet_remaining_balance);
                                newItems[4] = WithdrawRows.createSummaryItem$default(fragment, remainingLabel,
                                        new RemainingBalanceProvider(fragment), null, 107, 107L, true, 4);
                                WithdrawButtonBindAction buttonBindAction = new WithdrawButtonBindAction(fragment, context);
                                int buttonViewType = ActionButton.class.hashCode();
                                ViewItem buttonItem = new ViewItem<>(buttonViewType, new WithdrawButtonFactory());
                                buttonItem.binder = new WithdrawButtonBinder(buttonBindAction);
                                buttonItem.setRecycleAction(WithdrawButtonRecycleAction.INSTANCE);
                                // Identifier 108 is what the removal branch looks up to delete the
                                // button.
                                buttonItem.identifier = 108L;
                                newItems[5] = buttonItem;
                                ItemList itemList = listAdapter.items;
                                itemList.addAll(insertPosition, Arrays.asList(newItems));
                            }
                        }
                    } else if (summaryVisible) {
                        // Summary already shown: refresh the amount and remaining balance rows
                        AdapterItemFinder amountFinder = fragment.adapter;
                        int amountPosition;
                        if (amountFinder == null) {
                            amountPosition = -1;
                        } else {
                            amountPosition = amountFinder.getPosition(105L);
                        }
                        AdapterItemFinder remainingFinder = fragment.adapter;
                        int remainingPosition;
                        if (remainingFinder == null) {
                            remainingPosition = -1;
                        } else {
                            remainingPosition = remainingFinder.getPosition(107L);
                        }
                        // Only the amount and remaining-balance rows are rebound, and only when
                        // both are found; the balance and fee rows are left as they are.
                        if (amountPosition > -1 && remainingPosition > -1) {
                            RecyclerView.Adapter amountAdapter = fragment.adapter;
                            if (amountAdapter != null) {
                                amountAdapter.notifyItemChanged(amountPosition);
                            }
                            RecyclerView.Adapter remainingAdapter = fragment.adapter;
                            if (remainingAdapter != null) {
                                remainingAdapter.notifyItemChanged(remainingPosition);
                            }
                        }
                    } else {
                        // Summary hidden: remove its rows, the button and the spacer above them
                        AdapterItemFinder balanceFinder = fragment.adapter;
                        int balancePosition;
                        if (balanceFinder == null) {
                            balancePosition = -1;
                        } else {
                            balancePosition = balanceFinder.getPosition(104L);
                        }
                        AdapterItemFinder amountFinder = fragment.adapter;
                        int amountPosition = amountFinder == null ? -1 : amountFinder.getPosition(105L);
                        AdapterItemFinder feeFinder = fragment.adapter;
                        int feePosition = feeFinder == null ? -1 : feeFinder.getPosition(106L);
                        AdapterItemFinder remainingFinder = fragment.adapter;
                        int remainingPosition = remainingFinder == null ? -1 : remainingFinder.getPosition(107L);
                        AdapterItemFinder buttonFinder = fragment.adapter;
                        int buttonPosition = buttonFinder == null ? -1 : buttonFinder.getPosition(108L);
                        // Rows are removed from the highest position down (108, 107, 106, 105,
                        // 104), so each removal leaves the smaller positions still to be removed
                        // unchanged; with rows at 6 to 10 they go 10, 9, 8, 7, 6.
                        if (balancePosition > -1) {
                            TutorialsAdapter buttonAdapter = fragment.adapter;
                            if (buttonAdapter != null) {
                                buttonAdapter.removeAt(buttonPosition);
                            }
                            TutorialsAdapter remainingAdapter = fragment.adapter;
                            if (remainingAdapter != null) {
                                remainingAdapter.removeAt(remainingPosition);
                            }
                            TutorialsAdapter feeAdapter = fragment.adapter;
                            if (feeAdapter != null) {
                                feeAdapter.removeAt(feePosition);
                            }
                            TutorialsAdapter amountAdapter = fragment.adapter;
                            if (amountAdapter != null) {
                                amountAdapter.removeAt(amountPosition);
                            }
                            TutorialsAdapter balanceAdapter = fragment.adapter;
                            if (balanceAdapter != null) {
                                balanceAdapter.removeAt(balancePosition);
                            }
                            TutorialsAdapter spacerAdapter = fragment.adapter;
                            if (spacerAdapter != null) {
                                // The spacer was inserted directly before row 104, so
                                // balancePosition - 1 still points at it after the rows after it
                                // are removed; in the example above it is position 5.
                                spacerAdapter.removeAt(balancePosition - 1);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 23:
                {
                    // Forwards a media metadata change to one analytics listener with the event
                    // time captured in first.
                    com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first;
                    MediaMetadata argument = (MediaMetadata) this.second;
                    ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onMediaMetadataChanged(eventTime, argument);
                    return;
                }
            case 24:
                {
                    // Forwards a playback parameters change with the captured event time and
                    // parameters.
                    com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first;
                    PlaybackParameters argument = (PlaybackParameters) this.second;
                    ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onPlaybackParametersChanged(eventTime, argument);
                    return;
                }
            case 25:
                {
                    // Forwards a timed metadata event with the captured event time.
                    com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first;
                    com.google.android.exoplayer2.metadata.Metadata argument = (com.google.android.exoplayer2.metadata.Metadata) this.second;
                    ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onMetadata(eventTime, argument);
                    return;
                }
            case 26:
                {
                    // Forwards the release of a video decoder, with the decoder name as the String
                    // argument.
                    com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first;
                    String argument = (String) this.second;
                    ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onVideoDecoderReleased(eventTime, argument);
                    return;
                }
            default:
                {
                    // Every other kind forwards an audio attributes change, so any kind not listed
                    // above must be paired with an EventTime and AudioAttributes.
                    com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first;
                    com.google.android.exoplayer2.audio.AudioAttributes argument = (com.google.android.exoplayer2.audio.AudioAttributes) this.second;
                    ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onAudioAttributesChanged(eventTime, argument);
                    return;
                }
        }
    }

    /**
     * Looks up the clicked item by its title text in the menu's title map and passes the match to
     * the builder's onSelect callback if one is set. Returns true whenever a match exists, even
     * with no callback, and false for an unknown title.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        NavBarMenu helper = (NavBarMenu) this.first;
        NavBarMenu.Builder builder = (NavBarMenu.Builder) this.second;
        NavBarItem option = helper.itemsByTitle.get(item.getTitle().toString());
        if (option != null) {
            Function1 listener = builder.onSelect;
            if (listener != null) {
                listener.invoke(option);
            }
        }
        return option != null;
    }

    @Override
    public void onRefresh() {
        // Each branch first turns off the refresh spinner and then asks its view model for data,
        // so the spinner stops at once instead of waiting for the load.
        switch (kind) {
            case 9:
                {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.first;
                    BaseFragment fragment = (FAQFragment) this.second;
                    swipeRefreshLayout.setRefreshing(false);
                    ((FAQViewModel) fragment.getViewModel()).refresh();
                    return;
                }
            case 10:
                {
                    // The bills list reloads through fetchBillsItems with a null argument rather
                    // than a refresh method.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.first;
                    BaseFragment fragment = (BillsProductListFragment) this.second;
                    swipeRefreshLayout.setRefreshing(false);
                    ((BillsProductListViewModel) fragment.getViewModel()).fetchBillsItems(null);
                    return;
                }
            default:
                {
                    // Kinds other than 9 and 10 take this voucher-list branch, so second must be a
                    // VoucherListFragment.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.first;
                    BaseFragment fragment = (VoucherListFragment) this.second;
                    swipeRefreshLayout.setRefreshing(false);
                    ((VoucherListViewModel) fragment.getViewModel()).refresh();
                    return;
                }
        }
    }
}
