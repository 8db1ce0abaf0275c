/*
 * Fills the full-page error state with a CDN image and text from the fragment's strings, and
 * points its button at a RetryClickHandler bound to the same fragment.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import image.model.ImageSource;

/** The full-page error block that replaces the wallet list, with a refresh action. */
public final class FullStatePatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public FullStatePatch(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * The strings are read through the fragment, so it must be attached when this runs or getString
    * throws.
    */
   @Override
   public Object invoke(Object value) {
      EmptyStateFullBlock.EmptyStateFull state = (EmptyStateFullBlock.EmptyStateFull) value;
      state.image = new ImageSource(CdnHost.imageUrl(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
      state.setTitle(this.fragment.getString(R.string.shared_res_error_title));
      state.description = this.fragment.getString(R.string.shared_res_error_description);
      state.buttonText = this.fragment.getString(R.string.shared_res_refresh);
      // A new handler is made on each invoke, and it holds the fragment rather than this patch.
      state.onButtonClick = new RetryClickHandler(this.fragment);
      return kotlin.Unit.INSTANCE;
   }
}
