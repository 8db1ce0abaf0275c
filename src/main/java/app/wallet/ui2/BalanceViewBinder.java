package app.wallet.ui2;

import kotlin.jvm.functions.Function1;

/** Binds the balance card row of the wallet list with its patch. */
public final class BalanceViewBinder extends PatchBinder {
   public BalanceViewBinder(Function1 patchState) {
      super(patchState);
   }
}
