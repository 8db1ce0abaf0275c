/*
 * Handles the navigation bar's back click on the withdrawal detail screen. It first records a back
 * click event against the wallet history route through the view model, then lets the fragment's
 * activity perform its back press.
 */
package app.wallet.withdrawaldetail;

import android.view.View;

import androidx.activity.ComponentActivity;

import analytics2.WalletClickAction;

import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WithdrawalDetailBackHandler extends Lambda implements Function1 {
   public final WithdrawalDetailFragment fragment;

   public WithdrawalDetailBackHandler(WithdrawalDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intrinsics.checkNotNullParameter((View)arg, "it");
      WithdrawalDetailViewModel viewModel = this.fragment.getViewModel();
      WalletClickAction.BackAction backAction = WalletClickAction.BackAction.INSTANCE;
      ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
      viewModel.trackClickEvent(backAction, ScreenRoutes.walletHistory.getName());
      ComponentActivity activity = this.fragment.getActivity();
      // The fragment may have no activity, for example after it is detached; in that case the
      // event is still tracked but no navigation happens.
      if (activity != null) {
         activity.onBackPressed();
      }

      return Unit.INSTANCE;
   }
}
