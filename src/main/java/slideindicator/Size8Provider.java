/*
 * A Kotlin zero-argument function whose shared INSTANCE returns 8 dp converted to whole pixels;
 * IndicatorSize reads it through a lazy value.
 */
package slideindicator;

import app.util.AppUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class Size8Provider extends Lambda implements Function0 {

  public static final Size8Provider INSTANCE = new Size8Provider();

  public Size8Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(8);
  }
}
