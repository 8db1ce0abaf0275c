/*
 * Handles a click on the change action. It logs a ChangeDestinationAction analytics event and
 * fills an ActionDialog.DefaultBuilder through ChangeDestinationDialogContent for this fragment.
 * It then sets the builder's type and shows the dialog with the captured context. The View
 * argument is only null-checked.
 */
package withdrawbalance;

import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog2.ActionDialog;
import analytics2.WalletClickAction;
import kotlin.Unit;

public final class ChangeBankClickHandler extends Lambda implements Function1 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public ChangeBankClickHandler(WithdrawBalanceFragment fragment, Context context) {
      super(1);
      this.this$0 = fragment;
      this.$context = context;
   }

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      // Mask 6 replaces the two null arguments with the method's defaults.
      WithdrawBalanceViewModel.trackClick$default(this.this$0.requireViewModel(), WalletClickAction.ChangeDestinationAction.INSTANCE, null, null, 6);
      WithdrawBalanceFragment fragment = this.this$0;
      Context context = this.$context;
      Objects.requireNonNull(fragment);
      // builds and shows the destination dialog
      ChangeDestinationDialogContent content = new ChangeDestinationDialogContent(this.this$0);
      Intrinsics.checkNotNullParameter(context, "context");
      ActionDialog.Builder builder = new ActionDialog.DefaultBuilder();
      // The builder is filled by the content block before ActionDialog is constructed from it.
      content.invoke(builder);
      builder.setType(2);
      // The dialog is created and shown with the captured context, not a context taken from the
      // clicked View.
      new ActionDialog(context, builder).dialog.show();
      return Unit.INSTANCE;
   }
}
