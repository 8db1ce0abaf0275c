/*
 * Shows a loading placeholder. The constructor fetches a BorderedView by id, gives it a rounded
 * background in the shimmer colour and adds it at full width with Spacing.x16 padding. applyState
 * switches on loading: it either sizes and starts the shimmer, or stops it and drops the spacing
 * to zero. resetState stops the shimmer and clears the state.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import builders.RouteBuilder;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.shimmer.BorderedView;
import app.theme.AppColors;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class ShimmerView extends StatefulContainerComponent {

    public final BorderedView shimmerContainer;

    public ShimmerView(Context context) {
        super(context, ShimmerViewCtorRef.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        BorderedView borderedView = RouteBuilder.findView(context, R.id.singleShimmerMV_shimmerContainer);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.shimmerBackground);
        // GradientDrawable takes this radius in pixels, so it is 4px on any screen density.
        gradientDrawable.setCornerRadius(4.0f);
        borderedView.setBackground(gradientDrawable);
        this.shimmerContainer = borderedView;
        setId(R.id.singleShimmerMV);
        Spacing spacing16 = Spacing.x16;
        applyHorizontalVertical(spacing16, spacing16);
        StatefulContainerComponent.addComponent$default(this, borderedView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public Object createState() {
        return new ShimmerState();
    }

    @Override
    public void applyState(Object obj) {
        ShimmerState shimmerView$ShimmerState = (ShimmerState) obj;
        Intrinsics.checkNotNullParameter(shimmerView$ShimmerState, "state");
        this.shimmerContainer.setVisible(shimmerView$ShimmerState.loading);
        // Spacing is set back to x16 here because the not-loading branch sets it to x0, and the
        // same view may later be bound again with loading on.
        if (shimmerView$ShimmerState.loading) {
            Spacing spacing16 = Spacing.x16;
            applyHorizontalVertical(spacing16, spacing16);
            // With the defaults this passes rowCount -1 and a rowHeight of 32dp converted to
            // pixels.
            this.shimmerContainer.setSize(shimmerView$ShimmerState.rowCount, shimmerView$ShimmerState.rowHeight);
            this.shimmerContainer.startShimmer();
            return;
        }
        Spacing spacing0 = Spacing.x0;
        // Zero spacing means a view that is not loading adds no padding around the container.
        applyHorizontalVertical(spacing0, spacing0);
        this.shimmerContainer.shimmer.stop();
    }

    @Override
    public void resetState() {
        // This is the same call as the not-loading branch of bindState. Clearing state
        // afterwards makes the next bind start from a new state.
        this.shimmerContainer.shimmer.stop();
        this.state = null;
    }

    /** The state as Kotlin section builders name it; the fields are ShimmerState's. */
    public static class State {
    }

    public static final class ShimmerState extends State {
        /**
         * New states start out loading, so a freshly bound view shows the shimmer until
         * setLoading(false) is applied.
         */
        public boolean loading = true;

        public int rowCount = -1;

        /**
         * 32dp is converted to pixels once, when the state is created.
         */
        public int rowHeight = AppUtils.dpToPxInt(32);

        public final void setRowHeight(int rowHeight) {
            this.rowHeight = rowHeight;
        }

        public final void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
