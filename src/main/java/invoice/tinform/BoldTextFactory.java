/*
 * Shared singleton function that turns a Context into an AppTextView styled with
 * TextStyle.body16Bold, which BoldTextViewBuilder hands to TextBlockView as its text factory; a
 * null Context throws before any view is made.
 */
package invoice.tinform;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.components3.AppTextView;
import app.theme.TextStyle;

public final class BoldTextFactory extends Lambda implements Function1 {
   public static final BoldTextFactory INSTANCE = new BoldTextFactory();

   @Override
   public Object invoke(Object o) {
      Context it = (Context) o;
      Intrinsics.checkNotNullParameter(it, "it");
      return new AppTextView(it, TextStyle.body16Bold);
   }

   public BoldTextFactory() {
      super(1);
   }
}
