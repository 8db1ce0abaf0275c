package app.wallet.ui2;

import kotlin.jvm.functions.Function1;

/** Binds the show-more row of the wallet list with its patch. */
public final class ShowMoreBinder extends PatchBinder {
   public ShowMoreBinder(Function1 patchState) {
      super(patchState);
   }
}
