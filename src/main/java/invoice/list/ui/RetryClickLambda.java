/*
 * Click handler for the error item's refresh action. When clicked, it reads the fragment's
 * invoiceAdapter and calls retry, which makes the paging library repeat the loads that failed. If
 * no adapter is set yet, the click does nothing.
 */
package invoice.list.ui;

import android.view.View;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingDataAdapter;

public final class RetryClickLambda extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      PagingDataAdapter adapter = this.this$0.invoiceAdapter;
      if (adapter != null) {
         adapter.retry();
      }

      return Unit.INSTANCE;
   }

   public RetryClickLambda(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
