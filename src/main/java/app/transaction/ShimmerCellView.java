/*
 * Placeholder row of three rounded blocks, a square icon, a text bar and another square icon, each
 * filled with the shimmer background colour and animated by a shimmer. The constructor creates the
 * three BorderedViews, adds them to the container and links them with a ConstraintSet.
 * ShimmerCellState carries no data, so render only starts the three shimmers, and unbind stops
 * them and drops the current state.
 */
package app.transaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image3.SidePoint;
import app.provider.NavControllerHelper;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import factories.CheckoutVoucherViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.shimmer.BorderedView;
import android.view.ViewGroup;

public final class ShimmerCellView extends StatefulContainerComponent {
    public final BorderedView leftIconView;
    public final BorderedView textView;
    public final BorderedView rightIconView;

    @Override
    public Object createState() {
        return new ShimmerCellState();
    }

    @Override
    public void applyState(Object state) {
        render(state);
    }

    public void render(Object state) {
        Intrinsics.checkNotNullParameter((ShimmerCellState) state, "state");
        leftIconView.startShimmer();
        textView.startShimmer();
        rightIconView.startShimmer();
    }

    @Override
    public void unbind() {
        leftIconView.shimmer.stop();
        textView.shimmer.stop();
        rightIconView.shimmer.stop();
        currentState = null;
    }

    public ShimmerCellView(Context context) {
        super(context, ShimmerCellViewConstructor.instance);
        // 24dp in pixels, used for both sides of each icon and as the text bar's height.
        int size = AppUtils.dpToPxInt(24);

        BorderedView leftIcon = CheckoutVoucherViewModel.createBorderedView(context, R.id.transaction_cellActionShimmerMV_leftIcon);
        leftIcon.setBackground2(createBackground());
        this.leftIconView = leftIcon;

        BorderedView text = CheckoutVoucherViewModel.createBorderedView(context, R.id.transaction_cellActionShimmerMV_text);
        text.setBackground2(createBackground());
        this.textView = text;

        BorderedView rightIcon = CheckoutVoucherViewModel.createBorderedView(context, R.id.transaction_cellActionShimmerMV_rightIcon);
        rightIcon.setBackground2(createBackground());
        this.rightIconView = rightIcon;

        setId2(R.id.transaction_cellActionShimmerMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        StatefulContainerComponent.addChild(this, leftIconView, 0, new ConstraintLayout.LayoutParams(size, size), 2, null);
        // A width of 0 is match-constraints in ConstraintLayout, so the text bar's width comes
        // from the percent constraint set below.
        StatefulContainerComponent.addChild(this, textView, 0, new ConstraintLayout.LayoutParams(0, size), 2, null);
        StatefulContainerComponent.addChild(this, rightIconView, 0, new ConstraintLayout.LayoutParams(size, size), 2, null);

        // Cloning after the children are added copies their current layout params, so the
        // connections below are added on top of them.
        ConstraintSet constraintSet = new ConstraintSet();
        NavControllerHelper.cloneConstraints(constraintSet, this);
        // The text bar's left edge sits 8 units right of the left icon.
        NavControllerHelper.connectWithMargin(constraintSet, new SidePoint(textView.getViewId(), ConstraintSet.LEFT), new SidePoint(leftIconView.getViewId(), ConstraintSet.RIGHT), Spacing.x8);
        // With match-constraint width, the text bar takes 33% of the parent width, e.g. about
        // 119px in a 360px-wide row.
        constraintSet.constrainPercentWidth(textView.getViewId(), 0.33F);
        NavControllerHelper.connectDefault(constraintSet, new SidePoint(rightIconView.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        // Writing the set back onto the children is what makes the connections above take effect.
        NavControllerHelper.applyConstraints(constraintSet, this);
    }

    /**
     * Each call returns a new drawable, so the three views don't share one background;
     * setCornerRadius takes pixels, so the corners are 4px regardless of density.
     */
    public final Drawable createBackground() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(AppColors.SHIMMER_BACKGROUND);
        gd.setCornerRadius(4.0f);
        return gd;
    }

    public static final class ShimmerCellState {
    }
}
