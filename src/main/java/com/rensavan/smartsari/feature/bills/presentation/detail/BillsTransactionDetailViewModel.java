/*
 * View model of the bills transaction detail screen: it turns one Transaction into the LiveData
 * that the screen's sections observe. updateTransactionInfo publishes the transaction and its info
 * rows, updatePriceBreakdown publishes the price lines and total, and updateReceipt publishes the
 * product price header and the receipt. Each of them tolerates a null transaction by falling back
 * to zero, "-" or empty values. The inner DetailLiveDataBinding exposes those LiveData under the
 * section interfaces' names. The tracking getters and setters hold the referrer, source and route
 * that OrderTrackingView helpers read.
 */
package com.rensavan.smartsari.feature.bills.presentation.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.transaction.status.AccountSessionViewModel;

import app.totalprice.BalanceViewModel;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.rensavan.smartsari.R;

import app.ui.cards.CardActionsView;
import common.CurrencyFormatter;

import app.contactsupport.ContactSupportViewModel;

import app.detailinfo.DetailInfoViewModel;

import app.transaction4.TransactionDetail;

import transaction.detail.DetailInfoStore;

import dispatchers.DispatcherProvider;
import kotlin.coroutines.CoroutineContext;

import app.event.EventBridge;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import labels.ProductLabels;

import kotlin.jvm.internal.Lambda;

import app.common.SingleMediatorLiveData;

import app.tracking.logging.AnalyticsLogger;

import mappers.ImageInfoMapper;
import mappers.TitleMapper;

import app.navigation.actions.UrlNavigator;

import app.product.price.ProductPriceInfo;

import app.transaction.receipt.ReceiptViewModel;

import receipt.ReceiptEntity;
import app.receipt.Receipt;

import app.receipt4.ReceiptEntryPoint;

import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import kotlinx.coroutines.CoroutineScope;

import app.ui.builders.ScreenViewModel;

import core.service.ServiceHolder;

import preferencesfactory.DralaBexProduct;

import snackbar.SnackbarMessage;

import payment.status.StatusInfoProvider;

import app.contactsupport2.ContactSupportHolder;

import kotlin.text.StringsKt;

import app.tracker.BLTracker;

import tracking.OrderTrackingView;

import app.transaction3.Transaction;

import app.checkout.model.ImageInfo;
import app.checkout.model.LabelButton;
import app.checkout.model.PriceBreakdown;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

import validation.FormValidator;

import app.viewmodel.StateViewModel;

public final class BillsTransactionDetailViewModel extends StateViewModel<BillsTransactionDetailViewModel.ViewState> implements OrderTrackingView {
    public final CoroutineContext dispatcher;
    public final BLTracker.EventSender featureFlags;
    public final DetailInfoViewModel analyticsTracker;
    /**
     * Route reported by getScreenRoute; starts as the transaction-detail-success route.
     */
    public ScreenRoute paymentInfo;
    /**
     * Holds the order id set through setOrderId and read back by getOrderId.
     */
    public long timestamp;
    public final UrlNavigator errorMapper;
    public final FormValidator resourceProvider;
    /**
     * Written by setReferrerScreen and returned by getScreenName.
     */
    public String customerNumber;
    /**
     * Written by setReferrerUrl and returned by getReferrerScreen.
     */
    public String customerCode;
    /**
     * Backing flag for isFromCheckout / setFromCheckout.
     */
    public boolean initialized;
    public Transaction transactionDetail;
    public final ServiceHolder billsRepository;
    /**
     * Tracking source returned by getSource and replaced by setSource.
     */
    public TransactionDetail listener;
    public final String version;
    public final DralaBexProduct sessionPreferences;
    public final BalanceViewModel accountRepository;
    public final AnalyticsLogger cacheStore;
    public final AccountSessionViewModel configProvider;
    public final ContactSupportViewModel transactionRepository;
    public final ScreenViewModel userRepository;
    public final ReceiptViewModel paymentRepository;

