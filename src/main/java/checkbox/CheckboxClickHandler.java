/*
 * Runs when a checkbox item is clicked. It flips the checkbox, keeps the checkbox view's own state
 * in step with that change, and then tells the item's change listener.
 */
package checkbox;

import android.view.View;

import app.ui.inputfield.CheckBoxView;
import app.ui.inputfield.CheckedStateUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxClickHandler extends Lambda<Unit> implements
  Function1<CheckboxItemView.CheckboxItemState,Unit> {
  public final CheckboxItemView itemView;

  public final View view;

  public CheckboxClickHandler(CheckboxItemView itemView, View view) {
    super(1);

    this.itemView = itemView;
    this.view = view;
  }

  @Override
  public Unit invoke(CheckboxItemView.CheckboxItemState state) {
    Intrinsics.checkNotNullParameter(state, "$this$state");
    CheckBoxView checkbox2 = itemView.checkbox;
    boolean newCheckedState = !checkbox2.getCheckBox().isChecked();
    checkbox2.getCheckBox().setChecked(newCheckedState);
    // Pushes the new value into the CheckBoxView state as well, so a later re-bind does not undo
    // the toggle set on the widget.
    checkbox2.consumeState(new CheckedStateUpdate(newCheckedState));

    Function2<? super View, ? super Boolean, Unit> listener = state.onCheckedChange;
    // The listener is optional and is skipped when null. It runs after both updates and re-reads
    // the widget, so it always sees the value just applied.
    if (listener != null) listener.invoke(view,
      itemView.checkbox.getCheckBox().isChecked());
    return Unit.INSTANCE;
  }
}
