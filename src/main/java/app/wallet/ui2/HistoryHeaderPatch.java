/*
 * Creates one RecentTransactionsBuilder for the fragment up front and hands it each
 * StatefulLabelView.LabelState it receives; a state of another type fails the cast with a
 * ClassCastException.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.imageview.StatefulLabelView;

/** The recent-transactions heading: the same label as RecentTransactionsBuilder gives it. */
public final class HistoryHeaderPatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final RecentTransactionsBuilder builder;

   public HistoryHeaderPatch(WalletFragment fragment) {
      super(1);
      this.builder = new RecentTransactionsBuilder(fragment);
   }

   @Override
   public Object invoke(Object state) {
      return this.builder.invoke((StatefulLabelView.LabelState) state);
   }
}
