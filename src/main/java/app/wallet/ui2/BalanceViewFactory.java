/*
 * Makes a new WalletBalanceView for the given Context on each invoke; the shared instance keeps no
 * state between calls.
 */
package app.wallet.ui2;

import android.content.Context;

import app.wallet.balance.WalletBalanceView;

/** Creates the balance card of the wallet list. */
public final class BalanceViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BalanceViewFactory instance = new BalanceViewFactory();

   public BalanceViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      // A null context throws before the view is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
      return new WalletBalanceView(context);
   }
}
