/*
 * Handles a tap on an invoice row. It looks up the fragment's TaxInvoiceViewModel, starts that
 * view model's UI dispatcher, and launches DownloadInvoiceLambda in the view model's scope on its
 * IO dispatcher. When the item is null, nothing happens.
 */
package invoice.list.ui;

import android.content.Context;

import app.model.timed.TimedValue;

import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvoiceClickLambda extends Lambda implements Function2 {
   public final TaxInvoiceFragment this$0;
   public final Context $context;

   public final void invoke(int position, TimedValue item) {
      TaxInvoiceViewModel viewModel = this.this$0.requireViewModel();
      Context context = this.$context;
      Intrinsics.checkNotNullParameter(context, "context");
      if (item != null) {
         viewModel.getUiDispatcher().start();
         // The job belongs to viewModelScope, so it outlives the fragment's view but is cancelled
         // when the view model is cleared.
         CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.getIoDispatcher(), null, new DownloadInvoiceLambda(viewModel, item, context, null), 2, null);
      }

   }

   /**
    * Entry point used through the Function2 interface. It unboxes the position and casts the item,
    * then calls the typed overload.
    */
   @Override
   public Object invoke(Object position, Object item) {
      this.invoke(((Number) position).intValue(), (TimedValue) item);
      return Unit.INSTANCE;
   }

   public InvoiceClickLambda(TaxInvoiceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }
}
