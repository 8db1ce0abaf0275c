/*
 * A container view holding one centered action button whose look and behavior come from a State.
 * The constructor builds the padded container through ViewFactory, makes the button with the
 * supplied factory, pads the container and adds the button at full width. applyState then sets the
 * view and button test tags and binds the button through StateBinder.
 */
package app.singleaction;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.button.ActionButtonView;
import app.component.ComponentViewUtils;
import app.ui.card.PaddedContainerView;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SingleActionView extends StatefulContainerComponent<SingleActionView.State, PaddedContainerView> {

  public final ActionButtonView content;

  /**
   * contentFactory is called exactly once, here, with the same context as the container.
   */
  public SingleActionView(Context context, Function1<? super Context, ? extends ActionButtonView> contentFactory) {
    super(context, ViewFactory.INSTANCE);
    // content is assigned only after the super call, so it is still null while the superclass
    // constructor runs.
    this.content = contentFactory.invoke(context);

    // x16 and x12 are passed as the horizontal and vertical spacing, in the order the method name
    // gives.
    applyHorizontalVertical(Spacing.x16, Spacing.x12);
    ComponentViewUtils.setChildrenGravity(container.view, Gravity.CENTER);

    // The button matches the parent's width and wraps its height; CENTER_HORIZONTAL takes effect
    // only if the button ends up narrower than the row.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER_HORIZONTAL;
    StatefulContainerComponent.addComponent$default(this, content, 0, params, 2, null);
  }

  @Override
  public SingleActionView.State createState() {
    return new SingleActionView.State();
  }

  @Override
  public void applyState(SingleActionView.State state) {
    // A null state throws before any tag or binding changes.
    Intrinsics.checkNotNullParameter(state, "state");
    AppUtils.setViewTagOf(this, state.tag);
    content.setTestTag(state.buttonTag);
    // A new StateBinder is made on every apply, so the button always reflects the latest state
    // object.
    content.bind(new StateBinder(state));
  }

  public static class State {

    /**
     * The default tags give tests stable names when a caller sets none.
     */
    public String tag = "singleAction";
    public String title;
    /**
     * Stays null unless a caller sets a handler.
     */
    public Function1<? super View, Unit> onClick;
    public boolean visible = true;
    public String buttonTag = "singleAction_button";
    public boolean enabled;
    /** title and enabled under the names some binders write them; StateBinder takes them over. */
    public String text;
    public Boolean isLoading;
    /**
     * The default button style is used unless replaced; setStyle rejects null, so style stays
     * non-null through that path.
     */
    public ActionButtonView.ButtonStyle style = new ActionButtonView.DefaultButtonStyle();

    public final void setStyle(ActionButtonView.ButtonStyle style) {
      Intrinsics.checkNotNullParameter(style, "<set-?>");
      this.style = style;
    }

  }

    /** Marks single-action rows; its class is a row type key of the lists that show one. */
    public static final class Builder {
    }
}
