/*
 * Sets only the text of the given label state to the shared see-all string. No click is attached
 * here, so the binder must add it, as WalletList does with SeeAllClickHandler.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.imageview.StatefulLabelView;

/** The show-more row under the five latest entries. */
public final class ShowMorePatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public ShowMorePatch(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      StatefulLabelView.LabelState state = (StatefulLabelView.LabelState) value;
      state.text = this.fragment.getString(R.string.shared_res_see_all);
      return kotlin.Unit.INSTANCE;
   }
}
