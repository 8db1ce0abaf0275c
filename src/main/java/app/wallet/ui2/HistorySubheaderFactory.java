/*
 * Creates a new StatefulLabelView on each invoke, the same view type the heading uses; only the
 * patch applied at bind time makes it the caption.
 */
package app.wallet.ui2;

import android.content.Context;

import app.imageview.StatefulLabelView;

/** Creates the recent-transactions caption of the wallet list. */
public final class HistorySubheaderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final HistorySubheaderFactory instance = new HistorySubheaderFactory();

   public HistorySubheaderFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      // A null context throws here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
      return new StatefulLabelView(context);
   }
}
