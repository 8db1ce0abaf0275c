package app.voucher;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference passed to VoucherCardView's superclass. Its metadata names the one-argument
 * ActionPanel constructor.
 */
public final class CardViewFactory extends FunctionReferenceImpl implements Function1<Context, Object> {
   public static final CardViewFactory INSTANCE = new CardViewFactory();

   public CardViewFactory() {
      super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Context context) {
      return u0_2.m(context, "p0", context);
   }
}