    /**
     * Shared loading flag; the binding exposes it under getLoading, isLoading, getLoadingState and
     * getDataSource.
     */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Current transaction; the binding maps it to image info and a title, and getIsSuccess maps it
     * to non-null.
     */
    public final MutableLiveData<Transaction> transactionLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<LabelButton>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<PriceBreakdown> summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<ScreenRoute> paymentLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductPriceInfo> priceLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReceiptEntity> receiptLiveData = new MutableLiveData<>();
    /**
     * One-shot error events pairing a snackbar tone with its message text.
     */
    public final SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>> errorEvents = new SingleMediatorLiveData<>();
    public final SingleMediatorLiveData<Integer> messageEvents = new SingleMediatorLiveData<>();
    public final DetailLiveDataBinding uiBinding;

    public BillsTransactionDetailViewModel(CoroutineContext dispatcher, ServiceHolder billsRepository, ContactSupportViewModel transactionRepository,
                                    DetailInfoViewModel analyticsTracker, ScreenViewModel userRepository,
                                    ReceiptViewModel paymentRepository, AccountSessionViewModel configProvider,
                                    BalanceViewModel accountRepository, UrlNavigator errorMapper,
                                    FormValidator resourceProvider, AnalyticsLogger cacheStore,
                                    DralaBexProduct sessionPreferences, BLTracker.EventSender featureFlags) {
        // Starts from the no-argument ViewState, so both flags are false and there is no item.
        super(new ViewState());
        this.dispatcher = dispatcher;
        this.billsRepository = billsRepository;
        this.transactionRepository = transactionRepository;
        this.analyticsTracker = analyticsTracker;
        this.userRepository = userRepository;
        this.paymentRepository = paymentRepository;
        this.configProvider = configProvider;
        this.accountRepository = accountRepository;
        this.errorMapper = errorMapper;
        this.resourceProvider = resourceProvider;
        this.cacheStore = cacheStore;
        this.sessionPreferences = sessionPreferences;
        this.featureFlags = featureFlags;

        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        paymentInfo = ScreenRoutes.transactionDetailSuccess;
        version = "v.1";
        
        // Built last, after the field initializers above have created every LiveData, so the
        // binding's own initializers can capture them; customerNumber has not been assigned yet at
        // this point.
        uiBinding = new DetailLiveDataBinding();
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return featureFlags;
    }

