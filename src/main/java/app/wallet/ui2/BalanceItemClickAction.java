/*
 * Handles a tap on one wallet history row by picking a destination and a tracking route in a fixed
 * priority order. An order id is checked first and opens the order through the view model's
 * orderNavigator. Failing that, a withdrawal id whose type is "withdrawal" opens the withdrawal
 * detail. Failing both, a pending entry with a non-blank receipt URL opens that URL, and any other
 * entry opens the transaction detail by its parsed id. Each branch reports the click through
 * trackItemClick with the row position and item, but only when the fragment has a context.
 */
package app.wallet.ui2;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.Hilt_WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import app.wallet.search.BalanceHistoryItem;
import app.navigation.actions.ReferralNavigator;
import app.tracking.route.ScreenRoutes;

/**
 * Zero-argument Kotlin function that captures the fragment, item and row position when it is
 * created and acts only when invoked.
 */
public final class BalanceItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final BalanceHistoryItem balanceHistoryItem;

   public final int position;

   public final WalletFragment walletFragment;

   public BalanceItemClickAction(WalletFragment walletFragment, BalanceHistoryItem balanceHistoryItem, int position) {
      super(0);
      this.walletFragment = walletFragment;
      this.balanceHistoryItem = balanceHistoryItem;
      this.position = position;
   }

   @Override
   public Object invoke() {
      WalletViewModel viewModel = this.walletFragment.requireViewModel();
      BalanceHistoryItem item = this.balanceHistoryItem;
      Hilt_WalletFragment fragment = this.walletFragment;
      int position = this.position;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Priority example: an item with orderId 12 and withdrawalId 7 opens the order. An item with
      // orderId null, withdrawalId 7 and type "refund" matches neither id branch and falls through
      // to the last branch.
      if (item.orderId != null) {
         Context context = fragment.getContext();
         // Without a context the click is not tracked, but navigation still happens.
         if (context != null) {
            ScreenRoutes routes = ScreenRoutes.instance;
            viewModel.trackItemClick(ScreenRoutes.walletTransaction.key(), context, position, item);
         }

         NavController controller = NavHostFragment.findNavController(fragment);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
         long orderId = item.orderId;
         String type = item.type;
         viewModel.orderNavigator.openOrder(controller, orderId, type, viewModel.entryPoint.screen(),
               viewModel.entryPoint.referrer());
      } else if (item.withdrawalId != null && kotlin.jvm.internal.Intrinsics.areEqual(item.type, "withdrawal")) {
         Context context = fragment.getContext();
         if (context != null) {
            ScreenRoutes routes = ScreenRoutes.instance;
            viewModel.trackItemClick(ScreenRoutes.walletWithdrawDetails.key(), context, position, item);
         }

         NavController controller = NavHostFragment.findNavController(fragment);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
         long withdrawalId = item.withdrawalId;
         viewModel.navigator.openWithdrawalDetail(controller, withdrawalId, viewModel.entryPoint.screen(),
               viewModel.entryPoint.referrer());
      } else {
         boolean isPending = kotlin.jvm.internal.Intrinsics.areEqual(item.status, "pending");
         // A pending entry with a receipt link opens that link instead of the detail screen.
         boolean opensReceipt = false;
         if (isPending) {
            String receiptUrl = item.receiptUrl;
            // isBlank treats an empty or whitespace-only URL as absent, so such a pending entry
            // opens the detail screen instead.
            if (receiptUrl != null && !kotlin.text.StringsKt.isBlank(receiptUrl)) {
               opensReceipt = true;
            }
         }

         if (opensReceipt) {
            Context context = fragment.getContext();
            if (context != null) {
               String receiptUrl = item.receiptUrl;
               if (receiptUrl != null) {
                  // Opening the receipt needs a context, so without one this branch neither opens
                  // the URL nor tracks the click.
                  viewModel.urlHandler.openUrl(context, receiptUrl);
               }
            }
         } else {
            // item.id must be a decimal long string; otherwise Long.parseLong throws
            // NumberFormatException before any navigation or tracking.
            long id = Long.parseLong(item.id);
            ReferralNavigator navigator = viewModel.navigator;
            NavController controller = NavHostFragment.findNavController(fragment);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            navigator.openTransactionDetail(controller, id, viewModel.entryPoint.screen(),
                  viewModel.entryPoint.referrer());
         }

         // Tracking here runs after the action, unlike in the two id branches, and reports bills
         // for a receipt and walletHistory for a detail screen.
         Context context = fragment.getContext();
         if (context != null) {
            ScreenRoutes routes = ScreenRoutes.instance;
            viewModel.trackItemClick((opensReceipt ? ScreenRoutes.bills : ScreenRoutes.walletHistory).key(),
                  context, position, item);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
