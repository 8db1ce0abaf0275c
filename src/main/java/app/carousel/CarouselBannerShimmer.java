/*
 * Builds the loading placeholder for a carousel banner: one bordered view, looked up by resource
 * id, filled with the shimmer colour, full width and 100 dp tall, inside this container. The
 * container's root view comes from CarouselBannerShimmerFactory. applyState creates no content and
 * only starts the banner's shimmer. resetState2 clears the bound state and stops that shimmer.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.rensavan.smartsari.R;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import builder.RouteBuilder;
import app.ui.shimmer.BorderedView;

/**
 * Skeleton for a carousel banner item.
 */
public final class CarouselBannerShimmer extends StatefulContainerComponent {

	/**
	 * The only child view; its shimmer runs between applyState and resetState2.
	 */
	public final BorderedView banner;

	public CarouselBannerShimmer(Context ctx) {
		super(ctx, CarouselBannerShimmerFactory.INSTANCE);

		banner = RouteBuilder.findView(ctx, R.id.home_carouselBannerShimmerMV_banner);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(AppColors.shimmerFill);
		// GradientDrawable takes this radius in pixels, so 4.0F is not scaled by density the way
		// the 100 dp height is.
		bg.setCornerRadius(4.0F);
		banner.setBackground2(bg);
		banner.setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(100));

		setId2(R.id.home_carouselBannerShimmerMV);
		setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Spacing 16 on three sides and 2 on the last.
		setMargins2(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x2);

		// The mask before the trailing null marks the arguments left at their defaults.
		StatefulContainerComponent.addComponent(this, banner, 0, null, 6, null);
	}

	@Override
	public Object createState() {
		return new CarouselBannerState();
	}

	@Override
	public void applyState(Object value) {
		CarouselBannerState state = (CarouselBannerState)value;
		// The cast state carries no fields, so binding only starts the animation.
		banner.start();
	}

	@Override
	public void resetState2() {
		// The bound state is cleared first, then the shimmer is stopped.
		boundState = null;
		banner.shimmer.stop();
	}

	public static final class CarouselBannerState {

	}

}
