package invoice.tinform;

import android.content.Context;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import app.ui.component.BaseComponent;
import balance.AmountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TinTextChangedListener extends Lambda implements Function2 {
   public final Context $context;
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o, Object o1) {
      BaseComponent component = (BaseComponent) o;
      String value = (String) o1;
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      Intrinsics.checkNotNullParameter(value, "value");
      TinFormViewModel model = this.this$0.requireViewModel();
      Context context = this.$context;
      boolean isValid = false;
      // Strip dashes and surrounding whitespace from the entered number
      String digits = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(value, "-", "", false)).toString();
      TinFormViewModel.TinFormState state = this.this$0.requireViewModel().state.getValue();
      // Typing does not change focus: isValid carries the stored focus flag (as in TinValidationListener),
      // and a missing form state or TIN state counts as unfocused.
      if (state != null) {
         AmountState tinState = state.getTinState();
         if (tinState != null && tinState.isFocused()) {
            isValid = true;
         }
      }

      model.updateTinField(context, digits, isValid);
      return Unit.INSTANCE;
   }

   public TinTextChangedListener(TinFormFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }
}
