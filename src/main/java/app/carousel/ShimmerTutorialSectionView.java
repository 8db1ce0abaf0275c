/*
 * Builds the loading placeholder for the tutorial section: a title bar above a row of three
 * card-sized boxes, placed with RelativeLayout rules. Each box gets its own rounded,
 * placeholder-coloured background. bindState starts the shimmer on the title and the first two
 * items, and resetState2 clears the listener and stops those same three. The third item is a
 * constructor local, so no later method touches it.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.route.RouteBuilder;
import app.theme.AppColors;
import app.ui.shimmer.BorderedView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class ShimmerTutorialSectionView extends StatefulContainerComponent {
    public final BorderedView item1Shimmer;
    public final BorderedView item2Shimmer;
    public final BorderedView titleShimmer;
    /** The name resetState2 clears this view's state by: kept equal to the state, and null drops it. */
    public Object listener;

    @Override
    protected void mirrorAliases(Object state) {
        // Holding the state here lets aliasCleared report whether a state is still attached.
        listener = state;
    }

    @Override
    protected boolean aliasCleared() {
        return listener == null;
    }

    public ShimmerTutorialSectionView(Context context) {
        // The superclass receives ShimmerViewFactory, which builds the underlying panel from the
        // context.
        super(context, ShimmerViewFactory.INSTANCE);

        // -- views size

        int titleHeight = AppUtils.dpToPxInt(24);
        int itemWidth = AppUtils.dpToPxInt(120);
        int itemHeight = AppUtils.dpToPxInt(128);
        int titleWidth = AppUtils.dpToPxInt(133);

        // -- views

        titleShimmer = RouteBuilder.create(context, R.id.home_tutorialSectionShimmerMV_title);
        titleShimmer.setBackground2(createShimmerDrawable());
        // Spacing.x16 is given in the first and fourth spacing slots only.
        BaseComponent.setMargins(titleShimmer, Spacing.x16, null, null, Spacing.x16, 6, null);

        item1Shimmer = RouteBuilder.create(context, R.id.home_tutorialSectionShimmerMV_item1);
        item1Shimmer.setBackground2(createShimmerDrawable());
        // Spacing.x16 is set in the first slot and Spacing.x12 in the third.
        BaseComponent.setMargins(item1Shimmer, Spacing.x16, null, Spacing.x12, null, 10, null);

        item2Shimmer = RouteBuilder.create(context, R.id.home_tutorialSectionShimmerMV_item2);
        item2Shimmer.setBackground2(createShimmerDrawable());

        BaseComponent item3 = RouteBuilder.create(context, R.id.home_tutorialSectionShimmerMV_item3);
        item3.setBackground2(createShimmerDrawable());

        // -- root

        setId2(R.id.home_tutorialSectionShimmerMV);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
        StatefulContainerComponent.addComponent(this, titleShimmer, 0, titleParams, 2, null);
        RelativeLayout.LayoutParams item1Params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        // Item 1 goes under the title. Each later item is top-aligned with the previous one and
        // placed after its end, giving a row of three boxes, 360dp wide without margins.
        item1Params.addRule(RelativeLayout.BELOW, titleShimmer.getViewId());
        StatefulContainerComponent.addComponent(this, item1Shimmer, 0, item1Params, 2, null);
        RelativeLayout.LayoutParams item2Params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        item2Params.addRule(RelativeLayout.ALIGN_TOP, item1Shimmer.getViewId());
        item2Params.addRule(RelativeLayout.END_OF, item1Shimmer.getViewId());
        StatefulContainerComponent.addComponent(this, item2Shimmer, 0, item2Params, 2, null);
        RelativeLayout.LayoutParams item3Params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        item3Params.addRule(RelativeLayout.ALIGN_TOP, item2Shimmer.getViewId());
        item3Params.addRule(RelativeLayout.END_OF, item2Shimmer.getViewId());
        StatefulContainerComponent.addComponent(this, item3, 0, item3Params, 2, null);
    }

    @Override
    public Object createState() {
        return new ShimmerState();
    }

    @Override
    public void bindState(Object o) {
        // Only the type and non-null state are checked, because ShimmerState carries no data.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ShimmerTutorialSectionView.ShimmerState) o, "state");
        titleShimmer.startShimmer();
        item1Shimmer.startShimmer();
        item2Shimmer.startShimmer();
    }

    @Override
    public void resetState2() {
        listener = null;
        // Stops the same three shimmers that bindState started.
        titleShimmer.shimmerView.stopShimmer();
        item1Shimmer.shimmerView.stopShimmer();
        item2Shimmer.shimmerView.stopShimmer();
    }

    /**
     * Returns a new drawable on each call, so no two views share one Drawable instance or its
     * state. GradientDrawable's corner radius is in pixels, so 4.0F is not scaled by density.
     */
    public final Drawable createShimmerDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(AppColors.PLACEHOLDER);
        drawable.setCornerRadius(4.0F);
        return drawable;
    }

    /**
     * Empty marker type: createState returns it, and bindState only null-checks it.
     */
    static public final class ShimmerState {
    }
}
