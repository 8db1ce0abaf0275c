/*
 * Supplies a new MaxLengthFilter to InputTextBase's lazy maxLengthFilter, so a field builds its
 * filter only when a length limit is first needed and reuses it afterwards.
 */
package app.ui.inputfield;

import app.ui.util.MaxLengthFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputFilterFactory extends Lambda<MaxLengthFilter> implements Function0<MaxLengthFilter> {
  public static final InputFilterFactory INSTANCE = new InputFilterFactory();

  @Override
  public final MaxLengthFilter invoke() {

      return new MaxLengthFilter();
  }

  public InputFilterFactory() {
    super(0);
  }
}
