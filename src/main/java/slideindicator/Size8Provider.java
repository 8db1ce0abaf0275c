package slideindicator;

import app.util.AppUtils;

import lambda.LambdaBase;

import function.NoArgFunction;

/**
 * Supplies 8dp as whole pixels, shared by several IndicatorSize getters.
 */
public final class Size8Provider extends LambdaBase implements NoArgFunction {

  public static final Size8Provider INSTANCE = new Size8Provider();

  public Size8Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(8);
  }
}
