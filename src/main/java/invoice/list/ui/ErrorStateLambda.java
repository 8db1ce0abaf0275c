/*
 * Builder callback for a snackbar that reports a failed invoice download. It gives the message the
 * ERROR tone and takes the text from the fragment's string resource. It only changes the builder
 * it is given and returns Unit, so building and showing the snackbar stay with the caller.
 */
package invoice.list.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.snackbar.BaseSnackbar;

public final class ErrorStateLambda extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      snackbar.SnackbarMessage.Builder builder = (snackbar.SnackbarMessage.Builder) o;
      Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
      builder.setTone(snackbar.SnackbarMessage.Tone.ERROR);
      String message = this.this$0.getString(R.string.invoice_fail_download_invoice);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.invoice_fail_download_invoice)");
      builder.setMessage(message);
      return Unit.INSTANCE;
   }

   public ErrorStateLambda(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
