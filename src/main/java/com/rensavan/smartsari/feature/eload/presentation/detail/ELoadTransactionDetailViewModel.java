/*
 * ELoadTransactionDetailViewModel turns one e-load Transaction into the LiveData that a
 * transaction detail screen's sections observe. buildDetailItems, buildPriceBreakdown and
 * buildReceiptState each take a Context for string resources plus the transaction, and post detail
 * rows with copy actions, a price breakdown, and a product summary with receipt. DetailBindings
 * exposes those LiveData and the loading flag under the names each section interface expects. The
 * OrderTrackingView overrides feed tracking data (route, referrer strings, event sender) to
 * OrderTrackingHelper. navigateToReceiptSettings reads the phone from the transaction in the
 * current ViewState, not from the LiveData.
 */
package com.rensavan.smartsari.feature.eload.presentation.detail;

import android.content.Context;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;

import app.totalprice.BalanceViewModel;

import app.ui.cards.CardActionsView;

import app.checkout.model.ImageInfo;
import app.checkout.model.LabelButton;
import app.checkout.model.PriceBreakdown;

import kotlin.collections.EmptyList;

import com.rensavan.smartsari.R;

import common.Utils;

import kotlinx.coroutines.CoroutineScope;

import app.contactsupport.ContactSupportViewModel;

import kotlin.Unit;
import kotlin.Pair;

import coroutines.CoroutineProvider;
import kotlin.coroutines.CoroutineContext;

import app.detailinfo.DetailInfoViewModel;

import transaction.detail.DetailInfoStore;

import app.event.EventBridge;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import app.common.SingleMediatorLiveData;

import locator.ServiceLocator;

import app.tracking.logging.AnalyticsLogger;

import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.UrlNavigator;

import preferencesfactory.DralaBexProduct;

import app.product.price.ProductPriceInfo;

import receipt.ReceiptEntity;

import app.receipt4.ReceiptEntryPoint;
import app.receipt.Receipt;

import app.transaction.receipt.ReceiptViewModel;

import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.ui.builders.ScreenViewModel;

import core.service.ServiceHolder;

import app.transaction.status.AccountSessionViewModel;

import snackbar.SnackbarMessage;

import payment.status.StatusInfoProvider;

import statusmapping.TransactionStatusMappers;

import app.contactsupport2.ContactSupportHolder;

import textmapping.TransactionTextMappers;

import app.tracker.BLTracker;

import tracking.OrderTrackingView;

import app.transaction4.TransactionDetail;

import app.transaction3.Transaction;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.StateViewModel;

public final class ELoadTransactionDetailViewModel extends StateViewModel<ELoadTransactionDetailViewModel.ViewState> implements OrderTrackingView {
    /**
     * Read and written only through getSource and setSource for OrderTrackingView.
     */
    public TransactionDetail listener;
    public long timestamp;
    public Transaction lastTransaction;
    public boolean loaded;
    /**
     * phoneNumber and countryCode double as the referrer screen and referrer URL that the
     * OrderTrackingView getters and setters read and write.
     */
    public String phoneNumber;
    public String countryCode;
    public final CoroutineContext scope;
    public final ServiceHolder repository;
    public final ContactSupportViewModel dataSource;
    public final DetailInfoViewModel eloadRepository;
    public final ScreenViewModel productRepository;
    public final ReceiptViewModel paymentRepository;
    public final AccountSessionViewModel analytics;
    public final BalanceViewModel configRepository;
    public final UrlNavigator router;
    public final FragmentNavigator navigator;
    public final AnalyticsLogger trackingHelper;
    public final DralaBexProduct sessionPref;
    public final BLTracker.EventSender eventListener;
    /**
     * Serves both tracking (getScreenRoute) and navigation, where its name and URL are passed to
     * navigateToCategory; the constructor sets it.
     */
    public ScreenRoute product;
    public final String version;
    /**
     * Shared by four binding getters (isLoading, getLoading, getLoadingState, getDataSource), so
     * every section watches the same flag.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * buildDetailItems sets this first, even with null, and the bindings map it into the status
     * image and the title.
     */
    public final MutableLiveData<Transaction> transactionState = new MutableLiveData<>();
    public final MutableLiveData<List<LabelButton>> detailItems = new MutableLiveData<>();
    public final MutableLiveData<PriceBreakdown> priceBreakdown = new MutableLiveData<>();
    public final MutableLiveData<ScreenRoute> productState = new MutableLiveData<>();
    public final MutableLiveData<ProductPriceInfo> summaryState = new MutableLiveData<>();
    public final MutableLiveData<ReceiptEntity> receiptState = new MutableLiveData<>();
    public final SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>> messageEvents = new SingleMediatorLiveData<>();
    public final SingleMediatorLiveData<Integer> errorEvents = new SingleMediatorLiveData<>();
    public final DetailBindings bindings;

