/*
 * Builds a category tile placeholder in a relative layout: a 48 dp rounded background, an icon
 * anchored to it, and a bold title centred underneath. CategoryItemState holds each item's data: a
 * shimmer-coloured background drawable, an empty icon state, placeholder-coloured text and an
 * optional click action, plus property references to the icon and text. applyState binds each
 * child to its part of that state and installs a listener that runs onClick. resetState2 clears
 * the bound state, the icon image, the background state and the title's container field.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.rensavan.smartsari.R;

import ao.UiKitStatics;
import app.imageview.StatefulImageView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.ui.components3.StaticImageView;
import app.ui.util.RelativeLayoutHelper;
import app.util.AppUtils;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class CategoryItemShimmer extends StatefulContainerComponent {
	public final StaticImageView background;
	public final IconView icon;
	public final AppTextView title;

	public CategoryItemShimmer(Context ctx) {
		super(ctx, CategoryItemShimmerFactory.INSTANCE);

		// Converted once; only the background's square layout params use it.
		int dp48 = AppUtils.dpToPxInt(48);
		background = new StaticImageView(ctx);
		background.setId2(R.id.home_categoryItemMV_background);

		// IconView gets the literal 48, not the converted dp48 value.
		icon = new IconView(ctx, 48);
		icon.setId2(R.id.home_categoryItemMV_icon);

		title = new AppTextView(ctx, TextStyle.body14Bold);
		title.setId2(R.id.home_categoryItemMV_title);
		title.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		setId2(R.id.home_categoryItemMV);

		// The mask before the trailing null marks the arguments left at their defaults.
		StatefulContainerComponent.addComponent(this, background, 0, new ViewGroup.LayoutParams(dp48, dp48), 2, null);
		// The icon and title get no explicit layout params; the layout rules below place them.
		StatefulContainerComponent.addComponent(this, icon, 0, null, 6, null);
		StatefulContainerComponent.addComponent(this, title, 0, null, 6, null);

		// The rules run once all three children are in the container, because they position the
		// children against one another and against the background's id.
		UiKitStatics.applyLayoutRules(this, new Function1() {
			@Override public Object invoke(Object o) {
				RelativeLayoutHelper layoutRules = (RelativeLayoutHelper)o;
				layoutRules.centerHorizontal(background);
				layoutRules.centerHorizontal(title);

				// The icon is placed relative to the background's view id, not relative to the
				// parent.
				layoutRules.anchorTo(icon.getView(), 5, background.getViewId());

				// Together with the two horizontal centring rules, this stacks the background and
				// title in one centred column.
				layoutRules.alignBelow(title, background);

				// Only the first margin slot is set (spacing 12). The other three stay null, and
				// 14 marks them as defaults, as on the addComponent calls.
				BaseComponent.setMargins(icon, Spacing.x12, null, null, null, 14, null);
				// Only the second slot is set (spacing 8); 13 marks the first, third and fourth as
				// defaults.
				BaseComponent.setMargins(title, null, Spacing.x8, null, null, 13, null);
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Each instance builds its own drawable and sub-states, so two items never share one
	 * background drawable.
	 */
	public static final class CategoryItemState {
		public final StaticImageView.StaticImageViewState backgroundStyle;
		public final StatefulImageView.ImageState iconState;
		public final AppTextView.AppTextViewState textState;
		/**
		 * Left null by the constructor; CategoryItemClickListener then skips the call.
		 */
		public Function0<Unit> onClick;

		public CategoryItemState() {
			StaticImageView.StaticImageViewState backgroundStyle = new StaticImageView.StaticImageViewState();
			GradientDrawable bg = new GradientDrawable();
			bg.setColor(AppColors.shimmerFill);
			// Here the radius is converted from 12 dp to pixels, while the other placeholders in
			// this package pass a raw 4.0F.
			bg.setCornerRadius(AppUtils.dpToPxInt(12));
			backgroundStyle.source = new ImageSource(bg);
			this.backgroundStyle = backgroundStyle;
			this.iconState = new StatefulImageView.ImageState();
			AppTextView.AppTextViewState textState = new AppTextView.AppTextViewState();
			// Only the colour is set; text stays unset until written through textBinding.
			textState.color = AppColors.placeholderText;
			this.textState = textState;
			// Each binding wraps the sub-state built just above, so a write through iconBinding or
			// textBinding changes the same object that applyState binds.
			this.iconBinding = new CategoryItemIconProperty(this.iconState);
			this.textBinding = new CategoryItemTextProperty(this.textState);
		}

		public final KMutableProperty0 iconBinding;
		public final KMutableProperty0 textBinding;
	}

	@Override
	public Object createState() {
		return new CategoryItemState();
	}

	@Override
	public void applyState(Object value) {
		final CategoryItemState state = (CategoryItemState)value;
		icon.bind(state.iconState);
		background.bind(state.backgroundStyle);
		title.bind(state.textState);
		// A new listener per bind holds this state, so a click reaches the onClick of the item
		// currently bound.
		setOnClick(new CategoryItemClickListener(state));
	}

	@Override public void resetState2() {
		boundState = null;
		icon.clearImage();
		background.resetState2();
		title.container = null;
	}

}
