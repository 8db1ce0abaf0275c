package invoice.tinform;

import android.content.Context;
import android.view.View;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the submit button that calls TinFormViewModel.updateTin on the fragment's view
 * model with the Context captured at construction. The clicked View is only null-checked, so every
 * click makes the same call whichever view fired it.
 */
public final class TinSubmitClickListener extends Lambda implements Function1 {
   public final Context $context;
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      TinFormViewModel.updateTin(this.this$0.requireViewModel(), this.$context, false, true, 2);
      return Unit.INSTANCE;
   }

   public TinSubmitClickListener(TinFormFragment fragment, Context context) {
      super(1);
      this.this$0 = fragment;
      this.$context = context;
   }
}
