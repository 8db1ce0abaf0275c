package withdrawbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the "change destination" dialog of the withdraw form (ChangeBankClickHandler): the primary
 * button closes it and goes back to the destination list, the secondary one only closes it.
 */
public final class ChangeDestinationDialogContent extends Lambda implements Function1 {
   public final WithdrawBalanceFragment fragment;

   public ChangeDestinationDialogContent(WithdrawBalanceFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      ActionDialog.TwoButtonBuilder builder = (ActionDialog.TwoButtonBuilder) o;
      builder.setTitle(this.fragment.getString(R.string.wallet_change_destination_title));
      builder.setMessage(this.fragment.getString(R.string.wallet_change_destination_message));
      ActionDialog.TwoButtonBuilder.setPrimaryButton$default(builder, this.fragment.getString(R.string.shared_res_change), null, new BackToDestinations(this.fragment), 2);
      ActionDialog.TwoButtonBuilder.setSecondaryButton$default(builder, this.fragment.getString(R.string.shared_res_cancel), null, DismissDialogAction.INSTANCE, 2);
      return Unit.INSTANCE;
   }

   /** Closes the dialog, then leaves the form for the destination list it was opened from. */
   public static final class BackToDestinations extends Lambda implements Function1 {
      public final WithdrawBalanceFragment fragment;

      public BackToDestinations(WithdrawBalanceFragment fragment) {
         super(1);
         this.fragment = fragment;
      }

      @Override
      public Object invoke(Object o) {
         ((DialogFactory) o).dialog.dismiss();
         androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
         return Unit.INSTANCE;
      }
   }
}