    /** The error page's refresh: a true here makes the screen load the order again (the status section's session event). */
    public final app.common.SingleLiveEvent<Boolean> refreshEvent;

    /**
     * One object answers for six section interfaces; most getters hand back the outer view model's
     * LiveData, so a section observing through the bindings sees each value the build methods
     * post.
     */
    public final class DetailBindings implements DetailInfoStore, ContactSupportHolder, CardActionsView, ReceiptEntryPoint, StatusInfoProvider, EventBridge {
        /**
         * Transformations.map recomputes only while observed, so status and title follow each
         * transactionState update.
         */
        public final LiveData<ImageInfo> statusLiveData = Transformations.map(ELoadTransactionDetailViewModel.this.transactionState, TransactionStatusMappers.toImageInfo);
        public final LiveData<List<LabelButton>> detailItemsLiveData = ELoadTransactionDetailViewModel.this.detailItems;
        public final LiveData<PriceBreakdown> priceLiveData = ELoadTransactionDetailViewModel.this.priceBreakdown;
        public final LiveData<String> titleLiveData = Transformations.map(ELoadTransactionDetailViewModel.this.transactionState, TransactionTextMappers.toTitle);
        public final int maxRetries;
        public final int countdownTextRes;
        /**
         * viewModelScope, so coroutines sections start on it are cancelled when this view model is
         * cleared.
         */
        public final CoroutineScope lifecycleScope;
        /**
         * Starts at -1L and nothing in this file changes it; getCountdownTarget returns it as is.
         */
        public long lastTick;
        /** The order shown, copied from the view model's timestamp argument. */
        public long orderId;
        public final LiveData<ScreenRoute> productLiveData;
        public final ScreenRoute product;
        public final LiveData<ProductPriceInfo> summaryLiveData;
        public final LiveData<ReceiptEntity> receiptLiveData;

        /**
         * Built as the last step of the outer constructor; the outer LiveData fields it reads
         * already hold values then, because Java runs field initializers before a constructor
         * body.
         */
        public DetailBindings() {
            this.maxRetries = 3;
            this.countdownTextRes = R.string.eload_transaction_countdown_text;
            this.lifecycleScope = ViewModelKt.getViewModelScope(ELoadTransactionDetailViewModel.this);
            this.lastTick = -1L;
            this.productLiveData = ELoadTransactionDetailViewModel.this.productState;
            // Built from the phone number known when the bindings are created
            String phone = ELoadTransactionDetailViewModel.this.phoneNumber;
            // product is final, so a later setReferrerScreen or setReferrerUrl leaves
            // getHeaderStatus unchanged, and with no phone number at this point it stays null.
            this.product = phone == null ? null : new ScreenRoute(phone, ELoadTransactionDetailViewModel.this.countryCode);
            this.summaryLiveData = ELoadTransactionDetailViewModel.this.summaryState;
            this.receiptLiveData = ELoadTransactionDetailViewModel.this.receiptState;
        }

        @Override
        public LiveData<Boolean> isLoading() {
            return ELoadTransactionDetailViewModel.this.isLoading;
        }

        @Override
        public LiveData<Boolean> getLoading() {
            return ELoadTransactionDetailViewModel.this.isLoading;
        }

        @Override
        public int getMaxReloadCountdown() {
            return this.maxRetries;
        }

        @Override
        public long getCountdownTarget() {
            return this.lastTick;
        }

        @Override
        public int getCountdownResetCount() {
            return this.countdownTextRes;
        }

        @Override
        public LiveData<List<LabelButton>> getTransactionInfoItems() {
            return this.detailItemsLiveData;
        }

        @Override
        public ScreenRoute getHeaderStatus() {
            return this.product;
        }

        @Override
        public CoroutineScope getScope() {
            return this.lifecycleScope;
        }

        @Override
        public LiveData<ScreenRoute> getCalloutData() {
            return this.productLiveData;
        }

        @Override
        public LiveData<Receipt> getBanners() {
            // Each call wraps receiptLiveData in a new mapped LiveData converting ReceiptEntity to
            // Receipt, so two calls yield two separate objects.
            return Transformations.map(this.receiptLiveData, ReceiptEntity::toReceipt);
        }

        @Override
        public String getTitle() {
            // Always null; title text reaches sections through getMessage instead.
            return null;
        }

