package slideindicator;

import app.util.AppUtils;

import lambda.LambdaBase;

import function.NoArgFunction;

/**
 * Supplies 12dp as whole pixels; the regular active size.
 */
public final class Size12Provider extends LambdaBase implements NoArgFunction {

  public static final Size12Provider INSTANCE = new Size12Provider();

  public Size12Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(12);
  }
}
