/*
 * Acts as a one-argument function that turns a Context into the constraint container layout used
 * as the root of WalletBalanceView, and INSTANCE is the single copy that constructor passes to its
 * superclass.
 */
package app.wallet.balance;

import android.content.Context;

import containers.ContainerLayouts;
import layouts.ConstraintContainerLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference that creates the root layout of WalletBalanceView.
public final class WalletBalanceViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final WalletBalanceViewFactory INSTANCE = new WalletBalanceViewFactory();

   public WalletBalanceViewFactory() {
      // Arity 1 and the constructor signature only describe the reference; invoke below does not
      // read them.
      super(1, ConstraintContainerLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // The single argument is cast to Context, so any other type throws ClassCastException.
      Context context = (Context) p1;
      return ContainerLayouts.newConstraintContainerLayout(context, "p0", context);
   }
}
