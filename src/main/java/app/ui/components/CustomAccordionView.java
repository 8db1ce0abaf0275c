/*
 * Builds an expandable accordion row from an optional bordered left image, a rich-text title, a
 * rotating chevron and a bottom separator, placed by relative layout rules. The constructor
 * creates and adds the four children, then the bound AccordionState drives them. applyState sets
 * the title margins, the image's visibility and the row's minimum height, forwards the child
 * states, rotates the chevron, and installs the click listener only when onExpandChange is set. A
 * click hands an AccordionToggleAction to changeState. animateChevron consumes the state's animate
 * flag, so a set flag affects only the next apply.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.core.IconResources;
import app.grid.SeparatorLineView;
import app.layout.LifecycleScopeKt;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.RichTextView;
import app.ui.components3.StaticImageView;
import app.ui.util.RelativeLayoutHelper;
import app.util.AppUtils;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;

public final class CustomAccordionView extends StatefulContainerComponent {

	/**
	 * 48 dp in pixels, used as both sides of the left image's square.
	 */
	public static final int minHeight = AppUtils.dpToPxInt(48);
	public static final int minWidth = AppUtils.dpToPxInt(48);

	public final RichTextView titleView;
	public final StaticImageView imageView;
	public final MajorIconView chevronView;
	public final SeparatorLineView separatorView;
	public final Function1<View, Unit> bodyClickListener;
	/**
	 * Minimum height the row had before the 56 dp height was forced. -1 means none is recorded
	 * yet; the value is captured once and restored when the image is hidden.
	 */
	private int restMinHeight = -1;

	public CustomAccordionView(Context context) {
		super(context, CustomAccordionViewFactory.INSTANCE);

		RichTextView title = new RichTextView(context);
		title.setId(R.id.customAccordionMV_title);
		BaseComponent.applyMarginsWithDefaults(title, Spacing.x12, null, null, null, 14, null);
		this.titleView = title;

		// This 1 dp value is the stroke width of the left image's border.
		int radius = AppUtils.dpToPxInt(1);
		GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setStroke(radius, AppColors.accordionBorderColor);
		backgroundDrawable.setCornerRadius(RadiusDimens.radius4);

		StaticImageView image = new StaticImageView(context);
		image.setId(R.id.customAccordionMV_borderedLeftIcon);
		image.setBackground(backgroundDrawable);
		Spacing x16 = Spacing.x16;
		BaseComponent.setMarginsWithDefaults(image, null, null, null, x16, 7, null);
		Spacing x2 = Spacing.x2;
		image.applyMargins(x2, x2, x2, x2);
		image.setSize(minHeight, minWidth);
		this.imageView = image;

		MajorIconView chevron = new MajorIconView(context);
		chevron.setId(R.id.customAccordionMV_chevronIcon);
		BaseComponent.setMarginsWithDefaults(chevron, x16, null, null, null, 14, null);
		this.chevronView = chevron;

		SeparatorLineView separator = new SeparatorLineView(context);
		separator.setId(R.id.customAccordionMV_separator);
		this.separatorView = separator;

		// Each click builds an AccordionToggleAction for the clicked view and this accordion and
		// passes it to the inherited changeState.
		final class BodyClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View view = (View) o;
				Intrinsics.checkNotNullParameter(view, "it");
				StatefulContainerComponent component = CustomAccordionView.this;
				AccordionToggleAction action = new AccordionToggleAction(view, CustomAccordionView.this);
				component.changeState(action);
				return Unit.INSTANCE;
			}

			public BodyClickListener() {
				super(1);
			}
		}
		this.bodyClickListener = new BodyClickListener();

		setId(R.id.customAccordionMV);
		applyHorizontalVertical(x16, Spacing.x0);

		addComponentWithDefaults$default(this, imageView, 0, null, 6, null);
		addComponentWithDefaults$default(this, titleView, 0, null, 6, null);
		addComponentWithDefaults$default(this, chevronView, 0, null, 6, null);
		addComponentWithDefaults$default(this, separatorView, 0, null, 6, null);

		// The title is placed after the image and before the end-aligned chevron, so its width is
		// whatever room lies between them; the separator is only aligned to the bottom.
		final class LayoutRules extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
				Intrinsics.checkNotNullParameter(rules, "$this$layoutRules");
				rules.alignToParentEnd(CustomAccordionView.this.chevronView);
				rules.centerVertically(CustomAccordionView.this.chevronView);
				rules.centerVertically(CustomAccordionView.this.titleView);
				rules.centerVertically(CustomAccordionView.this.imageView);
				rules.placeBefore(CustomAccordionView.this.titleView, CustomAccordionView.this.chevronView);
				rules.placeAfter(CustomAccordionView.this.titleView, CustomAccordionView.this.imageView);
				rules.alignToParentBottom(CustomAccordionView.this.separatorView);
				return Unit.INSTANCE;
			}

			public LayoutRules() {
				super(1);
			}
		}
		LifecycleScopeKt.applyLayoutRules(this, new LayoutRules());
	}

	@Override
	public Object createState() {
		return new CustomAccordionView.AccordionState();
	}

	@Override
	public void applyState(Object state) {
		CustomAccordionView.AccordionState accordionState = (CustomAccordionView.AccordionState) state;
		Intrinsics.checkNotNullParameter(accordionState, "state");
		// chevronVisible controls the bordered left image here. When true, the image is shown and
		// bound and the row grows to 56 dp. Otherwise the image is hidden and the earlier minimum
		// height is restored.
		if (accordionState.chevronVisible) {
			Spacing x12 = Spacing.x12;
			Spacing x0 = Spacing.x0;
			BaseComponent.applyMarginsWithDefaults(titleView, x12, x0, null, x0, 4, null);
			imageView.setVisible(true);
			imageView.updateState(accordionState.iconImageState);
			// Taller row while the bordered left icon is shown
			View view = getView();
			int rowHeight = AppUtils.dpToPxInt(56);
			// Example: a row with minimum height 0 first records restMinHeight = 0 and is raised
			// to 56 dp. Later applies that show the image find 56 dp already set and skip, so the
			// first recorded value is kept.
			if (view.getMinimumHeight() != rowHeight) {
				if (restMinHeight < 0) {
					restMinHeight = view.getMinimumHeight();
				}
				view.setMinimumHeight(rowHeight);
				// TextView and ConstraintLayout keep their own minimum height apart from View's,
				// so the matching setter is called as well.
				if (view instanceof TextView) {
					((TextView) view).setMinHeight(rowHeight);
				} else if (view instanceof ConstraintLayout) {
					((ConstraintLayout) view).setMinHeight(rowHeight);
				}
			}
		} else {
			Spacing x0 = Spacing.x0;
			Spacing x16 = Spacing.x16;
			BaseComponent.applyMarginsWithDefaults(titleView, x0, x16, null, x16, 4, null);
			imageView.setVisible(false);
			View view = getView();
			// Restores only when a height was recorded; if the image was never shown,
			// restMinHeight is still -1 and the height is left alone.
			if (restMinHeight >= 0 && view.getMinimumHeight() != restMinHeight) {
				view.setMinimumHeight(restMinHeight);
				if (view instanceof TextView) {
					((TextView) view).setMinHeight(restMinHeight);
				} else if (view instanceof ConstraintLayout) {
					((ConstraintLayout) view).setMinHeight(restMinHeight);
				}
			}
		}

		titleView.updateState(accordionState.titleState);
		chevronView.updateState(accordionState.iconState);
		separatorView.whenVisible(accordionState.titleVisible, new AccordionSeparatorBinder(accordionState));
		animateChevron(accordionState);
		// Without an onExpandChange callback, null is passed instead of bodyClickListener, so
		// clicks do not toggle the row.
		this.setOnClick(accordionState.onExpandChange != null ? bodyClickListener : null);
	}

	@Override
	public void resetState() {
		((CustomAccordionView.AccordionState) getState()).animate = false;
		state = null;
	}

	public final void animateChevron(CustomAccordionView.AccordionState state) {
		// Cancels any running rotation, then turns the chevron to 180 degrees when expanded or 0
		// when collapsed, over 200 ms if animate is set and instantly otherwise.
		ViewPropertyAnimator animator = chevronView.createDefaultAnimator();
		animator.cancel();
		animator.setDuration(state.animate ? 200L : 0L);
		animator.rotation(state.expanded ? 180.0F : 0.0F);
		animator.start();
		// Resetting the flag makes the animation one-shot: a second applyState with the same state
		// snaps the chevron with a 0 ms duration.
		state.animate = false;
	}

	public static final class AccordionState {

		public boolean animate;
		public boolean expanded;
		public boolean titleVisible;
		public boolean chevronVisible;
		/**
		 * Set by the caller; whether it is null alone decides, in applyState, whether the row
		 * responds to clicks.
		 */
		public Function2<? super View, ? super Boolean, Boolean> onExpandChange;
		public final RichTextView.RichTextViewState titleState;
		public final IconView.IconViewState iconState;
		public final SeparatorLineView.SeparatorLineState separatorState;
		public final KMutableProperty0 richTextProperty;
		public final KMutableProperty0 maxLinesProperty;
		public final KMutableProperty0 textStyleProperty;
		/**
		 * Unlike the other child states this field is not final, but iconImageProperty stays bound
		 * to the object created in the constructor, so replacing iconImageState leaves that
		 * property pointing at the old one.
		 */
		public StaticImageView.StaticImageViewState iconImageState;
		public final KMutableProperty0 iconImageProperty;
		/** The same properties under the names some call sites use. */
		public final KMutableProperty0 richText;
		public final KMutableProperty0 maxLines;
		public final KMutableProperty0 textStyle;
		public final KMutableProperty0 iconImage;

		public AccordionState() {
			RichTextView.RichTextViewState titleTextState = new RichTextView.RichTextViewState();
			// A new title is limited to two lines unless maxLines is changed through
			// maxLinesProperty.
			titleTextState.maxLines = 2;
			this.titleState = titleTextState;
			IconView.IconViewState chevronState = new IconView.IconViewState();

			// The chevron's source is built from the icon resource and tinted with tintColor
			// before being stored in its state.
			ImageSource source = new ImageSource(IconResources.chevronDownIcon());
			source.setTint(AppColors.tintColor);
			chevronState.source = source;
			this.iconState = chevronState;
			this.separatorState = new SeparatorLineView.SeparatorLineState();
			this.richTextProperty = new AccordionRichTextProperty(this.titleState);
			this.maxLinesProperty = new AccordionMaxLinesProperty(this.titleState);
			this.textStyleProperty = new AccordionTextStyleProperty(this.titleState);
			this.iconImageState = new StaticImageView.StaticImageViewState();
			this.iconImageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			this.iconImageProperty = new AccordionImageProperty(this.iconImageState);
			this.richText = richTextProperty;
			this.maxLines = maxLinesProperty;
			this.textStyle = textStyleProperty;
			this.iconImage = iconImageProperty;
			// Both flags default to true, so a new state shows the title, the separator and the
			// bordered left image at 56 dp.
			this.titleVisible = true;
			this.chevronVisible = true;
		}
	}
}
