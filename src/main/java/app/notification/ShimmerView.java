/*
 * Shows a loading placeholder for a notification row: three rounded bars stacked vertically in a
 * padded linear container. The view is driven by ShimmerState. While isShimmering is true, render
 * shows the bars and starts their animations; otherwise it hides them and stops the animators.
 * resetState stops the animators and drops the state.
 */
package app.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.u0_2;

import app.ui.card.PaddedLinearView;
import app.ui.shimmer.BorderedView;
import app.theme.AppColors;
import app.ui.cards.CoroutineUtils;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import app.helpers.ViewHelpers;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.widget.LinearLayout;
import android.view.ViewGroup;

public final class ShimmerView extends StatefulContainerComponent<ShimmerView.ShimmerState, app.ui.component.ContainerComponent> {
  public final BorderedView iconShimmer;
  public final BorderedView titleShimmer;
  public final BorderedView descriptionShimmer;

  public ShimmerView(Context context) {
    super(context, ShimmerContainerFactory.INSTANCE);
    Intrinsics.checkNotNullParameter(context, "context");

    this.iconShimmer = new BorderedView(context);
    this.titleShimmer = new BorderedView(context);
    this.descriptionShimmer = new BorderedView(context);

    // createShimmerBackground is called once per bar, so each bar gets its own drawable instead of
    // sharing one.
    this.iconShimmer.setBackground(createShimmerBackground());
    this.titleShimmer.setBackground(createShimmerBackground());
    this.descriptionShimmer.setBackground(createShimmerBackground());
    setId(R.id.notification_OnsiteNotificationShimmerMV);
    ViewHelpers.setOrientation(this, LinearLayout.VERTICAL);
    Spacing spacing = Spacing.x16;
    applyHorizontalVertical(spacing, spacing);
    setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Mask 13 leaves every margin but the top one at its default.
    BaseComponent.setMargins(titleShimmer, null, Spacing.x8, null, null, 13, null);
    BaseComponent.setMargins(descriptionShimmer, null, Spacing.x8, null, null, 13, null);

    // The bar sizes are given in dp and converted to pixels: 94 x 16, 212 x 22 and 163 x 22, so
    // the widths vary like lines of text.
    CoroutineUtils.addView(this, iconShimmer, 0, AppUtils.dpToPxInt(94), AppUtils.dpToPxInt(16), 0.0F, null, 50);
    CoroutineUtils.addView(this, titleShimmer, 0, AppUtils.dpToPxInt(212), AppUtils.dpToPxInt(22), 0.0F, null, 50);
    CoroutineUtils.addView(this, descriptionShimmer, 0, AppUtils.dpToPxInt(163), AppUtils.dpToPxInt(22), 0.0F, null, 50);
  }

  @Override
  public ShimmerState createState() {
    return new ShimmerState();
  }

  @Override
  public void applyState(ShimmerState state) {
    // The load-state footer binds a State: its isLoading decides the shimmer.
    if (state instanceof State) state.isShimmering = ((State) state).isLoading;
    render(state);
  }

  public void render(ShimmerState state) {
    Intrinsics.checkNotNullParameter(state, "state");

    // Visibility follows the same flag that starts or stops the animations below.
    iconShimmer.setVisible(state.isShimmering);
    titleShimmer.setVisible(state.isShimmering);
    descriptionShimmer.setVisible(state.isShimmering);

    if (state.isShimmering) {
      iconShimmer.startAnimation();
      titleShimmer.startAnimation();
      descriptionShimmer.startAnimation();
    } else {
      // The animators are stopped explicitly when the bars are hidden rather than left running.
      iconShimmer.animator.stop();
      titleShimmer.animator.stop();
      descriptionShimmer.animator.stop();
    }
  }

  @Override
  public void resetState() {
    // Stops every animator whatever the current state holds, then drops the state.
    iconShimmer.animator.stop();
    titleShimmer.animator.stop();
    descriptionShimmer.animator.stop();
    state = null;
  }

  public final Drawable createShimmerBackground() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(AppColors.placeholderColor);
    // GradientDrawable takes the radius in pixels, so this is 4 px rather than 4 dp.
    drawable.setCornerRadius(4.0f);

    return drawable;
  }

  public static final class ShimmerContainerFactory extends FunctionReferenceImpl implements Function1 {
    public static final ShimmerContainerFactory INSTANCE = new ShimmerContainerFactory();

    public ShimmerContainerFactory() {
      super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
      Context context = (Context) o;
      // The cast makes any argument that is not a Context throw ClassCastException.
      return u0_2.m(context, "p0", context);
    }
  }

  public static class ShimmerState {
    public boolean isShimmering;

    public ShimmerState() {
      // A freshly created state shimmers until a caller turns the flag off.
      this.isShimmering = true;
    }
  }

  /** The load-state footer's state: shimmering while the next page loads. */
  public static final class State extends ShimmerState {
    /**
     * isLoading defaults to false, so a State that never sets it switches the shimmer off in
     * applyState, even though ShimmerState itself starts at true.
     */
    public boolean isLoading;
  }
}
