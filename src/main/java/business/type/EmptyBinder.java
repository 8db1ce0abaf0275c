/*
 * Bind callback for separator rows. It only checks its state argument for null and changes
 * nothing, so separators keep their default state.
 */
package business.type;

import app.slider.SeparatorView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyBinder extends Lambda implements Function1 {

  public static final EmptyBinder INSTANCE = new EmptyBinder();

  public EmptyBinder() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((SeparatorView.SeparatorState) o, "$this$bind");
    return Unit.INSTANCE;
  }
}
