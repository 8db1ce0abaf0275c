/*
 * Builds one TransactionItemBuilder at construction from the row's image, title, label, entry,
 * amount, fragment and position, so the row can be patched wherever a one-argument function is
 * expected.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.wallet.balance.BalanceHistoryItemView;
import app.wallet.search.BalanceHistoryItem;
import image.model.ImageSource;

/** One recent-transaction row: the same state as TransactionItemBuilder gives it. */
public final class BalanceHistoryItemPatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TransactionItemBuilder builder;

   public BalanceHistoryItemPatch(ImageSource image, String title, String label, BalanceHistoryItem entry, String amount,
         WalletFragment fragment, int position) {
      super(1);
      this.builder = new TransactionItemBuilder(image, title, label, entry, amount, fragment, position);
   }

   @Override
   public Object invoke(Object state) {
      // Each call forwards the state to that builder; a state of another type fails the cast.
      return this.builder.invoke((BalanceHistoryItemView.ItemState) state);
   }
}
