package invoice.tinform;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import app.ui.component.BaseComponent;
import balance.AmountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the TIN field's validation callback by sending the stored TIN value and the callback's
 * boolean to the view model's updateTinField. Unboxing the second argument throws if it is null.
 */
public final class TinValidationListener extends Lambda implements Function2 {
   public final Context $context;
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o, Object o1) {
      BaseComponent component = (BaseComponent) o;
      boolean isValid = (Boolean) o1;
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      RecyclerView recyclerView = this.this$0.recyclerView;
      // When the fragment has no RecyclerView or the RecyclerView is computing a layout, the
      // callback is dropped rather than deferred, and the view model is not touched.
      if (recyclerView != null && !recyclerView.isComputingLayout()) {
         TinFormViewModel model = this.this$0.requireViewModel();
         Context context = this.$context;
         TinFormViewModel.TinFormState state = this.this$0.requireViewModel().state.getValue();
         String value = null;
         if (state != null) {
            AmountState tinState = state.getTinState();
            if (tinState != null) {
               value = tinState.getValue();
            }
         }

         // A missing form state, TIN state or value is sent as an empty string, so updateTinField
         // never receives null here; only the boolean comes from the callback.
         model.updateTinField(context, value == null ? "" : value, isValid);
      }

      return Unit.INSTANCE;
   }

   public TinValidationListener(TinFormFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }
}
