package invoice.tinform;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.AppColors;
import app.imageview.StatefulLabelView;

/**
 * Fills a label item's state for the TIN form heading: the text is the fragment's
 * invoice_tin_title string, the color is TITLE_TEXT, and the label is not selectable. The string
 * is looked up on each build through the held fragment, and the function returns Unit.
 */
public final class TinTitleItemBuilder extends Lambda implements Function1 {
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      StatefulLabelView.LabelState $this$newItem = (StatefulLabelView.LabelState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      $this$newItem.text = this.this$0.getString(R.string.invoice_tin_title);
      $this$newItem.textColor = AppColors.TITLE_TEXT;
      $this$newItem.selectable = false;
      return Unit.INSTANCE;
   }

   public TinTitleItemBuilder(TinFormFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