        @Override
        public LiveData<ImageInfo> getLiveItems() {
            return this.statusLiveData;
        }

        /** The loading flag, under the name the product name section observes it by. */
        @Override
        public LiveData<Boolean> getLoadingState() {
            return isLoading();
        }

        @Override
        public LiveData<String> getMessage() {
            return this.titleLiveData;
        }

        @Override
        public LiveData<ProductPriceInfo> getDetails() {
            return this.summaryLiveData;
        }

        public LiveData<PriceBreakdown> getPriceBreakdown() {
            return this.priceLiveData;
        }

        /** The total-price section's source (app.totalprice.BalanceViewModel): the loading flag and the price breakdown. */
        @Override
        public LiveData<Boolean> getDataSource() {
            return isLoading();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public LiveData<Object> getEventSource() {
            // The raw cast exposes the PriceBreakdown LiveData as LiveData<Object>; the emitted
            // values are still PriceBreakdown instances.
            return (LiveData) this.priceLiveData;
        }
    }

    /**
     * Immutable state held by StateViewModel; navigateToReceiptSettings reads its transactionItem.
     */
    public static final class ViewState implements EventBridge {
        public final boolean isLoading;
        public final boolean isError;
        public final Transaction transactionItem;

        public ViewState() {
            this(false, false, (Transaction) null, 7);
        }

        public ViewState(boolean isLoading, boolean isError, Transaction transaction) {
            this.isLoading = isLoading;
            this.isError = isError;
            this.transactionItem = transaction;
        }

        /**
         * Mask bit 1 forces isLoading to false and bit 2 forces isError to false; the transaction
         * argument is not passed on, so the built state has a null transaction. Example: mask 7
         * with (true, true, t) yields (false, false, null).
         */
        public ViewState(boolean isLoading, boolean isError, Transaction transaction, int mask) {
            this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isError, (Transaction) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // Compares all three fields, matching the fields hashCode combines.
            return this.isLoading == viewState.isLoading && this.isError == viewState.isError && Utils.areEqual(this.transactionItem, viewState.transactionItem);
        }

        @Override
        public int hashCode() {
            // Example: isLoading true, isError false and no transaction give (1*31 + 0)*31 + 0 =
            // 961.
            int loadingHash = this.isLoading ? 1 : 0;
            int result = loadingHash * 31;
            int errorHash = this.isError ? 1 : 0;
            result = (result + errorHash) * 31;
            Transaction transaction = this.transactionItem;
            return result + (transaction == null ? 0 : transaction.hashCode());
        }

        @Override
        public String toString() {
            return "ViewState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", transactionItem=" + this.transactionItem + ")";
        }
    }

    public ELoadTransactionDetailViewModel(CoroutineContext coroutineProvider, ServiceHolder serviceHolder, ContactSupportViewModel contactSupportViewModel, DetailInfoViewModel detailInfoViewModel, ScreenViewModel screenViewModel, ReceiptViewModel receiptViewModel, AccountSessionViewModel accountSessionViewModel, BalanceViewModel balanceViewModel, UrlNavigator urlNavigator, FragmentNavigator fragmentNavigator, AnalyticsLogger analyticsLogger, DralaBexProduct sessionPref, BLTracker.EventSender eventSender) {
        // Initial state: not loading, no error, no transaction, since mask 7 clears both flags.
        super(new ViewState(false, false, null, 7));
        this.scope = coroutineProvider;
        this.repository = serviceHolder;
        this.dataSource = contactSupportViewModel;
        this.eloadRepository = detailInfoViewModel;
        this.productRepository = screenViewModel;
        this.paymentRepository = receiptViewModel;
        this.analytics = accountSessionViewModel;
        // refreshEvent points at the session view model's own sessionExtended event, so both
        // objects see the same emissions.
        this.refreshEvent = accountSessionViewModel.sessionExtended;
        this.configRepository = balanceViewModel;
        this.router = urlNavigator;
        this.navigator = fragmentNavigator;
        this.trackingHelper = analyticsLogger;
        this.sessionPref = sessionPref;
        this.eventListener = eventSender;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        this.product = ScreenRoutes.transactionReceiptSettings;
        // Returned by getScreenSource as the tracking source tag.
        this.version = "v.1";
        // Must stay last: DetailBindings reads phoneNumber and countryCode while it is being
        // built.
        this.bindings = new DetailBindings();
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.eventListener;
    }

    @Override
    public String getReferrerScreen() {
        return this.phoneNumber;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return this.sessionPref;
    }

