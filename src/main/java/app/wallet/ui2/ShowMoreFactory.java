/*
 * Creates a plain StatefulLabelView for the show-more row on each invoke; the row's text and click
 * are set at bind time, not here.
 */
package app.wallet.ui2;

import android.content.Context;

import app.imageview.StatefulLabelView;

/** Creates the show-more row of the wallet list. */
public final class ShowMoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ShowMoreFactory instance = new ShowMoreFactory();

   public ShowMoreFactory() {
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
