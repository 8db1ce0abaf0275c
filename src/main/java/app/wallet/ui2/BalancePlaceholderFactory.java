package app.wallet.ui2;

import android.content.Context;

import app.wallet.balance.BalanceHistoryShimmer;

/** Creates the shimmer that stands in for the balance card while it loads of the wallet list. */
public final class BalancePlaceholderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BalancePlaceholderFactory instance = new BalancePlaceholderFactory();

   public BalancePlaceholderFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
      return new BalanceHistoryShimmer(context);
   }
}
