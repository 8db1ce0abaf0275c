/*
 * Shows a loading placeholder shaped like TitleTextOptImageView: a 48dp square block on the left
 * and three grey rounded bars stacked to its right. The constructor builds four BorderedViews,
 * each with its own placeholder drawable, and places them with constraint layout params.
 * applyState drives the image block from the ShimmerState.loading flag and starts the other three
 * shimmers; resetState drops the state and stops all four.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.AppColors;
import app.ui.builder.RouteBuilder;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.shimmer.BorderedView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class ShimmerTitleTextOptImageView extends StatefulContainerComponent {

  public final BorderedView imageShimmer;
  public final BorderedView titleShimmer;
  public final BorderedView textShimmer;
  public final BorderedView subtitleShimmer;

  public static final class ShimmerState {
    public boolean loading;
  }

  @Override public Object createState() {
    return new ShimmerState();
  }

  /**
   * When loading is true, the image block loses its background and its shimmer stops. When loading
   * is false, it gets a fresh drawable and its shimmer restarts. The three bars shimmer in either
   * case.
   */
  @Override public void applyState(Object state) {
    ShimmerState st = (ShimmerState) state;
    if (st.loading) {
      imageShimmer.setBackground(null);
      imageShimmer.shimmer.stop();
    } else {
      imageShimmer.setBackground(createShimmerDrawable());
      imageShimmer.startShimmer();
    }
    titleShimmer.startShimmer();
    textShimmer.startShimmer();
    subtitleShimmer.startShimmer();
  }

  /**
   * Stops every shimmer so that no animation runs while the view holds no state.
   */
  @Override public void resetState() {
    state = null;
    imageShimmer.shimmer.stop();
    titleShimmer.shimmer.stop();
    textShimmer.shimmer.stop();
    subtitleShimmer.shimmer.stop();
  }

  public ShimmerTitleTextOptImageView(Context context) {
    super(context, ShimmerViewFactory.INSTANCE);
    // The title bar is 20dp high, the text and subtitle bars are 14dp high, and the image block is
    // 48dp on each side.
    int subtitleHeight = AppUtils.dpToPxInt(14);
    int titleHeight = AppUtils.dpToPxInt(20);
    int imageWidth = AppUtils.dpToPxInt(48);
    BorderedView imageV = RouteBuilder.createShimmerView(context, R.id.titleTextOptImageShimmerMV_view1);
    imageV.setBackground(createShimmerDrawable());
    imageShimmer = imageV;
    BorderedView titleV = RouteBuilder.createShimmerView(context, R.id.titleTextOptImageShimmerMV_view2);
    titleV.setBackground(createShimmerDrawable());
    titleShimmer = titleV;
    BorderedView textV = RouteBuilder.createShimmerView(context, R.id.titleTextOptImageShimmerMV_view3);
    textV.setBackground(createShimmerDrawable());
    textShimmer = textV;
    BorderedView subtitleV = RouteBuilder.createShimmerView(context, R.id.titleTextOptImageShimmerMV_view4);
    subtitleV.setBackground(createShimmerDrawable());
    subtitleShimmer = subtitleV;
    Spacing spacingHorizontal = Spacing.x16;
    applyHorizontalVertical(spacingHorizontal, Spacing.x12);

    // A constraint value of 0, here and below, refers to the parent, so the image block is pinned
    // to the parent's top-left corner.
    ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(imageWidth, imageWidth);
    imageParams.leftToLeft = 0;
    imageParams.topToTop = 0;
    addChild(imageV, imageParams);

    // Width 0 with a percent width makes the title bar 30% of the parent's width, for example
    // 300px in a 1000px parent. Bias 0 keeps it against the image instead of centering it.
    ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(0, titleHeight);
    titleParams.leftToRight = imageV.getViewId();
    titleParams.topToTop = 0;
    titleParams.rightToRight = 0;
    titleParams.matchConstraintPercentWidth = 0.3f;
    titleParams.horizontalBias = 0.0f;
    titleParams.leftMargin = spacingHorizontal.getValue();
    addChild(titleV, titleParams);

    // The text and subtitle bars stretch from the image's right edge, plus Spacing.x16, to the
    // parent's right. Each sits below the row above with a Spacing.x4 top margin.
    ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(0, subtitleHeight);
    textParams.leftToRight = imageV.getViewId();
    textParams.topToBottom = titleV.getViewId();
    textParams.rightToRight = 0;
    textParams.leftMargin = spacingHorizontal.getValue();
    textParams.topMargin = Spacing.x4.getValue();
    addChild(textV, textParams);

    ConstraintLayout.LayoutParams subtitleParams = new ConstraintLayout.LayoutParams(0, subtitleHeight);
    subtitleParams.leftToRight = imageV.getViewId();
    subtitleParams.topToBottom = textV.getViewId();
    subtitleParams.rightToRight = 0;
    subtitleParams.leftMargin = spacingHorizontal.getValue();
    subtitleParams.topMargin = Spacing.x4.getValue();
    addChild(subtitleV, subtitleParams);
  }

  /**
   * setCornerRadius takes pixels, so the radius of 4 is not scaled by screen density.
   */
  public final Drawable createShimmerDrawable() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(AppColors.PLACEHOLDER_COLOR);
    drawable.setCornerRadius(4F);
    return drawable;
  }
}
