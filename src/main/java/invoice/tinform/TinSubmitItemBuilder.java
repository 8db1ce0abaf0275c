package invoice.tinform;

import android.content.Context;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.singleaction.SingleActionView;

/**
 * Configures the submit action row. Its title is the fragment's invoice_submit_tin string, and its
 * onClick is a new TinSubmitClickListener holding the same fragment and Context, so tapping the
 * row calls updateTin on the view model. The Context comes from construction and is passed
 * unchanged to the listener.
 */
public final class TinSubmitItemBuilder extends Lambda implements Function1 {
   public final Context $context;
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      SingleActionView.State $this$newItem = (SingleActionView.State) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      $this$newItem.title = this.this$0.getString(R.string.invoice_submit_tin);
      $this$newItem.onClick = new TinSubmitClickListener(this.this$0, this.$context);
      return Unit.INSTANCE;
   }

   public TinSubmitItemBuilder(TinFormFragment fragment, Context context) {
      super(1);
      this.this$0 = fragment;
      this.$context = context;
   }
}
