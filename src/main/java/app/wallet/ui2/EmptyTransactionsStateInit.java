/*
 * Fills the empty state of the wallet transactions section. When applied to an EmptyStateState, it
 * sets the title and description from the fragment's string resources and the image from a URL
 * that CdnHost.imageUrl builds.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.prefs.CdnHost;
import app.emptystate.EmptyStateView;
import image.model.ImageSource;

public final class EmptyTransactionsStateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public EmptyTransactionsStateInit(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      EmptyStateView.EmptyStateState state = (EmptyStateView.EmptyStateState) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$create");
      // Fragment.getString needs the fragment to be attached and throws IllegalStateException
      // otherwise, so this must run only while the fragment is attached.
      String text = this.fragment.getString(com.rensavan.smartsari.R.string.wallet_empty_transactions_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.walle…empty_transactions_title)");
      state.title = text;
      text = this.fragment.getString(com.rensavan.smartsari.R.string.wallet_empty_transactions_description);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.walle…transactions_description)");
      state.description = text;
      state.image = new ImageSource(
         CdnHost.imageUrl(CdnHost.instance, "img_small_money_dompet.png", false, 2)
      );
      return kotlin.Unit.INSTANCE;
   }
}
