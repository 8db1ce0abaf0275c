/*
 * Acts as a one-argument function that turns a Context into the relative container layout used as
 * the root of BalanceHistoryShimmer, and INSTANCE is the single copy that constructor passes to
 * its superclass.
 */
package app.wallet.balance;

import android.content.Context;

import containers.ContainerLayouts;
import app.ui.card.PaddedRelativeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference that creates the root layout of BalanceHistoryShimmer.
public final class BalanceHistoryShimmerFactory extends FunctionReferenceImpl implements Function1 {
   public static final BalanceHistoryShimmerFactory INSTANCE = new BalanceHistoryShimmerFactory();

   public BalanceHistoryShimmerFactory() {
      // Arity 1 and the constructor signature only describe the reference; invoke below does not
      // read them.
      super(1, PaddedRelativeView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // The single argument is cast to Context, so any other type throws ClassCastException.
      Context context = (Context) p1;
      return ContainerLayouts.newRelativeContainerLayout(context, "p0", context);
   }
}