    @Override
    public String getScreenName() {
        return customerNumber;
    }


    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPreferences;
    }

    @Override
    public String getScreenSource() {
        return version;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return paymentInfo;
    }

    @Override
    public String getReferrerScreen() {
        return customerCode;
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        this.customerNumber = referrerScreen;
    }

    @Override
    public void setReferrerUrl(String referrerUrl) {
        this.customerCode = referrerUrl;
    }

    @Override
    public String getReferrerUrl() {
        // Built by the tracking helper from this view model's state rather than stored.
        return OrderTrackingView.OrderTrackingHelper.sourceJson(this);
    }

    @Override
    public TransactionDetail getSource() {
        return listener;
    }

    @Override
    public void setSource(TransactionDetail source) {
        listener = source;
    }

    /**
     * Zero-argument callback attached to the invoice row's copy button; invoking it passes this
     * view model to the copy-invoice tracking helper and returns Unit.
     */
    private class CopyInvoiceAction extends Lambda implements Function0 {
        CopyInvoiceAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            OrderTrackingView.OrderTrackingHelper.trackCopyInvoice(BillsTransactionDetailViewModel.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * One object that implements every section interface the screen binds to, so each section
     * observes the same outer LiveData instances.
     */
    final class DetailLiveDataBinding implements DetailInfoStore, ContactSupportHolder, CardActionsView, ReceiptEntryPoint, StatusInfoProvider, EventBridge {
        /**
         * Returned as the maximum reload countdown.
         */
        public final int pageSize = 3;
        /**
         * String resource id returned by getCountdownResetCount.
         */
        public final int messageResId = R.string.shared_res_hang_on_processing_transaction;
        public final CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(BillsTransactionDetailViewModel.this);
        /**
         * Returned as the countdown target; -1 until something assigns it.
         */
        public long lastUpdateTime = -1L;
        /** The order shown (the screen's order id argument), the same as the view model's. */
        public long orderSame;
        /**
         * Re-mapped through ImageInfoMapper each time transactionLiveData changes; the title below
         * follows the same transaction through TitleMapper.
         */
        public final LiveData<ImageInfo> stateLiveData = Transformations.map(BillsTransactionDetailViewModel.this.transactionLiveData, ImageInfoMapper.INSTANCE);

        /**
         * Same instance as the outer field, typed as read-only LiveData so sections cannot set it.
         */
        public final LiveData<List<LabelButton>> itemsLiveData = BillsTransactionDetailViewModel.this.itemsLiveData;
        public final LiveData<PriceBreakdown> summaryLiveData = BillsTransactionDetailViewModel.this.summaryLiveData;
        public final LiveData<String> titleLiveData = Transformations.map(BillsTransactionDetailViewModel.this.transactionLiveData, TitleMapper.INSTANCE);

        public final LiveData<ScreenRoute> paymentLiveData = BillsTransactionDetailViewModel.this.paymentLiveData;
        /**
         * Evaluated once, when the binding is built; because that happens in the view model
         * constructor before any referrer setter runs, customerNumber is null and this ends up
         * null.
         */
        public final ScreenRoute paymentInfo = customerNumber == null ? null : new ScreenRoute(customerNumber, customerCode);
        public final LiveData<ProductPriceInfo> priceLiveData = BillsTransactionDetailViewModel.this.priceLiveData;
        public final LiveData<ReceiptEntity> receiptLiveData = BillsTransactionDetailViewModel.this.receiptLiveData;
        public final String serviceFeeLabel = "Service fee";

        @Override
        public LiveData<Boolean> getLoading() {
            return BillsTransactionDetailViewModel.this.loadingLiveData;
        }

        @Override
        public LiveData<Boolean> isLoading() {
            return BillsTransactionDetailViewModel.this.loadingLiveData;
        }

        @Override
        public int getMaxReloadCountdown() {
            return pageSize;
        }

        @Override
        public long getCountdownTarget() {
            return lastUpdateTime;
        }

        @Override
        public int getCountdownResetCount() {
            return messageResId;
        }

        @Override
        public LiveData<List<LabelButton>> getTransactionInfoItems() {
            return itemsLiveData;
        }

        @Override
        public ScreenRoute getHeaderStatus() {
            return paymentInfo;
        }

        @Override
        public CoroutineScope getScope() {
            return coroutineScope;
        }

        @Override
        public LiveData<ScreenRoute> getCalloutData() {
            return paymentLiveData;
        }

        @Override
        public LiveData<Receipt> getBanners() {
            // Each call creates a new mapping, so callers should observe the result they got
            // rather than calling again.
            return Transformations.map(receiptLiveData, ReceiptEntity::toReceipt);
        }

        @Override
        public String getTitle() {
            return serviceFeeLabel;
        }

        @Override
        public LiveData<ImageInfo> getLiveItems() {
            return stateLiveData;
        }

        @Override
        public LiveData<String> getMessage() {
            return titleLiveData;
        }

        @Override
        public LiveData<ProductPriceInfo> getDetails() {
            return priceLiveData;
        }

        public LiveData<PriceBreakdown> getSummaryLiveData() {
            return summaryLiveData;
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
            // Raw cast so the price breakdown can be offered as the LiveData<Object> that the
            // event source interface declares.
            return (LiveData) summaryLiveData;
        }
    }

    /**
     * Publishes the product price header to priceLiveData and the receipt to receiptLiveData; both
     * use base amount plus fee as the total, not the charged amount.
     */
    public final void updateReceipt(Context context, Transaction transactionItem) {
        Date date = null;
        BigDecimal baseAmount;
        BigDecimal totalWithoutDiscount;
        // Total before any discount: base 500 with fee 15 gives 515; a null fee counts as zero,
        // and a null base leaves the total null, which later becomes zero.
        if (transactionItem != null && (baseAmount = transactionItem.baseAmount) != null) {
            BigDecimal fee = transactionItem.fee;
            if (fee == null) {
                fee = BigDecimal.ZERO;
            }
            totalWithoutDiscount = baseAmount.add(fee);
        } else {
            totalWithoutDiscount = null;
        }
        // Four receipt rows in a fixed order: account id, name, billing and service fee; missing
        // text values show "-" and missing amounts show zero.
        Pair[] receiptRows = new Pair[4];
        String accountIdLabel = context.getString(R.string.bills_account_id);
        String name = "-";
        String accountId;
        if (transactionItem == null || (accountId = transactionItem.accountId) == null) {
            accountId = "-";
        }
        receiptRows[0] = new Pair<>(accountIdLabel, accountId);
        String nameLabel = context.getString(R.string.shared_res_name);
        if (transactionItem != null) {
            String accountName = transactionItem.accountName;
            if (accountName != null) {
                name = accountName;
            }
        }
        receiptRows[1] = new Pair<>(nameLabel, name);
        String billingLabel = context.getString(R.string.bills_billing);
        Object[] billingArgs = new Object[1];
        BigDecimal billing = transactionItem == null ? null : transactionItem.baseAmount;
        if (billing == null) {
            billing = BigDecimal.ZERO;
        }
        // Each amount is formatted first and then placed into the currency string resource.
        billingArgs[0] = CurrencyFormatter.format(billing);
        String billingValue = context.getString(R.string.shared_res_formatted_currency_php, billingArgs);
        receiptRows[2] = new Pair<>(billingLabel, billingValue);
        String serviceFeeLabel = context.getString(R.string.shared_res_service_fee);
        Object[] feeArgs = new Object[1];
        BigDecimal serviceFee = transactionItem == null ? null : transactionItem.fee;
        if (serviceFee == null) {
            serviceFee = BigDecimal.ZERO;
        }
        feeArgs[0] = CurrencyFormatter.format(serviceFee);
        String serviceFeeValue = context.getString(R.string.shared_res_formatted_currency_php, feeArgs);
        receiptRows[3] = new Pair<>(serviceFeeLabel, serviceFeeValue);
        List receiptRowList = CollectionsKt.listOf(receiptRows);

        String productName = transactionItem == null ? null : transactionItem.productName;
        if (productName == null) {
            productName = "";
        }
        String productLabel = ProductLabels.getLabel(context, transactionItem == null ? null : transactionItem.productType);
        // With the example above, the header's price is 515; with no base amount it is zero.
        BigDecimal priceTotal = totalWithoutDiscount == null ? BigDecimal.ZERO : totalWithoutDiscount;
        String originalPriceLabel = context.getString(R.string.bills_receipt_original_price_label);
        priceLiveData.setValue(new ProductPriceInfo(productName, productLabel, priceTotal, originalPriceLabel));

        String receiptProductName = transactionItem == null ? null : transactionItem.productName;
        String receiptName = receiptProductName == null ? "" : receiptProductName;
        String receiptLabel = ProductLabels.getLabel(context, transactionItem == null ? null : transactionItem.productType);
        String productType = transactionItem == null ? null : transactionItem.productType;
        if (transactionItem != null) {
            date = transactionItem.date;
        }
        // A transaction without a date puts the current time on the receipt.
        Date receiptDate = date == null ? new Date() : date;
        BigDecimal receiptTotal = totalWithoutDiscount == null ? BigDecimal.ZERO : totalWithoutDiscount;
        receiptLiveData.setValue(new ReceiptEntity(receiptLabel, productType, receiptDate, receiptName, receiptTotal, receiptRowList));
    }

    /**
     * Publishes price lines and the charged total to summaryLiveData; null amounts count as zero.
     */
    public final void updatePriceBreakdown(Context context, Transaction transactionItem) {
        List priceRows = new ArrayList<>();
        BigDecimal amount = null;
        BigDecimal fee = transactionItem == null ? null : transactionItem.fee;
        if (fee == null) {
            fee = BigDecimal.ZERO;
        }
        BigDecimal baseAmount = transactionItem == null ? null : transactionItem.baseAmount;
        if (baseAmount == null) {
            baseAmount = BigDecimal.ZERO;
        }
        BigDecimal totalPrice = transactionItem == null ? null : transactionItem.amount;
        if (totalPrice == null) {
            totalPrice = BigDecimal.ZERO;
        }
        BigDecimal subtotal = baseAmount.add(fee);
        // Discount is the gap between base plus fee and the charged amount: base 500, fee 15,
        // amount 505 gives 10.
        BigDecimal discount = subtotal.subtract(totalPrice);
        // Lines appear only when there is a fee or a positive discount; otherwise the breakdown
        // holds just the total. For the example above the lines are Price 500, Discount -10 and
        // Service fee 15.
        if (fee.compareTo(BigDecimal.ZERO) > 0 || discount.compareTo(BigDecimal.ZERO) > 0) {
            String priceLabel = context.getString(R.string.shared_res_price);
            priceRows.add(new Pair(priceLabel, baseAmount));
            if (discount.compareTo(BigDecimal.ZERO) > 0) {
                String discountLabel = context.getString(R.string.shared_res_discount_label);
                // Negated so the discount line shows as a deduction.
                priceRows.add(new Pair(discountLabel, discount.negate()));
            }
            if (fee.compareTo(BigDecimal.ZERO) > 0) {
                String serviceFeeLabel = context.getString(R.string.shared_res_service_fee);
                priceRows.add(new Pair(serviceFeeLabel, fee));
            }
        }
        if (transactionItem != null) {
            amount = transactionItem.amount;
        }
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        // The total is the charged amount itself, 505 in the example, not a sum of the lines.
        summaryLiveData.setValue(new PriceBreakdown(priceRows, amount));
    }

    /**
     * Publishes the transaction first, so the mapped image and title update, then builds the info
     * rows.
     */
    public final void updateTransactionInfo(Context context, Transaction transactionItem) {
        transactionLiveData.setValue(transactionItem);
        if (transactionItem == null) {
            // A null transaction clears the rows with an empty list instead of leaving the
            // previous ones.
            itemsLiveData.setValue(EmptyList.INSTANCE);
            return;
        }
        LabelButton[] buttons = new LabelButton[4];
        String invoiceLabel = context.getString(R.string.shared_res_invoice_no);
        String invoiceNumber = transactionItem.invoiceNumber;
        String copyLabel = context.getString(R.string.shared_res_copy);
        CopyInvoiceAction copyAction = new CopyInvoiceAction();
        // Only the invoice row has a copy button; its action records tracking.
        buttons[0] = new LabelButton(invoiceLabel, invoiceNumber, copyLabel, copyAction);
        String dateLabel = context.getString(R.string.shared_res_date_time);
        Date date = transactionItem.date;
        Locale locale = Locale.getDefault();
        // Formats the date as abbreviated month, day, year and 12-hour time with a dot between
        // hours and minutes plus an AM/PM marker, in the device's default locale.
        String formattedDate = new SimpleDateFormat("MMM dd yyyy, hh.mm a", locale).format(date);
        buttons[1] = new LabelButton(dateLabel, formattedDate, null, null, 12);
        String accountNameLabel = context.getString(R.string.shared_res_account_name);
        String accountName = transactionItem.accountName;
        // Blank names count as missing, so the row shows "-".
        if (accountName == null || StringsKt.isBlank(accountName)) {
            accountName = null;
        }
        buttons[2] = new LabelButton(accountNameLabel, accountName == null ? "-" : accountName, null, null, 12);
        String phoneLabel = context.getString(R.string.shared_res_phone_number);
        String phone = transactionItem.phoneNumber;
        String shownPhone = phone == null || StringsKt.isBlank(phone) ? null : phone;
        buttons[3] = new LabelButton(phoneLabel, shownPhone == null ? "-" : shownPhone, null, null, 12);
        itemsLiveData.setValue(CollectionsKt.listOf(buttons));
    }

    /**
     * Immutable screen state with value equality, so identical states compare equal.
     */
    public static final class ViewState implements EventBridge {
        public final boolean isError;
        public final boolean isLoading;
        public final Transaction transactionItem;

        // Set bits in defaults replace the matching flags with false; the item is always left empty here
        public ViewState(boolean isLoading, boolean isError, Transaction transactionItem, int defaults) {
            // Bit 1 forces loading to false and bit 2 forces error to false; the no-argument
            // constructor passes 7, so both come out false.
            boolean loading = (defaults & 1) != 0 ? false : isLoading;
            boolean error = (defaults & 2) != 0 ? false : isError;
            this.isLoading = loading;
            this.isError = error;
            this.transactionItem = null;
        }

        public ViewState() {
            this(false, false, null, 7);
        }

        public ViewState(boolean isLoading, boolean isError, Transaction transactionItem) {
            this.isLoading = isLoading;
            this.isError = isError;
            this.transactionItem = transactionItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ViewState)) {
                return false;
            }

            ViewState otherViewState = (ViewState) other;
            if (this.isLoading != otherViewState.isLoading) {
                return false;
            }
            if (this.isError != otherViewState.isError) {
                return false;
            }
            // Null-safe comparison, so two states without an item are equal.
            if (!Intrinsics.areEqual(this.transactionItem, otherViewState.transactionItem)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            boolean isLoading = this.isLoading;
            if (isLoading) { isLoading = true; }
            // Each field is folded in with a factor of 31: loading true, error false and no item
            // give (1*31 + 0)*31 + 0 = 961.
            int isLoadingHashCode = (isLoading ? 1 : 0) * 31;

            boolean isError = this.isError;
            int isErrorHashCode = (isLoadingHashCode + (isError ? 1 : 0)) * 31;

            Transaction transactionItem = this.transactionItem;
            int transactionItemHashCode = transactionItem == null ? 0 : transactionItem.hashCode();

            return isErrorHashCode + transactionItemHashCode;
        }

        @Override
        public String toString() {
            return "ViewState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", transactionItem=" + this.transactionItem + ")";
        }
    }

    // The names the bills detail screen (BillsTransactionDetailFragment) uses.

    /** The order shown (the screen's order id argument), kept in timestamp. */
    public long getOrderId() {
        return timestamp;
    }

    public void setOrderId(long orderId) {
        timestamp = orderId;
    }

    /** Whether the screen was opened from checkout: back then opens the web page instead of popping. */
    public boolean isFromCheckout() {
        return initialized;
    }

    public void setFromCheckout(boolean fromCheckout) {
        initialized = fromCheckout;
    }

    /** The data source every section of the screen is bound to. */
    public DetailLiveDataBinding getSectionListener() {
        return uiBinding;
    }

    // The sections' view models.

    public ScreenViewModel getNotificationStatus() {
        return userRepository;
    }

    public ReceiptViewModel getPinRecognizeUrl() {
        return paymentRepository;
    }

    public DetailInfoViewModel getFirstDateTime() {
        return analyticsTracker;
    }

    public BalanceViewModel getBillsCategoryId() {
        return accountRepository;
    }

    public ContactSupportViewModel getSupportItems() {
        return transactionRepository;
    }

    /** The transaction last delivered from the selection (a reload of the order), or null. */
    public Transaction getTransaction() {
        return transactionDetail;
    }

    /** The one mapping getIsSuccess hands out, so its observers can be removed again. */
    private LiveData<Boolean> isSuccess;

    /** True once the order has loaded, so tracking carries its status. */
    public LiveData<Boolean> getIsSuccess() {
        // Built lazily and kept, so the same LiveData is returned on every call.
        if (isSuccess == null) isSuccess = Transformations.map(transactionLiveData, transaction -> transaction != null);
        return isSuccess;
    }

    /** Makes the selected transaction the tracked source. */
    public void sendTracking(Context context, Object transaction) {
        // The argument is cast to Transaction, so any other type fails with ClassCastException.
        OrderTrackingView.OrderTrackingHelper.updateSource(this, context, (Transaction) transaction);
    }

    /** Keeps this screen as the referrer of the next one (the screen stops). */
    public void onScreenStop() {
        referrer.ReferrerTracker.saveReferrer(this);
    }

    /** The detail rows of the transaction shown (bills/detail/BillsDetailFetch.kt). */
    public final void publishItems(Context context, Transaction transaction) {
        // Delegates to the bills detail fetch helpers, passing this view model as the target that
        // the rows are published on.
        bills.detail.BillsDetailFetchKt.publishItems(this, context, transaction);
    }

    /** The receipt of the transaction shown. */
    public final void publishReceipt(Context context, Transaction transaction) {
        bills.detail.BillsDetailFetchKt.publishReceipt(this, context, transaction);
    }

    /** The price lines and the total of the transaction shown. */
    public final void publishPriceBreakdown(Context context, Transaction transaction) {
        bills.detail.BillsDetailFetchKt.publishPriceBreakdown(this, context, transaction);
    }
}
