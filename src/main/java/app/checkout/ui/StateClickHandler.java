/*
 * Click handler for the header's change label. On a tap it runs the onClick of the
 * CreditsHeaderState it was built with, ignores the clicked view and returns Unit.
 */
package app.checkout.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StateClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

  public final CreditsHeaderView.CreditsHeaderState state;

  public StateClickHandler(CreditsHeaderView.CreditsHeaderState state) {
    super(1);
    this.state = state;
  }

  @Override
  public Unit invoke(View view) {
    // A null view fails this check before the callback runs.
    Intrinsics.checkNotNullParameter(view, "it");
    state.onClick.invoke();
    return Unit.INSTANCE;
  }
}
