/*
 * Sets a label state's text to the recent-transactions caption and its colour to the secondary
 * text colour, leaving the state's other fields as they were.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.imageview.StatefulLabelView;
import app.theme.AppColors;

/** The caption under the recent-transactions heading. */
public final class HistorySubheaderPatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public HistorySubheaderPatch(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * The string is read through the fragment, so it must be attached when this runs.
    */
   @Override
   public Object invoke(Object value) {
      StatefulLabelView.LabelState state = (StatefulLabelView.LabelState) value;
      state.text = this.fragment.getString(R.string.wallet_recent_transactions_caption);
      state.textColor = AppColors.textSecondary;
      return kotlin.Unit.INSTANCE;
   }
}
