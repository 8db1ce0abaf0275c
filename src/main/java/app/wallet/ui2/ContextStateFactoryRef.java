/*
 * Singleton function reference to the EmptyStateFullBlock constructor; invoke builds a new block
 * from the given Context, and the wallet list uses it for its error or unavailable state.
 */
package app.wallet.ui2;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

public final class ContextStateFactoryRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public static final ContextStateFactoryRef instance = new ContextStateFactoryRef();

   public ContextStateFactoryRef() {
      super(1, EmptyStateFullBlock.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
      return new EmptyStateFullBlock(context);
   }
}
