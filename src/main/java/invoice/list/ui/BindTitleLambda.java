/*
 * Fills a NavBarView.NavBarState for the invoice list screen. It sets the title text from a string
 * resource and installs a BackPressLambda bound to the same fragment as the back handler.
 */
package invoice.list.ui;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindTitleLambda extends Lambda implements Function1 {
   public final TaxInvoiceFragment this$0;

   @Override
   public Object invoke(Object o) {
      NavBarView.NavBarState $this$bind = (NavBarView.NavBarState) o;
      Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
      // The back handler is cleared first and replaced only after the title is set, so the state
      // ends with exactly one handler, the new BackPressLambda.
      $this$bind.setOnBackClick(null);
      String title = this.this$0.getString(R.string.invoice_list_title);
      $this$bind.getTitleState().setText(title);
      $this$bind.setOnBackClick(new BackPressLambda(this.this$0));
      return Unit.INSTANCE;
   }

   public BindTitleLambda(TaxInvoiceFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
