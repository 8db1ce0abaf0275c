/*
 * Kotlin-style bind lambda that copies a checkbox item's checked state and colors onto a
 * CheckBoxView state. It takes its clickability from a flag captured when it is built.
 */
package checkbox;

import app.ui.inputfield.CheckBoxView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxBinder extends Lambda<Unit> implements Function1<CheckBoxView.CheckBoxState,Unit> {
  public final CheckboxItemView.CheckboxItemState state;
  public final boolean checkboxClickable;

  public CheckboxBinder(CheckboxItemView.CheckboxItemState state, boolean checkboxClickable) {
    super(1);

    this.state = state;
    this.checkboxClickable = checkboxClickable;
  }

  @Override
  public Unit invoke(CheckBoxView.CheckBoxState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    $this$bind.enabled = true;
    $this$bind.checked = state.checked;
    $this$bind.clickable = checkboxClickable;
    $this$bind.indeterminate = false;
    CheckBoxView.CheckBoxColors checkboxAction = state.checkboxAction;
    // The default colors from CheckboxItemState are non-null, but if a caller set checkboxAction
    // to null this check throws before colors is overwritten.
    Intrinsics.checkNotNullParameter(checkboxAction, "<set-?>");
    $this$bind.colors = checkboxAction;
    return Unit.INSTANCE;
  }
}
