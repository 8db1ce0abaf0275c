/*
 * Fills an EmptyStateInSectionView.ViewState for an empty invoice list. The title and description
 * come from the fragment's string resources and the image from a CDN-hosted drawable name.
 * getString resolves through the fragment, so this must run while the fragment can reach its
 * resources.
 */
package invoice.list.ui;

import app.emptystate.EmptyStateInSectionView;

import app.prefs.CdnHost;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateLambda extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      EmptyStateInSectionView.ViewState $this$newItem = (EmptyStateInSectionView.ViewState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      String text = this.this$0.getString(R.string.invoice_empty_title);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.invoice_empty_title)");
      $this$newItem.setTitle(text);
      text = this.this$0.getString(R.string.invoice_empty_desc);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.invoice_empty_desc)");
      $this$newItem.setDescription(text);
      // Under Kotlin's $default convention, the mask 2 selects the default for the second
      // parameter, so the boolean passed here is replaced by that default and only the file name
      // matters.
      $this$newItem.setImage(new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_small_register.png", false, 2)));
      return Unit.INSTANCE;
   }

   public EmptyStateLambda(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
