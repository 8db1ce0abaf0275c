package app.wallet.ui2;

import kotlin.jvm.functions.Function1;

/** Binds the recent-transactions heading row of the wallet list with its patch. */
public final class HistoryHeaderBinder extends PatchBinder {
   public HistoryHeaderBinder(Function1 patchState) {
      super(patchState);
   }
}
