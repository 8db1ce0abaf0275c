/*
 * Click handler that takes a View and does nothing; VoucherCardView.State uses the shared INSTANCE
 * as its default onClick.
 */
package app.voucher;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpViewAction extends Lambda<Unit> implements Function1<View, Unit> {
   public static final NoOpViewAction INSTANCE = new NoOpViewAction();

   public NoOpViewAction() {
      super(1);
   }

   @Override
   public Unit invoke(View view) {
      // Throws on a null view even though the handler ignores it.
      Intrinsics.checkNotNullParameter(view, "it");
      return Unit.INSTANCE;
   }
}
