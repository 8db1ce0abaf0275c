/*
 * Function object that builds a new ActionPanel from the Context it receives; VoucherCardView
 * passes its shared INSTANCE to its superclass constructor.
 */
package app.voucher;

import android.content.Context;

import app.cards.ActionPanel;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final CardViewFactory INSTANCE = new CardViewFactory();

   public CardViewFactory() {
      // Identifies this function as a reference to ActionPanel's one-argument Context constructor.
      super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object context) {
      return new ActionPanel((Context) context);
   }
}
