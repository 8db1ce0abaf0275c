package app.wallet.ui2;

import kotlin.jvm.functions.Function1;

/** Binds the recent-transactions caption row of the wallet list with its patch. */
public final class HistorySubheaderBinder extends PatchBinder {
   public HistorySubheaderBinder(Function1 patchState) {
      super(patchState);
   }
}
