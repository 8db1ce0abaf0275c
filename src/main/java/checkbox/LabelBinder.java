/*
 * Bind lambda for a multi-line checkbox label. It applies the captured gravity and the item's
 * typeface, colors and text, and it resets strikethrough, link detection and the color provider so
 * no earlier binding carries over.
 */
package checkbox;

import app.imageview.StatefulTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LabelBinder extends Lambda<Unit> implements Function1<StatefulTextView.TextState,Unit> {

  public final int textGravity;

  public final CheckboxItemView.CheckboxItemState state;

  public final CheckboxItemView itemView;

  public LabelBinder(int textGravity, CheckboxItemView.CheckboxItemState state,
      CheckboxItemView itemView) {
    super(1);

    this.textGravity = textGravity;
    this.state = state;
    this.itemView = itemView;
  }

  @Override
  public Unit invoke(StatefulTextView.TextState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    $this$bind.gravity = textGravity;
    $this$bind.setTypefaceProvider(state.checkboxStyle);
    // Integer.MAX_VALUE removes the line limit, so long labels wrap instead of being cut off,
    // unlike TextBinder's single line.
    $this$bind.maxLines = Integer.MAX_VALUE;
    $this$bind.textColor = this.itemView.backgroundColor;
    StatefulTextView.TextColors textColors = state.textStyle;
    // Throws if the item's textStyle was set to null. The default from CheckboxItemState is
    // non-null.
    Intrinsics.checkNotNullParameter(textColors, "<set-?>");
    $this$bind.textColors = textColors;
    $this$bind.strikethrough = false;
    $this$bind.textColorProvider = null;
    $this$bind.linkifyEnabled = false;
    $this$bind.text = state.label;
    return Unit.INSTANCE;
  }
}
