package app.checkout.ui;

import basics.Unit;

import functions.Function0;

import references.LambdaBase;

/**
 * Shared no-op callback, used as the default onClick so the field is never null.
 */
public final class EmptyCallback extends LambdaBase implements Function0<Unit> {

  public static final EmptyCallback INSTANCE = new EmptyCallback();

  public EmptyCallback() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
