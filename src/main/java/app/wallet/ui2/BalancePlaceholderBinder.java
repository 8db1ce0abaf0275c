package app.wallet.ui2;

import kotlin.jvm.functions.Function1;

/** Binds the balance placeholder row of the wallet list with its patch. */
public final class BalancePlaceholderBinder extends PatchBinder {
   public BalancePlaceholderBinder(Function1 patchState) {
      super(patchState);
   }
}
