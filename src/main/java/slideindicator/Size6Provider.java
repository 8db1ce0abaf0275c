package slideindicator;

import app.util.AppUtils;

import lambda.LambdaBase;

import function.NoArgFunction;

/**
 * Supplies 6dp as whole pixels; used only as small inactive size.
 */
public final class Size6Provider extends LambdaBase implements NoArgFunction {

  public static final Size6Provider INSTANCE = new Size6Provider();

  public Size6Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(6);
  }
}
