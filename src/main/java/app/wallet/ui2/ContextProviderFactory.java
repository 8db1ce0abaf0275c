/*
 * Singleton factory that turns a Context into a new BalanceHistoryItemView; the wallet list uses
 * it to create each history row view, and a null context fails the parameter check.
 */
package app.wallet.ui2;

import android.content.Context;

import app.wallet.balance.BalanceHistoryItemView;

public final class ContextProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ContextProviderFactory instance = new ContextProviderFactory();

   public ContextProviderFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
      return new BalanceHistoryItemView(context);
   }
}
