/*
 * Builds a placeholder for an input block: a header row with a square icon, a title bar after it
 * and an action bar at the far end, above a full-width input bar 44 dp tall. Each of the four
 * bordered views is looked up by resource id, given its own rounded shimmer-coloured drawable, and
 * positioned with RelativeLayout rules keyed to the icon's id. applyState starts the shimmer on
 * all four. resetState2 clears the bound state and stops all four. ELoadInputState carries no
 * data.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rensavan.smartsari.R;

import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import builder.RouteBuilder;
import app.ui.shimmer.BorderedView;

public final class ELoadInputShimmer extends StatefulContainerComponent {

	public final BorderedView title;
	public final BorderedView icon;
	public final BorderedView action;
	public final BorderedView input;

	public ELoadInputShimmer(Context ctx) {
		super(ctx, ELoadInputShimmerFactory.INSTANCE);

		// The icon size is also the height of the title and action bars, so the whole header row
		// is 24 dp tall.
		final int iconSize = AppUtils.dpToPxInt(24);
		final int actionWidth = AppUtils.dpToPxInt(67);
		final int inputHeight = AppUtils.dpToPxInt(44);
		final int titleWidth = AppUtils.dpToPxInt(133);

		// The mask before the trailing null marks the arguments left at their defaults.
		icon = RouteBuilder.findView(ctx, R.id.home_eLoadInputShimmerMV_icon);
		icon.setBackground2(createPlaceholderDrawable());
		// Only the third margin slot is set (spacing 8); 11 marks the other three as defaults.
		BaseComponent.setMargins(icon, null, null, Spacing.x8, null, 11, null);

		title = RouteBuilder.findView(ctx, R.id.home_eLoadInputShimmerMV_title);
		title.setBackground2(createPlaceholderDrawable());

		action = RouteBuilder.findView(ctx, R.id.home_eLoadInputShimmerMV_action);
		action.setBackground2(createPlaceholderDrawable());

		input = RouteBuilder.findView(ctx, R.id.home_eLoadInputShimmerMV_input);
		input.setBackground2(createPlaceholderDrawable());
		// Only the second margin slot is set (spacing 16); 13 marks the rest as defaults.
		BaseComponent.setMargins(input, null, Spacing.x16, null, null, 13, null);

		setId2(R.id.home_eLoadInputShimmerMV);
		setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
		StatefulContainerComponent.addComponent(this, icon, 0, iconParams, 2, null);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, iconSize);
		// END_OF needs the icon's id, so the icon is added first.
		titleParams.addRule(RelativeLayout.END_OF, icon.getViewId());
		StatefulContainerComponent.addComponent(this, title, 0, titleParams, 2, null);

		RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(actionWidth, iconSize);
		// There is no vertical rule, so the action bar shares the header's top edge with the icon.
		actionParams.addRule(RelativeLayout.ALIGN_PARENT_END);
		StatefulContainerComponent.addComponent(this, action, 0, actionParams, 2, null);

		RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, inputHeight);
		// The input goes below the icon alone. This still clears the whole header because the
		// title and action bars are exactly as tall as the icon.
		inputParams.addRule(RelativeLayout.BELOW, icon.getViewId());
		StatefulContainerComponent.addComponent(this, input, 0, inputParams, 2, null);
	}

	/**
	 * Returns a new drawable on each call, so no two views share a drawable or its state.
	 */
	public final Drawable createPlaceholderDrawable() {
		GradientDrawable background = new GradientDrawable();
		background.setColor(AppColors.shimmerFill);
		background.setCornerRadius(4.0F);
		return background;
	}

	public static final class ELoadInputState {

	}

	@Override
	public Object createState() {
		return new ELoadInputState();
	}

	@Override
	public void applyState(Object o) {
		ELoadInputState state = (ELoadInputState)o;
		icon.start();
		title.start();
		action.start();
		input.start();
	}

	@Override
	public void resetState2() {
		boundState = null;
		icon.shimmer.stop();
		title.shimmer.stop();
		action.shimmer.stop();
		// Stops all four shimmers started in applyState.
		input.shimmer.stop();
	}
}
