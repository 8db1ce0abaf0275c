package business.type;

import app.slider.SeparatorView;

import basics.Unit;

import functions.Function1;

import references.LambdaBase;

import runtime.Intrinsics;

/**
 * Separators show no data. Binding only rejects a null state.
 */
public final class EmptyBinder extends LambdaBase implements Function1 {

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
