/*
 * Creates a new StatefulLabelView for the recent-transactions heading on each invoke; its text
 * comes later from the state that the row's patch fills.
 */
package app.wallet.ui2;

import android.content.Context;

import app.imageview.StatefulLabelView;

/** Creates the recent-transactions heading of the wallet list. */
public final class HistoryHeaderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final HistoryHeaderFactory instance = new HistoryHeaderFactory();

   public HistoryHeaderFactory() {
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