    @Override
    public String getScreenSource() {
        return this.version;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return this.product;
    }

    @Override
    public String getReferrerUrl() {
        return this.countryCode;
    }

    @Override
    public void setReferrerScreen(String str) {
        this.phoneNumber = str;
    }

    @Override
    public void setReferrerUrl(String str) {
        this.countryCode = str;
    }

    @Override
    public String getScreenName() {
        return OrderTrackingView.OrderTrackingHelper.sourceJson(this);
    }

    @Override
    public TransactionDetail getSource() {
        return this.listener;
    }

    @Override
    public void setSource(TransactionDetail transactionDetail) {
        this.listener = transactionDetail;
    }

    /** True when the screen was opened from checkout (back then leaves through the router). */
    public boolean getHasLoaded() {
        return this.loaded;
    }

    public void setHasLoaded(boolean hasLoaded) {
        this.loaded = hasLoaded;
    }

    /** The transaction last loaded, or null before the first load. */
    public Transaction getLastTransaction() {
        return this.lastTransaction;
    }

    public final void navigateToReceiptSettings(NavController controller) {
        // Takes the transaction from the current state, not from lastTransaction or
        // transactionState; with no transaction or no phone the navigator receives a null phone.
        Transaction transaction = this.state.transactionItem;
        String fallback = null;
        String rawPhone;
        String normalizedPhone;
        if (transaction != null && (rawPhone = transaction.phone) != null) {
            normalizedPhone = Utils.normalizePhone(rawPhone);
        } else {
            normalizedPhone = null;
        }
        // The category name and URL come from the route in product, which the constructor sets to
        // transactionReceiptSettings.
        this.navigator.navigateToCategory(controller, normalizedPhone != null ? Utils.normalizePhone(normalizedPhone) : fallback, this.product.getName(), this.product.getUrl());
    }

    /** Buy again: opens the e-load screen for this transaction's phone number. */
    public final void navigateToSupport(NavController controller) {
        navigateToReceiptSettings(controller);
    }

    /**
     * Fills summaryState and receiptState from one transaction; a null transaction still posts
     * both, using placeholders.
     */
    public final void buildReceiptState(Context context, Transaction transaction) {
        BigDecimal amount = null;
        String phone;
        Spanned formattedPhone;
        if (transaction != null && (phone = transaction.phone) != null) {
            // The phone text is dashed through PhoneNumberFormatter.INSTANCE, which calls
            // formatPhoneDash.
            formattedPhone = Utils.toSpanned(phone, null, null, PhoneNumberFormatter.INSTANCE, 3);
        } else {
            formattedPhone = null;
        }
        String string = context.getString(R.string.shared_res_product);
        String serialNumber = "-";
        String productName;
        // Receipt rows show "-" for a missing product name or serial, while the summary and the
        // receipt header use an empty name.
        if (transaction == null || (productName = transaction.productName) == null) {
            productName = "-";
        }
        Pair<String, String> productPair = new Pair<>(string, productName);
        String string2 = context.getString(R.string.shared_res_phone);
        Pair<String, String> phonePair = new Pair<>(string2, String.valueOf(formattedPhone));
        String string3 = context.getString(R.string.shared_res_serial_no);
        if (transaction != null) {
            String serial = transaction.serialNumber;
            if (serial != null) {
                serialNumber = serial;
            }
        }
        // Three label/value rows in fixed order (product, phone, serial number), passed to
        // ReceiptEntity as its last argument.
        List list = kotlin.collections.CollectionsKt.listOf(productPair, phonePair, new Pair<>(string3, serialNumber));
        MutableLiveData<ProductPriceInfo> summaryLiveData = this.summaryState;
        String summaryName;
        if (transaction == null) {
            summaryName = null;
        } else {
            summaryName = transaction.productName;
        }
        if (summaryName == null) {
            summaryName = "";
        }
        String typeLabel = ServiceLocator.getTypeLabel(context, transaction == null ? null : transaction.type);
        BigDecimal summaryAmount;
        if (transaction == null) {
            summaryAmount = null;
        } else {
            summaryAmount = transaction.amount;
        }
        if (summaryAmount == null) {
            // A missing amount becomes zero in both the summary and the receipt, so neither gets a
            // null amount.
            summaryAmount = BigDecimal.ZERO;
        }
        String buyingPriceLabel = context.getString(R.string.shared_res_buying_price);
        summaryLiveData.setValue(new ProductPriceInfo(summaryName, typeLabel, summaryAmount, buyingPriceLabel));
        MutableLiveData<ReceiptEntity> receiptLiveData = this.receiptState;
        String receiptName;
        if (transaction == null) {
            receiptName = null;
        } else {
            receiptName = transaction.productName;
        }
        String receiptProductName = receiptName == null ? "" : receiptName;
        String receiptTypeLabel = ServiceLocator.getTypeLabel(context, transaction == null ? null : transaction.type);
        String type = transaction == null ? null : transaction.type;
        Date date;
        if (transaction == null) {
            date = null;
        } else {
            date = transaction.date;
        }
        // A transaction without a date shows the current time on the receipt.
        Date receiptDate = date == null ? new Date() : date;
        if (transaction != null) {
            amount = transaction.amount;
        }
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        receiptLiveData.setValue(new ReceiptEntity(receiptTypeLabel, type, receiptDate, receiptProductName, amount, list));
    }

