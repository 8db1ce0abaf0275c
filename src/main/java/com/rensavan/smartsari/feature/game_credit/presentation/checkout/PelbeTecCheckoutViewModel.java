/*
 * Backs a game credit checkout screen. observeState reads prices, product and display data from
 * the arguments bundle, fills the section parameters, sets the total through updatePriceDetails
 * and builds visitParam last. updatePriceDetails stores price minus discount in finalPrice, which
 * isDiscountFlag, getReferrerUrl and trackClick read, so observeState must run before them because
 * isDiscountFlag reads visitParam. trackClick sends each click through the event sender with a
 * JSON payload and the stored referrer values. onResultCode turns a payment result code into a
 * status and route for the swipe-to-pay event.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

import android.content.Context;
import android.os.Bundle;

import app.tracker.BLTracker.EventSender;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;
import app.bridge.AppBridge;
import app.balance.BalanceViewModel;
import app.data.ledger.MoneyAmount;
import app.data.ledger.TransactionDetails;
import app.dialog4.CommonCheckoutViewModel;
import app.navigation.actions.FormNavigator;
import app.navigation.actions.ScreenNavigator;
import app.request.DataRequester;
import app.request.FirstTransactionChecker;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.ui.fragmentlist.FragmentListViewModel;
import app.ui.summary.SummaryViewModel;
import app.voucher2.VoucherViewModel;
import app.common.JsonFormats;
import checkout2.CheckoutAction;
import checkout2.CheckoutVisitParam;
import checkout2.PartnerProductClickParam;
import paging2.ProductSectionParam;
import preferencesfactory.AccountPreferences;
import preferencesfactory.DralaBexProduct;
import header.HeaderSectionParam;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

public final class PelbeTecCheckoutViewModel extends CommonCheckoutViewModel implements ScreenReferrerHost {
   public final FormNavigator remoteConfig;
   public final AccountPreferences accountPref;
   public final EventSender analyticsTracker2;
   public final DralaBexProduct sessionPref;
   /**
    * Set by setReferrerScreen, returned by getScreenName, and sent as an empty string by
    * trackClick while null.
    */
   public String primaryReference;
   /**
    * Set by setReferrerUrl, returned by getReferrerScreen, and sent as an empty string by
    * trackClick while null.
    */
   public String secondaryReference;
   /**
    * Null until updatePriceDetails runs; every reader wraps it in orZero, so a null counts as
    * zero.
    */
   public BigDecimal finalPrice;
   /**
    * Must be non-null before updatePriceDetails, which subtracts from it.
    */
   public BigDecimal price;
   public CheckoutVisitParam visitParam;
   public final String version = "v.1";

   public PelbeTecCheckoutViewModel(SummaryViewModel summaryViewModel, BalanceViewModel balanceViewModel, FragmentListViewModel fragmentListViewModel, VoucherViewModel voucherViewModel, final kotlin.coroutines.CoroutineContext mainDispatcher, kotlin.coroutines.CoroutineContext ioDispatcher, DataRequester dataRequester, FirstTransactionChecker transactionChecker, ScreenNavigator screenNavigator, FormNavigator remoteConfig, CardActionsView actionsView, AppBridge appBridge, AccountPreferences accountPref, DralaBexProduct sessionPref, EventSender analyticsTracker) {
      super(summaryViewModel, balanceViewModel, fragmentListViewModel, voucherViewModel, mainDispatcher, dataRequester, transactionChecker, screenNavigator, actionsView, ioDispatcher, appBridge);
      this.remoteConfig = remoteConfig;
      this.accountPref = accountPref;
      this.sessionPref = sessionPref;
      this.analyticsTracker2 = analyticsTracker;
   }

   @Override
   public void observeState(Context context, Bundle bundle) {
      // The superclass handles the state first; the code below then fills this screen's fields
      // from the same bundle.
      super.observeState(context, bundle);
      BigDecimal originalPrice;
      if (bundle == null) {
         originalPrice = null;
      } else {
         // A missing value or one that is not a BigDecimal leaves originalPrice null, which later
         // makes isDiscount "N".
         Serializable originalValue = bundle.getSerializable("originalPrice");
         if (originalValue instanceof BigDecimal) {
            originalPrice = (BigDecimal)originalValue;
         } else {
            originalPrice = null;
         }
      }

      BigDecimal sellingPrice;
      if (bundle == null) {
         sellingPrice = null;
      } else {
         Serializable sellingValue = bundle.getSerializable("sellingPrice");
         if (sellingValue instanceof BigDecimal) {
            sellingPrice = (BigDecimal)sellingValue;
         } else {
            sellingPrice = null;
         }
      }

      if (sellingPrice == null) {
         // A missing selling price becomes zero, so updatePriceDetails never subtracts from null.
         sellingPrice = BigDecimal.ZERO;
      }

      this.price = sellingPrice;
      this.setPhoneNumber(this.accountPref.getPhoneNumber());
      int productId = -1;
      if (bundle != null) {
         // Bundle.getInt gives 0 for a missing key, so -1 only remains when there is no bundle at
         // all.
         productId = bundle.getInt("selectedProductId");
      }

      this.transactionId = productId;
      ScreenReferrerHost.DefaultImpls.restoreReferrer(this, bundle);
      // A null discount gives finalPrice equal to price and posts an empty item list; price 15000
      // gives a total of 15000.
      this.updatePriceDetails(context, null);
      String string = context.getString(R.string.game_credits_name);
      String name;
      if (bundle == null) {
         name = null;
      } else {
         name = bundle.getString("dralaBexName");
      }

      String dralaBexName = name;
      if (name == null) {
         // Missing name and image become empty strings before the header is built.
         dralaBexName = "";
      }

      String image;
      if (bundle == null) {
         image = null;
      } else {
         image = bundle.getString("dralaBexImageUrl");
      }

      String dralaBexImageUrl = image;
      if (image == null) {
         dralaBexImageUrl = "";
      }

      this.headerSectionParam = new HeaderSectionParam(string, dralaBexName, dralaBexImageUrl, null, 8);
      ScreenRoute checkoutRoute = ScreenRoutes.pelbeTecCheckout;
      this.balanceSectionParam = new TransactionDetails("game_credit", checkoutRoute.getName(), checkoutRoute.getUrl(), 0);
      String voucherTitle = context.getString(R.string.shared_res_game_credits);
      String denom;
      if (bundle == null) {
         denom = null;
      } else {
         denom = bundle.getString("selectedDenom");
      }

      String selectedDenom = denom;
      if (denom == null) {
         selectedDenom = "";
      }

      String productDesc;
      if (bundle == null) {
         productDesc = null;
      } else {
         productDesc = bundle.getString("selectedProductDescription");
      }

      this.productSectionParam = new ProductSectionParam(voucherTitle, selectedDenom, productDesc);
      this.voucherSectionParam = new MoneyAmount(this.transactionId, null, 2);
      String title = this.getHeaderSectionParamValue().getSecond().toString();
      String imageUrl = this.getHeaderSectionParamValue().getThird();
      boolean hasThumbnail = true;
      // hasImage is "N" when the URL is null or StringsKt.N7 holds for it.
      if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
         hasThumbnail = false;
      }

      String hasImage = "N";
      if (hasThumbnail) {
         hasImage = "Y";
      }

      String category = this.getProductSectionParam().value;
      String productTitle = this.getProductSectionParam().description;
      String productDescription = productTitle;
      if (productTitle == null) {
         productDescription = "";
      }

      String isDiscount;
      // Only the presence of an original price decides this; an original price equal to the
      // selling price still gives "Y".
      if (originalPrice != null) {
         isDiscount = "Y";
      } else {
         isDiscount = "N";
      }

      BigDecimal originalPricePrice;
      if (originalPrice != null) {
         originalPricePrice = originalPrice;
      } else {
         // Without an original price, the selling price is reported in its place.
         originalPricePrice = this.price;
      }

      // finalPrice was just set at the updatePriceDetails call above, so here it equals price.
      BigDecimal totalPrice = CoroutineUtils.orZero(this.finalPrice);
      this.visitParam = new CheckoutVisitParam(title, hasImage, category, productDescription, isDiscount, originalPricePrice, totalPrice, null, null);
   }

   @Override
   public void onResultCode(int currentState) {
      Pair result;
      String status;
      String routeName;
      // Code 2 fails with the wallet history route, codes 3 to 5 fail with this checkout route,
      // and any other code counts as success.
      switch (currentState) {
         case 2:
            result = new Pair<>("fail", ScreenRoutes.walletHistoryNoTransactionsFound.getName());
            break;
         case 3:
         case 4:
         case 5:
            result = new Pair<>("fail", ScreenRoutes.pelbeTecCheckout.getName());
            break;
         default:
            result = new Pair<>("success", ScreenRoutes.transactionDetailSuccess.getName());
      }

      status = (String)result.getFirst();
      routeName = (String)result.getSecond();
      // The status becomes the action's argument, and the route name is passed as the event's last
      // field.
      this.trackClick(new CheckoutAction.SwipeToPayAction(status), routeName, "swipe_to_pay");
   }

   @Override
   public EventSender getTracker() {
      return this.analyticsTracker2;
   }

   @Override
   public String getScreenName() {
      return this.primaryReference;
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
   public String getReferrerScreen() {
      return this.secondaryReference;
   }

   @Override
   public ScreenRoute getScreenRoute() {
      return ScreenRoutes.pelbeTecCheckout;
   }

   @Override
   public void setReferrerScreen(String reference) {
      this.primaryReference = reference;
   }

   @Override
   public void setReferrerUrl(String reference) {
      this.secondaryReference = reference;
   }

   @Override
   public String getReferrerUrl() {
      CheckoutVisitParam current = this.visitParam;
      CheckoutVisitParam updated;
      String discountFlag;
      if (this.isDiscountFlag()) {
         discountFlag = "Y";
      } else {
         discountFlag = "N";
      }

      // The copy takes the current finalPrice, not the one from when visitParam was built,
      // together with the flag from isDiscountFlag.
      updated = CheckoutVisitParam.copy$default(current, null, null, null, null, null, null, CoroutineUtils.orZero(this.finalPrice), null, discountFlag, 191);
      // The referrer URL is therefore the visit record as JSON, written with the ISO 8601 Gson
      // instance.
      String json = JsonFormats.iso8601Gson.toJson(updated, new VisitParamTypeToken().getType());
      return json;
   }

   public final boolean isDiscountFlag() {
      CheckoutVisitParam current = this.visitParam;
      // Compares the visit record's available balance with finalPrice, each null read as zero;
      // balance 5000 and total 7500 give true.
      BigDecimal availableBalance = CoroutineUtils.orZero(current.getAvailableBalance());
      BigDecimal total = CoroutineUtils.orZero(this.finalPrice);
      boolean insufficient;
      if (availableBalance.compareTo(total) < 0) {
         insufficient = true;
      } else {
         insufficient = false;
      }

      return insufficient;
   }

   /** The action codes the checkout screen reacts to (100 account frozen, 99 change PIN, 98 change game). */
   public final app.common.SingleMediatorLiveData<Integer> stateEvent = this.progressEvent;

   /** The voucher section's view model, as the checkout fragment builds that section. */
   public final VoucherViewModel checkoutVoucherViewModel = this.sectionCoordinator;

   /** Code 91 of the balance section: the pay confirmation dialog. */
   public final void handlePrimaryAction(androidx.fragment.app.Fragment fragment) {
      // Shows the confirmation dialog for the given fragment.
      showConfirmationDialog(fragment);
   }

   /** Before paying or reloading: the swipe-to-pay click is tracked. */
   public final void resetState() {
      // Only the swipe-to-pay tracking happens here.
      trackSwipeToPay();
   }

   /** The voucher code a plain reload creates the transaction with. */
   public final String getLoadParam() {
      return getVoucherCode();
   }

   public final kotlinx.coroutines.Job load(String voucherCode) {
      // Returns the job from createTransaction for the given voucher code.
      return createTransaction(voucherCode);
   }

   public final void trackSwipeToPay() {
      // The checkout route name fills the route field, and "swipe_to_pay" goes into the click JSON
      // as the destination.
      this.trackClick(CheckoutAction.TriggerPayAction.INSTANCE, ScreenRoutes.pelbeTecCheckout.getName(), "swipe_to_pay");
   }

   /**
    * currentState is the discount amount, and it is not clamped. Price 10000 with discount 2500
    * gives finalPrice 7500 and rows for price 10000 and discount -2500. A discount above the price
    * makes the total negative. A null discount posts EmptyList.INSTANCE instead of the rows.
    */
   public final void updatePriceDetails(Context context, BigDecimal currentState) {
      BigDecimal total = this.price;
      // orZero keeps a null discount from throwing; the subtraction itself needs price to be set
      // already.
      total = total.subtract(CoroutineUtils.orZero(currentState));
      this.finalPrice = total;
      List priceDetails;
      if (currentState == null) {
         priceDetails = EmptyList.INSTANCE;
      } else {
         String priceLabel = context.getString(R.string.shared_res_price);
         BigDecimal basePrice = this.price;
         Pair priceItem = new Pair<>(priceLabel, basePrice);
         String discountLabel = context.getString(R.string.shared_res_discount_label);
         BigDecimal discount = currentState.negate();
         priceDetails = CollectionsKt.listOf(new Pair[]{priceItem, new Pair<>(discountLabel, discount)});
      }

      // The total is posted with the items even when the list is empty.
      this.postItemsAndTotal(priceDetails, CoroutineUtils.orZero(this.finalPrice));
   }

   public final void trackClick(
      CheckoutAction action, String currentState, String destinations
   ) {
      // currentState carries a route name that becomes the event's last field; destinations goes
      // into the click JSON.
      EventSender tracker = this.analyticsTracker2;
      String screenName = ScreenRoutes.pelbeTecCheckout.getName();
      String productName = this.sessionPref.productName;
      String referrerScreen;
      if (this.primaryReference == null) {
         referrerScreen = "";
      } else {
         referrerScreen = this.primaryReference;
      }

      String referrerUrl;
      if (this.secondaryReference == null) {
         referrerUrl = "";
      } else {
         referrerUrl = this.secondaryReference;
      }

      String source = this.sessionPref.getSource();
      String actionName = action.name;
      String actionArgument = action.argument;
      String discountFlag;
      if (this.isDiscountFlag()) {
         discountFlag = "Y";
      } else {
         discountFlag = "N";
      }

      // The payload also holds the isDiscountFlag result and transactionId widened to long.
      PartnerProductClickParam clickParam = new PartnerProductClickParam(destinations, discountFlag, (long)this.transactionId);
      String clickJson = JsonFormats.iso8601Gson.toJson(clickParam, new EventSourceTypeToken().getType());

      // Screen is always the checkout route name, while product name and source come from
      // sessionPref.
      EventSender.DefaultImpls.sendDefault$default(
         tracker,
         new MitraphEventClick(screenName, productName, referrerScreen, source, clickJson, actionName, actionArgument, referrerUrl, currentState),
         false,
         2,
         null
      );
   }
}
