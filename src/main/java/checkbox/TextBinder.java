/*
 * Single-line variant of the label bind lambda. It sets only the line limit, gravity, text and
 * typeface, and leaves colors and every other text field as they were before.
 */
package checkbox;

import app.imageview.StatefulTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextBinder extends Lambda<Unit> implements Function1<StatefulTextView.TextState,Unit> {
  public final int textGravity;
  public final CheckboxItemView.CheckboxItemState state;

  public TextBinder(int textGravity, CheckboxItemView.CheckboxItemState state) {
    super(1);

    this.textGravity = textGravity;
    this.state = state;
  }

  @Override
  public Unit invoke(StatefulTextView.TextState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    $this$bind.maxLines = 1;
    $this$bind.gravity = textGravity;
    $this$bind.text = state.label;
    $this$bind.setTypefaceProvider(state.checkboxStyle);
    return Unit.INSTANCE;
  }
}
