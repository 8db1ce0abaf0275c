/*
 * Handles a click on the receipt's price-change action. It first records a click with
 * TransactionReceiptAction and the transactionReceipt route name through the view model's
 * TrackingHost. It then navigates to a banner under the "keyChangePrice" key with the current
 * price details. ReceiptFragmentDelegate listens for a fragment result under that same key, so
 * both must use the same string.
 */
package app.transaction.receipt;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.actions.ProfileNavigator;
import app.product.price.ProductPriceInfo;
import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.transaction4.ErrorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracking.TrackingHost;

public final class PriceChangeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final ReceiptFragmentDelegate this$0;
  public final Fragment $fragment;

  public PriceChangeClickHandler(ReceiptFragmentDelegate receiptFragmentDelegate, Fragment fragment) {
    super(1);
    this.this$0 = receiptFragmentDelegate;
    this.$fragment = fragment;
  }

  @Override
  public Unit invoke(View view) {
    ReceiptViewModel viewModel = this.this$0.viewModel;
    ErrorAction.TransactionReceiptAction transactionReceiptAction = ErrorAction.TransactionReceiptAction.INSTANCE;
    ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
    String name = ScreenRoutes.transactionReceipt.getName();
    TrackingHost.DefaultImpls.trackClick(viewModel, transactionReceiptAction, name);
    ReceiptViewModel viewModel2 = this.this$0.viewModel;
    NavController controller = NavControllerHelper.findNavController(this.$fragment);
    ProductPriceInfo priceInfo = viewModel2.getExternalDataSource().getDetails().getValue();
    // With no price details loaded, the click is still tracked but no navigation happens.
    if (priceInfo != null) {
      ProfileNavigator receiptNavigation = viewModel2.receiptNavigation;
      ScreenRoute item = viewModel2.getItem();
      // The item route's name is passed, or null when getItem returns null.
      receiptNavigation.navigateToBanner(controller, "keyChangePrice", priceInfo, item == null ? null : item.getName(), null);
    }
    return Unit.INSTANCE;
  }
}
