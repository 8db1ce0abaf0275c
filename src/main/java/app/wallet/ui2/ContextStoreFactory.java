/*
 * Singleton factory that creates an EmptyStateInSectionBlock from a Context; the wallet list uses
 * it for the empty-history block inside the transactions section.
 */
package app.wallet.ui2;

import android.content.Context;

import app.blocks.EmptyStateInSectionBlock;

public final class ContextStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ContextStoreFactory instance = new ContextStoreFactory();

   public ContextStoreFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      return new EmptyStateInSectionBlock(context);
   }
}
