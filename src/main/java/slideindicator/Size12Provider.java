/*
 * A Kotlin zero-argument function whose shared INSTANCE returns 12 dp converted to whole pixels;
 * IndicatorSize reads it through a lazy value.
 */
package slideindicator;

import app.util.AppUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class Size12Provider extends Lambda implements Function0 {

  public static final Size12Provider INSTANCE = new Size12Provider();

  public Size12Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(12);
  }
}
