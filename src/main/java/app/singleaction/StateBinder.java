/*
 * Copies a SingleActionView.State into the action button's state each time the view applies state.
 * Before copying, text and isLoading, when set, overwrite title and enabled in the State object
 * itself, so those values persist into later binds.
 */
package app.singleaction;

import app.button.ActionButtonView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateBinder extends Lambda<Unit> implements Function1<ActionButtonView.ButtonState, Unit> {

  public final SingleActionView.State state;

  @Override
  public Unit invoke(ActionButtonView.ButtonState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    // A null text keeps whatever title already holds.
    if (this.state.text != null) {
      this.state.title = this.state.text;
    }
    // isLoading is a Boolean, so null means no override; a non-null value is unboxed into enabled.
    if (this.state.isLoading != null) {
      this.state.enabled = this.state.isLoading;
    }
    $this$bind.text = this.state.title;
    $this$bind.setStyle(this.state.style);
    Objects.requireNonNull(this.state);
    // Icons are cleared on every bind, so none survive from an earlier state.
    $this$bind.icons = null;
    $this$bind.enabled = this.state.visible;
    $this$bind.loading = this.state.enabled;
    $this$bind.onClick = this.state.onClick;
    return Unit.INSTANCE;
  }

  public StateBinder(SingleActionView.State state) {
    super(1);
    this.state = state;
  }

}
