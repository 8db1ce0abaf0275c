/*
 * A Kotlin zero-argument function whose shared INSTANCE returns 4 dp converted to whole pixels;
 * IndicatorSize reads it through a lazy value.
 */
package slideindicator;

import app.util.AppUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class Size4Provider extends Lambda implements Function0 {

  public static final Size4Provider INSTANCE = new Size4Provider();

  public Size4Provider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return AppUtils.dpToPxInt(4);
  }
}
