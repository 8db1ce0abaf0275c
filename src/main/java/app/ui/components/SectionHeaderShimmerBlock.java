/*
 * Draws a loading placeholder for a section header. Two rounded bars, 20dp tall, are pinned to the
 * top of a TextPanel root: one at the left edge at a quarter of the width, one at the right edge
 * at about a sixth. applyState always starts the left bar's shimmer. It shows and shimmers the
 * right bar only while the state's loading flag is true, and otherwise clears its background and
 * stops it. resetState stops both shimmers and drops the state.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image3.SidePoint;
import app.provider.NavControllerHelper;
import app.route.RouteBuilder;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import app.ui.shimmer.BorderedView;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import app.cards.TextPanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.ViewGroup;

public final class SectionHeaderShimmerBlock extends StatefulContainerComponent {
    public final BorderedView startHeader;
    public final BorderedView endHeader;

    /**
     * Maps the abstract title-visible property onto loading; a new state starts with loading
     * false, so the right bar starts hidden and still.
     */
    public static final class SectionHeaderShimmerState extends State {
        public boolean loading;

        @Override
        public boolean isTitleVisible() {
            return loading;
        }

        @Override
        public void setTitleVisible(boolean visible) {
            this.loading = visible;
        }
    }

    /**
     * The state as Kotlin section builders name it: isTitleVisible is whether the end bar (the
     * title part) shimmers, i.e. loading.
     */
    public abstract static class State {
        public abstract boolean isTitleVisible();

        public abstract void setTitleVisible(boolean visible);
    }

    public SectionHeaderShimmerBlock(Context context) {
        super(context, RootViewFactory.INSTANCE);
        // Each bar gets its own drawable from createBackgroundDrawable, not one shared instance.
        BorderedView startView = RouteBuilder.createShimmer(context, R.id.sectionHeaderShimmerMV_header);
        startView.setBackground(createBackgroundDrawable());
        this.startHeader = startView;
        BorderedView endView = RouteBuilder.createShimmer(context, R.id.sectionHeaderShimmerMV_rightContainer);
        endView.setBackground(createBackgroundDrawable());
        this.endHeader = endView;
        setId(R.id.sectionHeaderShimmerMV);
        Spacing spacing = Spacing.x16;
        applyHorizontalVertical(spacing, spacing);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 is ConstraintLayout's match-constraint size, so the percent widths set below
        // decide it; the height is 20dp converted to pixels.
        StatefulContainerComponent.addComponent$default(this, this.startHeader, 0, new ConstraintLayout.LayoutParams(0, AppUtils.dpToPxInt(20)), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.endHeader, 0, new ConstraintLayout.LayoutParams(0, AppUtils.dpToPxInt(20)), 2, null);
        // The constraint set is built only after both bars are added, so their view ids are in the
        // layout when it is cloned from and applied back to this view.
        ConstraintSet constraintSet = new ConstraintSet();
        NavControllerHelper.cloneFrom(constraintSet, this);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.startHeader.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.startHeader.getViewId(), ConstraintSet.TOP), new SidePoint(getViewId(), ConstraintSet.TOP), null, 4);
        // Percent widths are fractions of the parent: at 600px wide, the start bar is 150px and
        // the end bar about 100px (0.167 × 600).
        constraintSet.constrainPercentWidth(this.startHeader.getViewId(), 0.25f);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.endHeader.getViewId(), ConstraintSet.TOP), new SidePoint(getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.endHeader.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        constraintSet.constrainPercentWidth(this.endHeader.getViewId(), 0.167f);
        NavControllerHelper.applyTo(constraintSet, this);
    }

    @Override
    public Object createState() {
        return new SectionHeaderShimmerState();
    }

    @Override
    public void applyState(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "state");
        this.startHeader.startShimmer();
        if (((SectionHeaderShimmerState) obj).loading) {
            // The background is set again because the false branch removes it; without this, going
            // from false back to true would shimmer a bar with no fill.
            this.endHeader.setBackground(createBackgroundDrawable());
            this.endHeader.startShimmer();
        } else {
            this.endHeader.setBackground(null);
            this.endHeader.shimmer.stop();
        }
    }

    @Override
    public void resetState() {
        // Stops both shimmers before dropping the state, since applyState leaves the start bar
        // running in every case.
        this.startHeader.shimmer.stop();
        this.endHeader.shimmer.stop();
        this.state = null;
    }

    /**
     * Returns a new GradientDrawable per call, filled with the placeholder colour; the 4.0f corner
     * radius is in pixels, not converted from dp like the 20dp height.
     */
    public final Drawable createBackgroundDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.placeholder);
        gradientDrawable.setCornerRadius(4.0f);
        return gradientDrawable;
    }

    /**
     * Root view factory: invoke casts its argument to Context and returns the TextPanel container.
     */
    public static final class RootViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final RootViewFactory INSTANCE = new RootViewFactory();

        public RootViewFactory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return new TextPanel((Context) obj);
        }
    }
}
