package app.wallet.ui2;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

/**
 * A shared constructor reference. Each call builds a new EmptyStateFullBlock from the given
 * context, which is used for the full-page wallet state.
 */
public final class ContextStateFactoryRef extends gw.i_2 implements fw.l_2 {
   public static final ContextStateFactoryRef instance = new ContextStateFactoryRef();

   public ContextStateFactoryRef() {
      super(1, EmptyStateFullBlock.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      fs.b_2.H0(context, "p0");
      return new EmptyStateFullBlock(context);
   }
}
