package invoice.tinform;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navbar.NavBarView;

/**
 * Binds the nav bar state's title text to the fragment's invoice_tin_form_title string. The string
 * is looked up on every bind, so the title follows the fragment's current resources, and nothing
 * else on the nav bar state is changed.
 */
public final class TinFormTitleBinder extends Lambda implements Function1 {
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      NavBarView.NavBarState $this$bind = (NavBarView.NavBarState) o;
      Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
      String title = this.this$0.getString(R.string.invoice_tin_form_title);
      $this$bind.titleState.text = title;
      return Unit.INSTANCE;
   }

   public TinFormTitleBinder(TinFormFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
