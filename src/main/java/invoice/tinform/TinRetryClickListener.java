package invoice.tinform;

import android.view.View;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tin.TinFlowAction;

/**
 * Click handler for the retry button. It shows the fragment's confirmation dialog with true, then
 * sends TinFlowAction.NoTinAction to the view model, and returns Unit. The clicked View is only
 * null-checked.
 */
public final class TinRetryClickListener extends Lambda implements Function1 {
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      TinFormFragment fragment = this.this$0;
      int flags = TinFormFragment.FLAGS;
      fragment.showConfirmationDialog(true);
      // Mask 6 marks the second and third arguments after the action, both passed as null, as
      // defaulted.
      TinFormViewModel.sendAction$default(this.this$0.requireViewModel(), TinFlowAction.NoTinAction.INSTANCE, null, null, 6);
      return Unit.INSTANCE;
   }

   public TinRetryClickListener(TinFormFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
