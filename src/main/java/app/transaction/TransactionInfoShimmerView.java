/*
 * Draws a loading placeholder of three rounded shimmer bars: a short bar at the top left and,
 * under it, a wider bar on the left and a short bar on the right. The constructor creates the
 * bars, adds them to a container built on a TextPanel and then places them with a ConstraintSet
 * using percentage widths. createState makes a ShimmerState whose single boolean, reachable
 * through the abstract State accessors, decides in bindState whether the right bar gets a
 * background and shimmers or is left blank and stopped. The other two bars start shimmering on
 * every bind, and unbindState stops all three before dropping cachedState.
 */
package app.transaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.cards.TextPanel;
import app.image3.SidePoint;
import app.provider.NavControllerHelper;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import builders.RouteBuilder;

import com.rensavan.smartsari.R;

import factory.StringBuilderFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import app.ui.shimmer.BorderedView;
import android.view.ViewGroup;

/**
 * Loading placeholder for an info block: a label bar and two text bars below it.
 */
public final class TransactionInfoShimmerView extends StatefulContainerComponent {
    public final BorderedView labelShimmer;
    public final BorderedView leftTextShimmer;
    public final BorderedView rightTextShimmer;

    @Override
    public Object createState() {
        return new ShimmerState();
    }

    @Override
    public void bindState(Object obj) {
        ShimmerState shimmerState = (ShimmerState) obj;
        Intrinsics.checkNotNullParameter(shimmerState, "state");
        this.labelShimmer.startShimmer();
        this.leftTextShimmer.startShimmer();
        // The right bar gets a new drawable from createBackground each time it is shown, because
        // the false branch sets its background to null.
        if (shimmerState.shimmerVisible) {
            this.rightTextShimmer.setBackground2(createBackground());
            this.rightTextShimmer.startShimmer();
            return;
        }
        this.rightTextShimmer.setBackground2(null);
        this.rightTextShimmer.shimmerLayout.stopShimmer();
    }

    @Override
    public void unbindState() {
        // Stopping goes through each bar's shimmerLayout, while starting used the bars' own
        // startShimmer.
        this.labelShimmer.shimmerLayout.stopShimmer();
        this.leftTextShimmer.shimmerLayout.stopShimmer();
        this.rightTextShimmer.shimmerLayout.stopShimmer();
        cachedState = null;
    }

    public TransactionInfoShimmerView(Context context) {
        super(context, ShimmerViewFactory.INSTANCE);
        // Heights passed through dpToPxInt: 16 for the label bar and 20 for both text bars.
        int dpToPxInt = AppUtils.dpToPxInt(16);
        int dpToPxInt2 = AppUtils.dpToPxInt(20);
        BorderedView label = RouteBuilder.createShimmerView(context, R.id.transaction_transactionInfoShimmerMV_label);
        // Each bar gets its own GradientDrawable instead of a shared one, since an Android
        // Drawable keeps a single set of bounds and a single callback view.
        label.setBackground2(createBackground());
        this.labelShimmer = label;
        BorderedView leftText = RouteBuilder.createShimmerView(context, R.id.transaction_transactionInfoShimmerMV_leftText);
        leftText.setBackground2(createBackground());
        this.leftTextShimmer = leftText;
        BorderedView rightText = RouteBuilder.createShimmerView(context, R.id.transaction_transactionInfoShimmerMV_rightText);
        rightText.setBackground2(createBackground());
        this.rightTextShimmer = rightText;
        setId2(R.id.transaction_transactionInfoShimmerMV);
        Spacing spacing = Spacing.x16;
        applyHorizontalVertical(spacing, spacing);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 means match constraints, which constrainPercentWidth below needs for the
        // percentage to take effect.
        addComponent$default(this, label, 0, new ConstraintLayout.LayoutParams(0, dpToPxInt), 2, null);
        addComponent$default(this, leftText, 0, new ConstraintLayout.LayoutParams(0, dpToPxInt2), 2, null);
        addComponent$default(this, this.rightTextShimmer, 0, new ConstraintLayout.LayoutParams(0, dpToPxInt2), 2, null);
        // The ConstraintSet is built after all three bars are added, so the connections below
        // refer to views already in this layout, and applyTo at the end writes it back.
        ConstraintSet constraintSet = new ConstraintSet();
        NavControllerHelper.cloneFrom(constraintSet, this);
        NavControllerHelper.connect$default(constraintSet, new SidePoint(label.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect$default(constraintSet, new SidePoint(label.getViewId(), ConstraintSet.TOP), new SidePoint(getViewId(), ConstraintSet.TOP), null, 4);
        // Example: with 360px of width the label bar is about 60px (360 × 0.167), and the left
        // text bar below gets about 150px (360 × 0.417).
        constraintSet.constrainPercentWidth(label.getViewId(), 0.167f);
        NavControllerHelper.connect$default(constraintSet, new SidePoint(leftText.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        // Both text bars sit Spacing.x4 below the label bar.
        NavControllerHelper.connect(constraintSet, new SidePoint(leftText.getViewId(), ConstraintSet.TOP), new SidePoint(label.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        constraintSet.constrainPercentWidth(leftText.getViewId(), 0.417f);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.rightTextShimmer.getViewId(), ConstraintSet.TOP), new SidePoint(label.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        // The right bar has no left connection, only its right edge tied to the container, so it
        // stays against the right side.
        NavControllerHelper.connect$default(constraintSet, new SidePoint(this.rightTextShimmer.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        constraintSet.constrainPercentWidth(this.rightTextShimmer.getViewId(), 0.167f);
        NavControllerHelper.applyTo(constraintSet, this);
    }

    // Rounded placeholder background for a shimmer bar.
    public final Drawable createBackground() {
        // setCornerRadius takes pixels, so 4.0f is 4px at every density, unlike the bar heights,
        // which go through dpToPxInt.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.shimmerPlaceholder);
        gradientDrawable.setCornerRadius(4.0f);
        return gradientDrawable;
    }

    // Constructor reference that builds the container panel for this component.
    public static final class ShimmerViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final ShimmerViewFactory INSTANCE = new ShimmerViewFactory();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return StringBuilderFormat.newTextPanel(context, "p0", context);
        }

        public ShimmerViewFactory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * shimmerVisible starts false, so a new state leaves the right bar blank until a caller sets
     * it.
     */
    public static final class ShimmerState extends State {
        public boolean shimmerVisible;

        @Override
        public boolean getShowRightShimmer() {
            return shimmerVisible;
        }

        @Override
        public void setShowRightShimmer(boolean show) {
            this.shimmerVisible = show;
        }
    }

    /** The state as the Kotlin detail-info section names it: showRightShimmer is shimmerVisible. */
    public abstract static class State {
        /**
         * Changing the flag through setShowRightShimmer alters only this object; bindState is what
         * applies it to the right bar.
         */
        public abstract boolean getShowRightShimmer();

        public abstract void setShowRightShimmer(boolean show);
    }
}
