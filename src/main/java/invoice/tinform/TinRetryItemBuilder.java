package invoice.tinform;

import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import app.invoice.TinFormInfoBottomView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the info bottom view's button. Each build creates a new TinRetryClickListener bound to the
 * fragment and sets it on buttonClickBinding, so a click shows the confirmation dialog and sends
 * NoTinAction to the view model.
 */
public final class TinRetryItemBuilder extends Lambda implements Function1 {
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      TinFormInfoBottomView.TinFormInfoBottomState $this$newItem = (TinFormInfoBottomView.TinFormInfoBottomState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      TinRetryClickListener listener = new TinRetryClickListener(this.this$0);
      $this$newItem.buttonClickBinding.set(listener);
      return Unit.INSTANCE;
   }

   public TinRetryItemBuilder(TinFormFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
