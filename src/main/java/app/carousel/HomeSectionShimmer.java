/*
 * Builds a placeholder for a home section: a header row (square icon, a title bar after it, an
 * action bar at the far end) over two horizontal rows of three shimmer blocks each, both rows 88
 * dp tall. The header views are looked up by resource id. The six blocks are created here and kept
 * in topItems and bottomItems, so applyState can start every shimmer and resetState2 can stop each
 * one after clearing the bound state. Every placeholder gets its own rounded drawable from
 * createPlaceholderDrawable, and HomeSectionState carries no data.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavan.smartsari.R;

import a3.SharedHelpers;
import app.cards.ActionPanel;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import builder.RouteBuilder;
import app.ui.shimmer.BorderedView;

import java.util.List;

public final class HomeSectionShimmer extends StatefulContainerComponent {

	public final BorderedView title;
	public final BorderedView icon;
	public final BorderedView action;

	public final ActionPanel topRow;
	public final ActionPanel bottomRow;

	public final int rowHeight;
	/**
	 * Left, middle and right blocks of the top row, in order; the loops in applyState and
	 * resetState2 iterate this list.
	 */
	public final List<BorderedView> topItems;
	public final List<BorderedView> bottomItems;

	public final int iconSize;
	public final int actionWidth;
	public final int titleWidth;
	/**
	 * Kept for createPlaceholderView, which builds block views after construction has begun.
	 */
	public final Context context;

	public HomeSectionShimmer(Context ctx) {
		super(ctx, HomeSectionShimmerFactory.INSTANCE);
		// Must be assigned before createPlaceholderView is first called below, because that method
		// creates views from this field.
		this.context = ctx;

		this.iconSize = AppUtils.dpToPxInt(24);
		this.actionWidth = AppUtils.dpToPxInt(67);
		this.rowHeight = AppUtils.dpToPxInt(88);
		this.titleWidth = AppUtils.dpToPxInt(133);

		// The mask before the trailing null marks the arguments left at their defaults.
		icon = RouteBuilder.findView(ctx, R.id.home_homeSectionShimmerMV_icon);
		icon.setBackground2(createPlaceholderDrawable());
		BaseComponent.setMargins(icon, null, null, Spacing.x8, null, 11, null);

		title = RouteBuilder.findView(ctx, R.id.home_homeSectionShimmerMV_title);
		title.setBackground2(createPlaceholderDrawable());

		action = RouteBuilder.findView(ctx, R.id.home_homeSectionShimmerMV_action);
		action.setBackground2(createPlaceholderDrawable());

		topRow = new ActionPanel(ctx);
		topRow.setId2(R.id.home_homeSectionShimmerMV_top);
		topRow.layout.setOrientation(LinearLayout.HORIZONTAL);
		// Only the top row gets margins: the second and fourth slots, spacing 16 and 12, with 5
		// marking the first and third as defaults.
		BaseComponent.setMargins(topRow, null, Spacing.x16, null, Spacing.x12, 5, null);

		bottomRow = new ActionPanel(ctx);
		bottomRow.setId2(R.id.home_homeSectionShimmerMV_bottom);
		bottomRow.layout.setOrientation(LinearLayout.HORIZONTAL);


		// The middle block differs from the outer two only by setHorizontalVertical(spacing 12,
		// 0), which is applied to it alone.
		BorderedView[] topViews = new BorderedView[3];
		topViews[0] = createPlaceholderView();
		BorderedView topMiddle = new BorderedView(ctx);
		topMiddle.setBackground2(createPlaceholderDrawable());
		topMiddle.setHorizontalVertical(Spacing.x12, Spacing.x0);
		topViews[1] = topMiddle;
		topViews[2] = createPlaceholderView();
		// Wraps the three views in a list, in the same left-to-right order as the array.
		topItems = kotlin.collections.CollectionsKt.listOf(topViews);

		BorderedView[] bottomViews = new BorderedView[3];
		bottomViews[0] = createPlaceholderView();
		BorderedView bottomMiddle = new BorderedView(ctx);
		bottomMiddle.setBackground2(createPlaceholderDrawable());
		bottomMiddle.setHorizontalVertical(Spacing.x12, Spacing.x0);
		bottomViews[1] = bottomMiddle;
		bottomViews[2] = createPlaceholderView();
		bottomItems = kotlin.collections.CollectionsKt.listOf(bottomViews);

		setId2(R.id.home_homeSectionShimmerMV);
		setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		for (BorderedView item : topItems) {
			// Width 0 with weight 1 in a horizontal LinearLayout splits the row equally. For
			// example, a 360 px row gives each block 120 px before any spacing.
			ContainerComponent.addComponent(topRow, item, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f), 2, null);
		}

		for (BorderedView item : bottomItems) {
			ContainerComponent.addComponent(bottomRow, item, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f), 2, null);
		}

		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
		StatefulContainerComponent.addComponent(this, icon, 0, iconParams, 2, null);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, iconSize);
		titleParams.addRule(RelativeLayout.END_OF, icon.getViewId());
		StatefulContainerComponent.addComponent(this, title, 0, titleParams, 2, null);

		RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(actionWidth, iconSize);
		actionParams.addRule(RelativeLayout.ALIGN_PARENT_END);
		StatefulContainerComponent.addComponent(this, action, 0, actionParams, 2, null);

		// Full width and rowHeight tall. It goes below the icon, which works because the title and
		// action bars share the icon's height.
		RelativeLayout.LayoutParams productContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
		productContainerParams.addRule(RelativeLayout.BELOW, icon.getViewId());
		StatefulContainerComponent.addComponent(this, topRow, 0, productContainerParams, 2, null);

		RelativeLayout.LayoutParams productContainer2Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,rowHeight);
		// The bottom row is chained to the top row by the id set on it with setId2 above, so the
		// two rows stack.
		productContainer2Params.addRule(RelativeLayout.BELOW, topRow.getViewId());
		StatefulContainerComponent.addComponent(this, bottomRow, 0, productContainer2Params, 2, null);
	}

	public final Drawable createPlaceholderDrawable() {
		GradientDrawable background = new GradientDrawable();
		background.setColor(AppColors.shimmerFill);
		background.setCornerRadius(4.0F);
		return background;
	}

	/**
	 * Builds an unattached block with its own placeholder drawable; it reads the context field, so
	 * it cannot be used before that field is set.
	 */
	public final BorderedView createPlaceholderView() {
		BorderedView view = new BorderedView(context);
		view.setBackground2(createPlaceholderDrawable());
		return view;
	}

	public static final class HomeSectionState {

	}

	@Override
	public Object createState() {
		return new HomeSectionState();
	}

	/**
	 * Starts the three header shimmers, then every block in both rows.
	 */
	@Override
	public void applyState(Object o) {
		HomeSectionState state = (HomeSectionState)o;
		icon.start();
		title.start();
		action.start();
		for (BorderedView item : topItems) {
			item.start();
		}

		for (BorderedView item : bottomItems) {
			item.start();
		}
	}

	/**
	 * Mirrors applyState: clears the bound state, then stops the header shimmers and each block in
	 * both rows.
	 */
	@Override
	public void resetState2() {
		boundState = null;
		icon.shimmer.stop();
		title.shimmer.stop();
		action.shimmer.stop();
		for (BorderedView item : topItems) {
			item.shimmer.stop();
		}

		for (BorderedView item : bottomItems) {
			item.shimmer.stop();
		}
	}
}
