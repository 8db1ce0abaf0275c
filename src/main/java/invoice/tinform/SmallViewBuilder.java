package invoice.tinform;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.textviews.TextBlockView;

/**
 * Builds a TextBlockView from a Context, using Body14Factory's shared body14 AppTextView factory
 * for its text; no margin or padding is set here.
 */
public final class SmallViewBuilder extends Lambda implements Function1 {

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      return new TextBlockView(context, Body14Factory.INSTANCE);
   }

   public SmallViewBuilder() {
      super(1);
   }
}
