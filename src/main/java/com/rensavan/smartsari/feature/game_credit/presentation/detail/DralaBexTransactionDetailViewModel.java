/*
 * Backs the game credit transaction detail screen. populateDetailItems, populatePriceDetail and
 * populateSummary take a Context and a Transaction and turn them into rows, a price breakdown, a
 * price summary and a receipt, set on MutableLiveData fields. DetailDataSource, built once in the
 * constructor, exposes those same LiveData objects through the interfaces the screen's sections
 * read, so each set call reaches every section observing it. The view model also acts as
 * OrderTrackingView, keeping referrer values in orderId, orderCode and navigator, and forwards
 * section events into errorEvents and messageEvents. All writes use setValue, so callers must be
 * on the main thread.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

import app.transaction.status.AccountSessionViewModel;
import app.totalprice.BalanceViewModel;
import app.ui.builders.ScreenViewModel;
import app.ui.cards.CardActionsView;
import app.checkout.model.ImageInfo;
import app.checkout.model.LabelButton;
import app.checkout.model.PriceBreakdown;
import kotlin.collections.EmptyList;
import app.contactsupport.ContactSupportViewModel;
import kotlinx.coroutines.CoroutineScope;
import data.GameCreditRepository;
import kotlin.coroutines.CoroutineContext;
import app.detailinfo.DetailInfoViewModel;
import app.event.EventBridge;
import app.dispatch2.TypedFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.common.SingleMediatorLiveData;
import app.tracking.logging.AnalyticsLogger;
import lookup.ServiceLocator;
import mappers.ImageInfoMapper;
import app.dispatch.TypedDispatcher;
import app.navigation.actions.FormNavigator;
import app.navigation.actions.UrlNavigator;
import app.payment.Product;
import preferencesfactory.DralaBexProduct;
import app.product.price.ProductPriceInfo;
import app.transaction.receipt.ReceiptViewModel;
import app.receipt4.ReceiptEntryPoint;
import receipt.ReceiptEntity;
import app.receipt.Receipt;
import mappers.TitleMapper;
import app.transaction.code.ResultViewModel;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import kotlin.jvm.internal.Intrinsics;
import core.service.ServiceHolder;
import snackbar.SnackbarMessage;
import app.transaction4.TransactionDetail;
import payment.status.StatusInfoProvider;
import kotlin.Pair;
import kotlin.Unit;
import app.contactsupport2.ContactSupportHolder;
import app.tracker.BLTracker;
import tracking.OrderTrackingView;
import app.transactioncode.TransactionCodeContract;
import transaction.detail.DetailInfoStore;
import app.transaction3.Transaction;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.StateViewModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DralaBexTransactionDetailViewModel extends StateViewModel<DralaBexTransactionDetailViewModel.ViewState> implements OrderTrackingView {
    public final CoroutineContext repository;
    public final ServiceHolder tracker;
    public final ContactSupportViewModel productRepository;
    public final DetailInfoViewModel userRepository;
    public final ScreenViewModel cartRepository;
    public final ReceiptViewModel paymentRepository;
    public final AccountSessionViewModel orderRepository;
    public final ResultViewModel priceRepository;
    public final BalanceViewModel configRepository;
    public final UrlNavigator transactionRepository;
    public final FormNavigator sessionRepository;
    public final AnalyticsLogger trackingHelper;

    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender flowSource;

    public final MutableLiveData<Boolean> loadingLiveData;
    public final MutableLiveData<Transaction> transactionLiveData;
    public final MutableLiveData<List<LabelButton>> detailItemsLiveData;
    public final MutableLiveData<PriceBreakdown> priceDetailLiveData;
    public final MutableLiveData<List<Pair<String, String>>> summaryRowsLiveData;
    public final MutableLiveData<ScreenRoute> paymentInfoLiveData;
    public final MutableLiveData<ProductPriceInfo> priceSummaryLiveData;
    public final MutableLiveData<ReceiptEntity> statusLiveData;

    public final SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>> errorEvents;
    public final SingleMediatorLiveData<Integer> messageEvents;

    /**
     * Written by setReferrerScreen and read by getScreenName; still null when DetailDataSource is
     * built in the constructor.
     */
    public String orderId;

    /**
     * Written by setReferrerUrl and read by getReferrerScreen.
     */
    public String orderCode;

    public long countdownStart;
    public Transaction transaction;
    public boolean isTransactionLoaded;

    public ScreenRoute paymentInfo;
    public final String version;

    /**
     * Held for OrderTrackingView through getSource and setSource; null until setSource is called.
     */
    public TransactionDetail navigator;

    public final DetailDataSource dataSource;

    public DralaBexTransactionDetailViewModel(CoroutineContext repository, ServiceHolder tracker,
            ContactSupportViewModel productRepository, DetailInfoViewModel userRepository,
            ScreenViewModel cartRepository, ReceiptViewModel paymentRepository,
            AccountSessionViewModel orderRepository, ResultViewModel priceRepository,
            BalanceViewModel configRepository, UrlNavigator transactionRepository,
            FormNavigator sessionRepository, AnalyticsLogger trackingHelper, DralaBexProduct sessionPref,
            BLTracker.EventSender flowSource) {
        // Bits 1 and 2 of mask 7 force isLoading and isError to false, and that constructor never
        // keeps an item, so the screen starts idle with no transaction whatever the first three
        // arguments are.
        super(new DralaBexTransactionDetailViewModel.ViewState(false, false, null, 7));
        this.repository = repository;
        this.tracker = tracker;
        this.productRepository = productRepository;
        this.userRepository = userRepository;
        this.cartRepository = cartRepository;
        this.paymentRepository = paymentRepository;
        this.orderRepository = orderRepository;
        this.priceRepository = priceRepository;
        this.configRepository = configRepository;
        this.transactionRepository = transactionRepository;
        this.sessionRepository = sessionRepository;
        this.trackingHelper = trackingHelper;
        this.sessionPref = sessionPref;
        this.flowSource = flowSource;
        // Its name and url are passed on by both branches of navigateToDetail, and getScreenRoute
        // returns it.
        paymentInfo = ScreenRoutes.transactionDetailSuccess;
        // Reported as the screen source by getScreenSource.
        version = "v.1";
        loadingLiveData = new MutableLiveData<>();
        transactionLiveData = new MutableLiveData<>();
        detailItemsLiveData = new MutableLiveData<>();
        priceDetailLiveData = new MutableLiveData<>();
        summaryRowsLiveData = new MutableLiveData<>();
        paymentInfoLiveData = new MutableLiveData<>();
        priceSummaryLiveData = new MutableLiveData<>();
        statusLiveData = new MutableLiveData<>();
        errorEvents = new SingleMediatorLiveData<>();
        messageEvents = new SingleMediatorLiveData<>();
        // Built last because its field initializers and constructor read the LiveData fields
        // above; built earlier, it would capture nulls.
        dataSource = new DetailDataSource();
    }


    /**
     * Most getters return one of the outer view model's LiveData fields, or a mapping of
     * transactionLiveData, so values set by the populate methods reach the sections without being
     * copied.
     */
    final class DetailDataSource implements DetailInfoStore, ContactSupportHolder, CardActionsView, ReceiptEntryPoint, StatusInfoProvider, TransactionCodeContract, EventBridge {
        /**
         * liveItems, message, title and code are all mapped from transactionLiveData, so they
         * recompute whenever populateDetailItems sets a transaction; message and title use the
         * same TitleMapper.
         */
        public final LiveData<ImageInfo> liveItems = Transformations.map(transactionLiveData, ImageInfoMapper.INSTANCE);
        public final LiveData<List<LabelButton>> detailItems = detailItemsLiveData;
        public final LiveData<PriceBreakdown> priceBreakdown = priceDetailLiveData;
        public final LiveData<String> message = Transformations.map(transactionLiveData, TitleMapper.INSTANCE);
        public final int maxReloadCountdown = 3;
        /**
         * Holds a string resource id, as codeCount does.
         */
        public final int countdownResetCount = R.string.game_credits_transaction_countdown_text;
        /**
         * The outer view model's viewModelScope, cancelled when that view model is cleared.
         */
        public final CoroutineScope scope = ViewModelKt.getViewModelScope(DralaBexTransactionDetailViewModel.this);
        public final int codeCount = R.string.game_credits_transaction_code_description;
        public final LiveData<String> title;
        public final LiveData<List<Pair<String, String>>> codeStatuses;
        /**
         * Starts at -1; getCountdownTarget returns whatever is stored here.
         */
        public long countdownTarget = -1;
        public final LiveData<ScreenRoute> calloutData;
        public final ScreenRoute headerStatus;
        public final LiveData<ProductPriceInfo> details;
        public final LiveData<ReceiptEntity> banners;
        /** The order shown (the screen's order id argument); the fragment sets it with the view model's. */
        public long orderId;


        @Override
        public LiveData<Boolean> isLoading() {
            return loadingLiveData;
        }

        @Override
        public LiveData<Boolean> getLoading() {
            return loadingLiveData;
        }

        @Override
        public int getCodeCount() {
            return codeCount;
        }

        @Override
        public int getCountdownResetCount() {
            return countdownResetCount;
        }

        @Override
        public long getCountdownTarget() {
            return countdownTarget;
        }

        @Override
        public int getMaxReloadCountdown() {
            return maxReloadCountdown;
        }

        DetailDataSource() {
            title = Transformations.map(transactionLiveData, TitleMapper.INSTANCE);
            codeStatuses = summaryRowsLiveData;
            calloutData = paymentInfoLiveData;
            String currentOrderId = DralaBexTransactionDetailViewModel.this.orderId;
            // Computed once here from orderId and orderCode. Later setReferrerScreen or
            // setReferrerUrl calls do not change it, and it is null whenever orderId was null at
            // this point.
            headerStatus = currentOrderId == null ? null : new ScreenRoute(currentOrderId, orderCode);
            details = priceSummaryLiveData;
            banners = statusLiveData;
        }

        @Override
        public LiveData<List<LabelButton>> getTransactionInfoItems() {
            return detailItems;
        }

        @Override
        public ScreenRoute getHeaderStatus() {
            return headerStatus;
        }

        @Override
        public CoroutineScope getScope() {
            return scope;
        }

        @Override
        public LiveData<List<Pair<String, String>>> getCodeStatusesLiveData() {
            return codeStatuses;
        }

        /** The redeem code (the order's serial number) and the order's status, for the code section. */
        public final LiveData<String> code = Transformations.map(transactionLiveData, transaction -> transaction == null ? null : transaction.serialNumber);

        @Override
        public LiveData<String> getCodeLiveData() {
            return code;
        }

        @Override
        public LiveData<String> getStatusLiveData() {
            return title;
        }

        @Override
        public LiveData<ScreenRoute> getCalloutData() {
            return calloutData;
        }

        @Override
        public LiveData<Receipt> getBanners() {
            // Each call creates a new mapped LiveData that converts every ReceiptEntity from
            // statusLiveData with toReceipt.
            return Transformations.map(banners, ReceiptEntity::toReceipt);
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public LiveData<ImageInfo> getLiveItems() {
            return liveItems;
        }

        @Override
        public LiveData<String> getMessage() {
            return message;
        }

        @Override
        public LiveData<ProductPriceInfo> getDetails() {
            return details;
        }

        public LiveData<PriceBreakdown> getPriceBreakdown() {
            return priceBreakdown;
        }

        /** The loading flag, under the name the product name section observes it by. */
        @Override
        public LiveData<Boolean> getLoadingState() {
            return isLoading();
        }

        /** The total-price section's source (app.totalprice.BalanceViewModel): the loading flag and the price breakdown. */
        @Override
        public LiveData<Boolean> getDataSource() {
            return isLoading();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public LiveData<Object> getEventSource() {
            // The raw cast widens LiveData<PriceBreakdown> to LiveData<Object>; observers still
            // receive PriceBreakdown values.
            return (LiveData) priceBreakdown;
        }
    }

    /**
     * Buy-again navigation. With a transaction item that has a product id, it tracks the tap
     * against pelbeTecCredits and opens payment for that product; otherwise it tracks against
     * pelbeTecHome and opens the order screen. Either way the paymentInfo route's name and url go
     * along.
     */
    public void navigateToDetail(NavController navController) {
        if (state.transactionItem != null && state.transactionItem.productId != null) {
            OrderTrackingView.OrderTrackingHelper.trackBuyAgain(this, ScreenRoutes.pelbeTecCredits.getName());

            // These null checks repeat the branch condition, so here productId is the item's id.
            // The (int) cast keeps only the low 32 bits: an id of 42 stays 42, but values above
            // Integer.MAX_VALUE change.
            long productId = state.transactionItem == null || state.transactionItem.productId == null ? 0 : state.transactionItem.productId;
            String name = state.transactionItem == null ? null : state.transactionItem.productName;
            String description = state.transactionItem == null ? null : state.transactionItem.description;
            String image = state.transactionItem == null ? null : state.transactionItem.imageUrl;

            // A missing name or description becomes an empty string, while the image url may stay
            // null; the Product only carries these fields into navigateToPayment.
            Product dralaBex = new Product(
                    (int) productId,
                    name != null ? name : "",
                    description != null ? description : "",
                    image,
                    null
            );
            sessionRepository.navigateToPayment(navController, dralaBex.getId(), dralaBex.getName(), dralaBex.getDescription(), dralaBex.getImageUrl(), paymentInfo.getName(), paymentInfo.getUrl());
        } else {
            OrderTrackingView.OrderTrackingHelper.trackBuyAgain(this, ScreenRoutes.pelbeTecHome.getName());
            sessionRepository.navigateToOrder(navController, paymentInfo.getName(), paymentInfo.getUrl());
        }
    }

    public void populateSummary(Context context, Transaction transaction) {
        // Two receipt rows, product and redeem code, each showing "-" when its value is missing.
        List productDetail = kotlin.collections.CollectionsKt.listOf(
                new Pair<>(context.getString(R.string.shared_res_product), transaction == null || transaction.productName == null ? "-" : transaction.productName),
                new Pair<>(context.getString(R.string.shared_res_redeem), transaction == null || transaction.serialNumber == null ? "-" : transaction.serialNumber));
        // The price summary falls back to an empty name and a zero amount; the service lookup gets
        // a null code when there is no transaction.
        priceSummaryLiveData.setValue(new ProductPriceInfo(
                transaction == null || transaction.productName == null ? "" : transaction.productName,
                ServiceLocator.lookup(context, transaction == null ? null : transaction.serviceCode),
                transaction == null || transaction.amount == null ? BigDecimal.ZERO : transaction.amount,
                context.getString(R.string.shared_res_buying_price)));
        // The receipt uses the same fallbacks plus the current time when the date is missing, and
        // it carries the two rows built above.
        statusLiveData.setValue(new ReceiptEntity(ServiceLocator.lookup(context, transaction == null ? null : transaction.serviceCode), transaction == null ? null : transaction.serviceCode, transaction == null || transaction.date == null ? new Date() : transaction.date, transaction == null || transaction.productName == null ? "" : transaction.productName, transaction == null || transaction.amount == null ? BigDecimal.ZERO : transaction.amount, productDetail));
    }

    /**
     * Rows appear only when the discount is positive: price 10000 with discount 2000 gives rows
     * (price, 10000) and (discount, -2000), and the total is transaction.amount. A discount of
     * zero or less gives no rows. A non-null transaction must have a non-null discount, because it
     * is compared without a check.
     */
    public void populatePriceDetail(Context context, Transaction transaction) {
        List it;
        if (transaction == null) {
            it = null;
        } else if (transaction.discount.compareTo(BigDecimal.ZERO) > 0) {
            it = kotlin.collections.CollectionsKt.listOf(
                    new Pair<>(context.getString(R.string.shared_res_price), transaction.price == null ? BigDecimal.ZERO : transaction.price),
                    new Pair<>(context.getString(R.string.shared_res_discount_label), transaction.discount.negate()));
        } else {
            it = EmptyList.INSTANCE;
        }
        // Only the null-transaction case reaches this point; it then gets no rows and a zero
        // total.
        if (it == null) {
            it = EmptyList.INSTANCE;
        }
        priceDetailLiveData.setValue(new PriceBreakdown(
                it,
                transaction == null || transaction.amount == null ? BigDecimal.ZERO : transaction.amount));
    }

    public void populateDetailItems(Context context, Transaction transaction) {
        // Set first so that liveItems, title, message and code recompute for this transaction,
        // even a null one, before the rows change.
        transactionLiveData.setValue(transaction);
        if (transaction == null) {
            detailItemsLiveData.setValue(EmptyList.INSTANCE);
        } else {
            // Four rows in order: invoice number with a copy button, date and time, serial number
            // with a copy button, and description. The date is formatted in the default locale as
            // month abbreviation, day, year and 12-hour time with a dot between hour and minute;
            // unlike populateSummary, there is no fallback for a missing date.
            detailItemsLiveData.setValue(kotlin.collections.CollectionsKt.listOf(
                    new LabelButton(
                            context.getString(R.string.shared_res_invoice_no),
                            transaction.invoiceNumber,
                            context.getString(R.string.shared_res_copy),
                            new DralaBexTransactionDetailViewModel.CopyInvoiceAction()),
                    new LabelButton(
                            context.getString(R.string.shared_res_date_time),
                            new SimpleDateFormat("MMM dd yyyy, hh.mm a", Locale.getDefault()).format(transaction.date),
                            null,
                            null,
                            12
                    ),
                    new LabelButton(
                            context.getString(R.string.shared_res_serial_number),
                            transaction.serialNumber,
                            context.getString(R.string.shared_res_copy),
                            new DralaBexTransactionDetailViewModel.CopySerialAction()),
                    new LabelButton(
                            context.getString(R.string.shared_res_other),
                            transaction.description,
                            null,
                            null,
                            12
                    )
            ));
        }
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return flowSource;
    }

    @Override
    public String getScreenName() {
        return orderId;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPref;
    }

    @Override
    public String getScreenSource() {
        return version;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return paymentInfo;
    }

    /**
     * setReferrerScreen stores into orderId, read by getScreenName, while setReferrerUrl stores
     * into orderCode, which is read here.
     */
    @Override
    public String getReferrerScreen() {
        return orderCode;
    }

    @Override
    public void setReferrerScreen(String screenName) {
        orderId = screenName;
    }

    @Override
    public void setReferrerUrl(String url) {
        orderCode = url;
    }

    @Override
    public String getReferrerUrl() {
        // This is not the value stored by setReferrerUrl: OrderTrackingHelper.sourceJson builds it
        // from this view model on each call.
        return OrderTrackingView.OrderTrackingHelper.sourceJson(this);
    }

    @Override
    public TransactionDetail getSource() {
        return this.navigator;
    }

    @Override
    public void setSource(TransactionDetail screen) {
        this.navigator = screen;
    }


    /**
     * Immutable screen state; equals and hashCode cover isLoading, isError and transactionItem, so
     * two states with equal fields compare equal.
     */
    public static final class ViewState implements EventBridge {
        public final boolean isLoading;
        public final boolean isError;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DralaBexTransactionDetailViewModel.ViewState)) {
                return false;
            } else {
                DralaBexTransactionDetailViewModel.ViewState other = (DralaBexTransactionDetailViewModel.ViewState) obj;
                if (this.isLoading != other.isLoading) {
                    return false;
                } else if (this.isError != other.isError) {
                    return false;
                } else if (!Intrinsics.areEqual(this.transactionItem, other.transactionItem)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Example: isLoading true, isError false and no item give (1*31 + 0)*31 + 0 = 961.
         */
        public int hashCode() {
            int loadingHash = this.isLoading ? 1 : 0;
            int result = loadingHash * 31;
            int errorHash = this.isError ? 1 : 0;
            result = (result + errorHash) * 31;
            Transaction item = this.transactionItem;
            result = result + (item == null ? 0 : item.hashCode());
            return result;
        }

        public String toString() {
            return "ViewState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", transactionItem=" + this.transactionItem + ")";
        }

        public final Transaction transactionItem;

        public ViewState(boolean isLoading, boolean isError, Transaction transactionItem) {
            this.isLoading = isLoading;
            this.isError = isError;
            this.transactionItem = transactionItem;
        }

        // Bits in defaultMask select which flags fall back to false; the item is always left empty.
        public ViewState(boolean isLoading, boolean isError, Transaction transactionItem, int defaultMask) {
            // Example: mask 2 with isLoading true and isError true keeps isLoading true and forces
            // isError to false; bits above 2 are not read.
            this.isLoading = (defaultMask & 1) != 0 ? false : isLoading;
            this.isError = (defaultMask & 2) != 0 ? false : isError;
            this.transactionItem = null;
        }

        /**
         * Same as new ViewState(false, false, null): both flags false, no item.
         */
        public ViewState() {
            this(false, false, null, 7);
        }

    }

    /**
     * Action attached to the serial number row's copy button; invoke only reports the copy through
     * OrderTrackingHelper and returns Unit.
     */
    private class CopySerialAction extends Lambda implements Function0 {
        CopySerialAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            OrderTrackingView.OrderTrackingHelper.trackCopySerial(DralaBexTransactionDetailViewModel.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Action attached to the invoice number row's copy button; invoke only reports the copy and
     * returns Unit.
     */
    private class CopyInvoiceAction extends Lambda implements Function0 {
        CopyInvoiceAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            OrderTrackingView.OrderTrackingHelper.trackCopyInvoice(DralaBexTransactionDetailViewModel.this);
            return Unit.INSTANCE;
        }
    }

    // The names the game credit detail screen (DralaBexTransactionDetailFragment) uses.

    /** The transaction last delivered from the selection (a reload of the order), or null. */
    public Transaction transactionCache;

    /** Whether the screen was opened from checkout: back then opens the web page instead of popping. */
    public boolean ready;

    /** The order shown (the screen's order id argument), kept in countdownStart. */
    public long getLastUpdated() {
        return countdownStart;
    }

    public void setLastUpdated(long orderId) {
        countdownStart = orderId;
    }

    /** The referrer screen and url the screen was opened with. */
    public void restore(android.os.Bundle arguments) {
        // Delegates to ScreenReferrerHelper, with this view model as the host.
        app.tracking.route.ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments);
    }

    /** Keeps this screen as the referrer of the next one (the screen stops). */
    public void saveReferrer() {
        // Delegates to ReferrerTracker, with this view model as the source.
        referrer.ReferrerTracker.saveReferrer(this);
    }

    // The sections' events, merged into the screen's streams: messages to errorEvents (a snackbar),
    // the status section's actions (its refresh) to messageEvents.

    public void onPriceFetchNeedAuthentication(Pair<SnackbarMessage.Tone, String> message) {
        // Uses setValue, so these methods must run on the main thread; all three snackbar paths
        // share errorEvents, so the screen sees no difference between them.
        errorEvents.setValue(message);
    }

    public void onUserFetchNeedAuthentication(Pair<SnackbarMessage.Tone, String> message) {
        errorEvents.setValue(message);
    }

    public void onSnackbarEvent(Pair<SnackbarMessage.Tone, String> message) {
        errorEvents.setValue(message);
    }

    /**
     * The action value goes to messageEvents unchanged.
     */
    public void onEnablePayment(Integer action) {
        messageEvents.setValue(action);
    }
}
