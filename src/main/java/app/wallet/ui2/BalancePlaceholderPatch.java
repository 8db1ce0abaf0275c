package app.wallet.ui2;

/** Leaves the balance placeholder shimmer in its default state. */
public final class BalancePlaceholderPatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BalancePlaceholderPatch instance = new BalancePlaceholderPatch();

   public BalancePlaceholderPatch() {
      super(1);
   }

   @Override
   public Object invoke(Object state) {
      return kotlin.Unit.INSTANCE;
   }
}
