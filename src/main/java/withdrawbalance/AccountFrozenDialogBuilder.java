/*
 * Fills an acknowledgment dialog builder for the frozen-account case. It sets a title, a
 * description and one action button, and reads all three strings from resources through the stored
 * context. The builder arrives as the single argument of invoke, so this object works as a
 * configuration block for ActionDialog.AcknowledgmentBuilder. Pressing the button runs a
 * DismissAndNavigateAction that holds the stored view model and fragment.
 */
package withdrawbalance;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog2.ActionDialog;
import kotlin.Unit;

public final class AccountFrozenDialogBuilder extends Lambda implements Function1 {
   public final Context context;
   public final WithdrawBalanceViewModel model;
   public final Fragment fragment;

   public AccountFrozenDialogBuilder(Context context, WithdrawBalanceViewModel model, Fragment fragment) {
      // Arity 1 matches the single builder argument that Function1 receives.
      super(1);
      this.context = context;
      this.model = model;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      ActionDialog.AcknowledgmentBuilder builder = (ActionDialog.AcknowledgmentBuilder) o;
      Intrinsics.checkNotNullParameter(builder, "$this$acknowledgment");
      String text = this.context.getString(R.string.shared_res_account_frozen_title);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026res_account_frozen_title)");
      builder.setTitle(text);
      text = this.context.getString(R.string.shared_res_account_frozen_description);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026count_frozen_description)");
      builder.setMessage(text);
      // Mask 2 marks the second parameter as defaulted, so the null passed in that position is
      // ignored and the builder's own default applies.
      ActionDialog.AcknowledgmentBuilder.setButton$default(builder, this.context.getString(R.string.shared_res_account_frozen_action), null,
              new DismissAndNavigateAction(this.model, this.fragment), 2);
      return Unit.INSTANCE;
   }
}
