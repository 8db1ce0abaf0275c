package app.voucher;

import android.view.View;

import fs.Intrinsics;

import fw.Function1;

import gw.Lambda;

import uv.Unit;

/**
 * Default click handler for a fresh State. It ignores the view and returns Unit.
 */
public final class NoOpViewAction extends Lambda implements Function1<View, Unit> {
   public static final NoOpViewAction INSTANCE = new NoOpViewAction();

   public NoOpViewAction() {
      super(1);
   }

   @Override
   public Unit invoke(View view) {
      Intrinsics.H0(view, "it");
      return Unit.INSTANCE;
   }
}
