/*
 * Handles a click on a view of the withdrawal detail screen by asking the fragment's view model to
 * fetch balance history, passing the clicked view's context. It returns Unit because it implements
 * a Kotlin function type.
 */
package app.wallet.withdrawaldetail;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WithdrawalDetailActionHandler extends Lambda implements Function1 {
   public final WithdrawalDetailFragment fragment;

   public WithdrawalDetailActionHandler(WithdrawalDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      View view = (View)arg;
      Intrinsics.checkNotNullParameter(view, "view");
      // The view model is taken from the fragment on every call and is not stored in this handler.
      WithdrawalDetailViewModel viewModel = this.fragment.getViewModel();
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      viewModel.fetchBalanceHistory(context);
      return Unit.INSTANCE;
   }
}
