/*
 * Loading placeholder for a product card: a bordered surface holding a wide title bar and a 48dp
 * square image box, both filled with the inactive surface colour. bindState shows or hides both
 * boxes according to the state's loading flag, starting their shimmer while loading and stopping
 * it otherwise. The card border is drawn only while loading. resetState2 stops both animators and
 * clears onClick, so a reused view keeps nothing running.
 */
package app.checkout.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.rensavan.smartsari.R;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.layout.LinearLayouts;
import app.ui.shimmer.BorderedView;
import app.ui.view.ViewPaddings;
import app.util.AppUtils;
import android.view.ViewGroup;

public final class ProductCardShimmerView extends StatefulContainerComponent {
    /** The click callback of the bound card; resetState2 drops it. */
    public Object onClick;

    public final BorderedView titleShimmer;
    public final BorderedView imageShimmer;

    /**
     * Starts as loading, so a freshly created state shows the placeholder.
     */
    public static final class ShimmerState {
        public boolean loading = true;
    }

    public ProductCardShimmerView(Context context) {
        // The container is the ActionPanel built by ShimmerFactory.
        super(context, ShimmerFactory.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BorderedView titleBox = new BorderedView(context);
        GradientDrawable titleDrawable = new GradientDrawable();
        int surfaceInactive = AppColors.surfaceInactive;
        titleDrawable.setColor(surfaceInactive);
        titleDrawable.setCornerRadius(4.0f);
        titleBox.setBackground2(titleDrawable);
        BaseComponent.setMargins2Default(titleBox, null, null, Spacing.dp24, null, 11, null);
        this.titleShimmer = titleBox;
        BorderedView imageBox = new BorderedView(context);
        GradientDrawable imageDrawable = new GradientDrawable();
        imageDrawable.setColor(surfaceInactive);
        imageDrawable.setCornerRadius(4.0f);
        imageBox.setBackground2(imageDrawable);
        this.imageShimmer = imageBox;
        setId2(R.id.game_credits_PelbeTecProductCardShimmerMV);
        ViewPaddings.setPaddingTop(this, 0);
        ViewPaddings.setPaddingBottom(this, 16);
        Spacing dp16 = Spacing.dp16;
        applyHorizontalVertical(dp16, dp16);
        setHorizontalVertical(dp16, Spacing.dp8);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground2(createBackground());
        // Title box has zero width and weight 1, so it fills the width left beside the image, and
        // it is 24dp high.
        LinearLayouts.addChild$default(this, this.titleShimmer, 0, 0, AppUtils.dpToPxInt(24), 1.0f, null, 34);
        // Image box is a fixed 48 by 48 dp square with no weight.
        LinearLayouts.addChild$default(this, this.imageShimmer, 0, AppUtils.dpToPxInt(48), AppUtils.dpToPxInt(48), 0.0f, null, 50);
    }

    @Override
    public Object createState() {
        return new ShimmerState();
    }

    @Override
    public void bindState(Object state) {
        ShimmerState shimmerState = (ShimmerState) state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shimmerState, "state");
        this.titleShimmer.setVisible(shimmerState.loading);
        this.imageShimmer.setVisible(shimmerState.loading);
        if (shimmerState.loading) {
            this.titleShimmer.start();
            this.imageShimmer.start();
            // While loading with a background already present, return early so the existing
            // drawable is kept instead of rebuilt on every bind.
            if (getView2().getBackground() != null) {
                return;
            }
        } else {
            this.titleShimmer.animator.stop();
            this.imageShimmer.animator.stop();
        }
        // Reached while loading only when no background exists, or when not loading, in which case
        // the border is removed.
        setBackground2(shimmerState.loading ? createBackground() : null);
    }

    @Override
    public void resetState2() {
        this.titleShimmer.animator.stop();
        this.imageShimmer.animator.stop();
        this.onClick = null;
    }

    public final Drawable createBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(AppUtils.dpToPxInt(1), AppColors.borderColorMuted);
        drawable.setColor(AppColors.surface);
        drawable.setCornerRadius(RadiusDimens.radius4);
        return drawable;
    }
}
