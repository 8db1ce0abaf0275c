/*
 * Builds a loading placeholder for a transaction row: one square block for an image and four
 * rounded bars stacked to its right, each a BorderedView with its own placeholder-coloured
 * drawable. The constructor adds all five children, then edits a ConstraintSet that refers to
 * their ids to line the bars up. After that, only the state drives the view. applyState shows and
 * animates every block while ShimmerState.loading is true, and hides them and stops each animator
 * when it is false. resetState stops the animators and drops the state.
 */
package app.transaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import builders.RouteBuilder;
import app.image3.SidePoint;
import app.ui.card.PaddedFrameView;
import app.provider.NavControllerHelper;
import app.ui.shimmer.BorderedView;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;
import android.view.ViewGroup;

public final class TransactionItemShimmerView extends StatefulContainerComponent<Object, PaddedFrameView> {
    public final BorderedView imageShimmer;
    public final BorderedView textShimmer1;
    public final BorderedView textShimmer2;
    public final BorderedView textShimmer3;
    public final BorderedView textShimmer4;

    public TransactionItemShimmerView(Context context) {
        super(context, PaddedFrameView::new);
        // Sizes go through dpToPxInt: 16 is the height of the first and last bar, 20 the height of
        // the middle two, and 48 both sides of the image block.
        int smallerTextHeight = AppUtils.dpToPxInt(16);
        int childSpacing = AppUtils.dpToPxInt(20);
        int imageSize = AppUtils.dpToPxInt(48);
        // Each block gets a fresh drawable from createShimmerBackground rather than a shared one,
        // since a Drawable holds a single set of bounds and every block has its own size.
        BorderedView obj = RouteBuilder.findView(context, R.id.transaction_transactionItemShimmerMV_imageContainer);
        obj.setComponentBackground(createShimmerBackground());
        this.imageShimmer = obj;
        obj = RouteBuilder.findView(context, R.id.transaction_transactionItemShimmerMV_textContainer1);
        obj.setComponentBackground(createShimmerBackground());
        this.textShimmer1 = obj;
        obj = RouteBuilder.findView(context, R.id.transaction_transactionItemShimmerMV_textContainer2);
        obj.setComponentBackground(createShimmerBackground());
        this.textShimmer2 = obj;
        obj = RouteBuilder.findView(context, R.id.transaction_transactionItemShimmerMV_textContainer3);
        obj.setComponentBackground(createShimmerBackground());
        this.textShimmer3 = obj;
        obj = RouteBuilder.findView(context, R.id.transaction_transactionItemShimmerMV_textContainer4);
        obj.setComponentBackground(createShimmerBackground());
        this.textShimmer4 = obj;
        setViewId(R.id.transaction_transactionItemShimmerMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x12);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 is ConstraintLayout's match-constraint, so each bar's width comes from the
        // percent set below; only the image block has a fixed width and height.
        StatefulContainerComponent.addComponent$default(this, this.imageShimmer, 0, new ConstraintLayout.LayoutParams(imageSize, imageSize), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.textShimmer1, 0, new ConstraintLayout.LayoutParams(0, smallerTextHeight), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.textShimmer2, 0, new ConstraintLayout.LayoutParams(0, childSpacing), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.textShimmer3, 0, new ConstraintLayout.LayoutParams(0, childSpacing), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.textShimmer4, 0, new ConstraintLayout.LayoutParams(0, smallerTextHeight), 2, null);
        // The set is built only after all five children are added, since every connection below
        // names their view ids; nothing takes effect until it is applied to this container at the
        // end.
        ConstraintSet set = new ConstraintSet();
        NavControllerHelper.clone(set, this);
        // Each bar follows the same pattern: left edge Spacing.x12 past the image, right edge tied
        // to the container, bias 0 so it hugs its left anchor, and a percent width. With bias 0
        // and 0.21, the first bar starts just past the image and spans 21% of the container's
        // width, leaving the rest of the row empty.
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer1.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageShimmer.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connectDefault(set, new SidePoint(this.textShimmer1.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        set.setHorizontalBias(this.textShimmer1.getViewId(), 0.0f);
        set.constrainPercentWidth(this.textShimmer1.getViewId(), 0.21f);
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer2.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageShimmer.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        // Bars two to four each sit Spacing.x4 below the previous bar, forming a vertical stack;
        // the first bar gets no top connection here.
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer2.getViewId(), ConstraintSet.TOP), new SidePoint(this.textShimmer1.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.textShimmer2.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        set.setHorizontalBias(this.textShimmer2.getViewId(), 0.0f);
        set.constrainPercentWidth(this.textShimmer2.getViewId(), 0.48f);
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer3.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageShimmer.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer3.getViewId(), ConstraintSet.TOP), new SidePoint(this.textShimmer2.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.textShimmer3.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        set.setHorizontalBias(this.textShimmer3.getViewId(), 0.0f);
        set.constrainPercentWidth(this.textShimmer3.getViewId(), 0.53f);
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer4.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageShimmer.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connect(set, new SidePoint(this.textShimmer4.getViewId(), ConstraintSet.TOP), new SidePoint(this.textShimmer3.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.textShimmer4.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        set.setHorizontalBias(this.textShimmer4.getViewId(), 0.0f);
        // Widths 0.21, 0.48, 0.53 and 0.21 give bars of different lengths; the middle two are more
        // than twice as wide as the outer two.
        set.constrainPercentWidth(this.textShimmer4.getViewId(), 0.21f);
        NavControllerHelper.applyTo(set, this);
    }

    @Override
    public Object createState() {
        // A new state has loading set to true, so a freshly bound placeholder is visible and
        // animating on its first applyState.
        return new ShimmerState();
    }

    /**
     * Returns a new solid rectangle in AppColors.PLACEHOLDER on each call; GradientDrawable takes
     * the 4 corner radius in pixels.
     */
    public final Drawable createShimmerBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.PLACEHOLDER);
        gradientDrawable.setCornerRadius(4.0f);
        return gradientDrawable;
    }

    @Override
    public void applyState(Object state) {
        ShimmerState shimmerState = (ShimmerState) state;
        this.imageShimmer.setVisible(shimmerState.loading);
        this.textShimmer1.setVisible(shimmerState.loading);
        this.textShimmer2.setVisible(shimmerState.loading);
        this.textShimmer3.setVisible(shimmerState.loading);
        this.textShimmer4.setVisible(shimmerState.loading);
        // Visibility and animation follow the same flag, so hidden blocks have their animators
        // stopped and visible blocks have their animation started on each apply.
        if (shimmerState.loading) {
            this.imageShimmer.startAnimation();
            this.textShimmer1.startAnimation();
            this.textShimmer2.startAnimation();
            this.textShimmer3.startAnimation();
            this.textShimmer4.startAnimation();
        } else {
            this.imageShimmer.animator.stop();
            this.textShimmer1.animator.stop();
            this.textShimmer2.animator.stop();
            this.textShimmer3.animator.stop();
            this.textShimmer4.animator.stop();
        }
    }

    @Override
    public void resetState() {
        // Stops every animator before dropping the state, so no animation keeps running once the
        // view has no state; the next applyState starts them again if loading is true.
        this.imageShimmer.animator.stop();
        this.textShimmer1.animator.stop();
        this.textShimmer2.animator.stop();
        this.textShimmer3.animator.stop();
        this.textShimmer4.animator.stop();
        this.state = null;
    }

    public static final class ShimmerState {
        /**
         * Defaults to true; setting it to false hides every block and stops the animation on the
         * next applyState.
         */
        public boolean loading = true;
    }
}