    /**
     * Posts a PriceBreakdown whose total is the transaction amount, zero when absent, with rows
     * only when the discount is positive.
     */
    public final void buildPriceBreakdown(Context context, Transaction transaction) {
        BigDecimal amount = null;
        List list;
        if (transaction == null) {
            list = null;
        } else if (transaction.discount.compareTo(BigDecimal.ZERO) > 0) {
            String priceLabel = context.getString(R.string.shared_res_price);
            BigDecimal price = transaction.price;
            // A null price is shown as zero.
            BigDecimal priceValue = price == null ? BigDecimal.ZERO : price;
            Pair<String, BigDecimal> pricePair = new Pair<>(priceLabel, priceValue);
            String discountLabel = context.getString(R.string.shared_res_discount_label);
            BigDecimal negate = transaction.discount.negate();
            list = kotlin.collections.CollectionsKt.listOf(pricePair, new Pair<>(discountLabel, negate));
        } else {
            list = EmptyList.INSTANCE;
        }
        // Covers the null-transaction branch, so PriceBreakdown never gets a null list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        MutableLiveData<PriceBreakdown> mutableLiveData = this.priceBreakdown;
        if (transaction != null) {
            amount = transaction.amount;
        }
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        mutableLiveData.setValue(new PriceBreakdown(list, amount));
    }

    public final void buildDetailItems(Context context, Transaction transaction) {
        // Set before the null check so the status and title mappings also react to a null
        // transaction.
        this.transactionState.setValue(transaction);
        if (transaction == null) {
            this.detailItems.setValue(EmptyList.INSTANCE);
            return;
        }
        String string = context.getString(R.string.shared_res_invoice_no);
        String str = transaction.invoiceNumber;
        String string2 = context.getString(R.string.shared_res_copy);
        // Copy actions call the OrderTrackingView handlers with this view model. invoke returns
        // Unit.INSTANCE as its no-result value.
        final class CopyInvoiceAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OrderTrackingView.OrderTrackingHelper.trackCopyInvoice(ELoadTransactionDetailViewModel.this);
                return Unit.INSTANCE;
            }

            public CopyInvoiceAction() {
                super(0);
            }
        }
        // Invoice row; its copy button runs trackCopyInvoice on this view model.
        LabelButton labelButton = new LabelButton(string, str, string2, new CopyInvoiceAction());
        String string3 = context.getString(R.string.shared_res_date_time);
        Date date = transaction.date;
        Locale locale = Locale.getDefault();
        // The pattern gives a month abbreviation, a two-digit day and the year, then a 12-hour
        // time with a dot between hour and minute and an AM/PM marker, in the device's default
        // locale.
        String formattedDate = new SimpleDateFormat("MMM dd yyyy, hh.mm a", locale).format(date);
        // The date row gets no button label and no action.
        LabelButton labelButton2 = new LabelButton(string3, formattedDate, null, null, 12);
        String string4 = context.getString(R.string.shared_res_serial_number);
        String str2 = transaction.serialNumber;
        String string5 = context.getString(R.string.shared_res_copy);
        final class CopySerialNumberAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OrderTrackingView.OrderTrackingHelper.trackCopySerial(ELoadTransactionDetailViewModel.this);
                return Unit.INSTANCE;
            }

            public CopySerialNumberAction() {
                super(0);
            }
        }
        CopySerialNumberAction copySerialNumberAction = new CopySerialNumberAction();
        // Rows in order: invoice, date and time, serial number; the serial row's copy action goes
        // through trackCopySerial.
        List items = kotlin.collections.CollectionsKt.listOf(labelButton, labelButton2, new LabelButton(string4, str2, string5, copySerialNumberAction));
        this.detailItems.setValue(items);
    }
}
