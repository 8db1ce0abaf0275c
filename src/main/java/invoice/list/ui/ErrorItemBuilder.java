/*
 * Configures an EmptyStateView.EmptyStateState as the list's error item. It sets the shared error
 * title and description strings, a CDN image, WRAP size mode, and a refresh caption whose click
 * runs RetryClickLambda.
 */
package invoice.list.ui;

import app.blocks.EmptyStateFullBlock;

import app.emptystate.EmptyStateView;

import app.prefs.CdnHost;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemBuilder extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      EmptyStateView.EmptyStateState $this$newItem = (EmptyStateView.EmptyStateState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      String text = this.this$0.getString(R.string.shared_res_error_title);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.shared_res_error_title)");
      $this$newItem.setTitle(text);
      text = this.this$0.getString(R.string.shared_res_error_description);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.shared_res_error_description)");
      $this$newItem.setDescription(text);
      // This is the same default-argument call as the empty state uses: the mask 2 leaves the
      // boolean at its default, and only the image file name differs.
      $this$newItem.setImage(new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
      $this$newItem.setSizeMode(EmptyStateFullBlock.SizeMode.WRAP);
      text = this.this$0.getString(R.string.shared_res_refresh);
      $this$newItem.setCaption(text);
      // RetryClickLambda reads the fragment's invoiceAdapter when it is clicked, not when this
      // state is built, so the retry reaches whichever adapter the fragment holds at that moment.
      $this$newItem.setOnClick(new RetryClickLambda(this.this$0));
      return Unit.INSTANCE;
   }

   public ErrorItemBuilder(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
