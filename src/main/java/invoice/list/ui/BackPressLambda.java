/*
 * Click handler that takes the clicked View, requires it to be non-null, and forwards the click to
 * the hosting activity's onBackPressed. When the fragment is not attached, getActivity returns
 * null and the click does nothing.
 */
package invoice.list.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressLambda extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      ComponentActivity activity = this.this$0.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

      return Unit.INSTANCE;
   }

   public BackPressLambda(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
