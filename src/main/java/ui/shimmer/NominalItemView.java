/*
 * Builds a list-row component with a title, an optional description and an optional status text on
 * the left, and a selling price, an optional struck-through normal price and a promo ribbon on the
 * right. The constructor creates the six child views once and ties them into two ConstraintLayout
 * columns. applyState takes a State, decides from its texts which optional parts to show, and
 * picks one of three lazily built backgrounds. It then sets colors, click handling and spacing,
 * and pushes each sub-state into its child. resetState clears the children and the bound state.
 */
package ui.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.cards.TextPanel;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import format.StringBuilderFormat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import kotlin.text.StringsKt;
import app.ui.components3.AppTextView;
import app.ui.components3.RichTextView;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.util.AppUtils;
import app.component.ComponentViewUtils;
import app.ui.widget.RibbonView;
import android.view.ViewGroup;

public final class NominalItemView extends StatefulContainerComponent {
    public final AppTextView titleView;
    public final AppTextView descriptionView;
    public final RichTextView sellingPriceView;
    public final RichTextView normalPriceView;
    public final RichTextView statusTextView;
    public final RibbonView promoLabelView;

    /**
     * Each drawable is built on first use and then reused for every later bind of this view.
     * Accent has a 2 dp stroke in the selected-border color, stroke has a 1 dp stroke in the
     * default-border color, and filled has no stroke and the disabled fill.
     */
    public final Lazy highlightBackground = LazyKt.lazy(AccentStrokeBackground.INSTANCE);
    public final Lazy strokeBackground = LazyKt.lazy(StrokeBackground.INSTANCE);
    public final Lazy filledBackground = LazyKt.lazy(FilledBackground.INSTANCE);

    public NominalItemView(Context context) {
        super(context, ViewFactory.INSTANCE);

        // Every child gets its id before any layout params are built, because the constraints
        // below refer to siblings through getViewId.
        RibbonView promoLabelView = new RibbonView(context);
        promoLabelView.setId(R.id.vp_nominalItemMV_promoAV);
        this.promoLabelView = promoLabelView;

        AppTextView titleView = new AppTextView(context, TextStyle.body16Bold);
        titleView.setId(R.id.vp_nominalItemMV_titleAV);
        this.titleView = titleView;

        AppTextView descriptionView = new AppTextView(context, TextStyle.caption12);
        descriptionView.setId(R.id.vp_nominalItemMV_descriptionAV);
        this.descriptionView = descriptionView;

        RichTextView sellingPriceView = new RichTextView(context);
        sellingPriceView.setId(R.id.vp_nominalItemMV_sellingPriceAV);
        this.sellingPriceView = sellingPriceView;

        RichTextView normalPriceView = new RichTextView(context);
        normalPriceView.setId(R.id.vp_nominalItemMV_normalPriceAV);
        this.normalPriceView = normalPriceView;

        RichTextView statusTextView = new RichTextView(context);
        statusTextView.setId(R.id.vp_nominalItemMV_statusTextAV);
        this.statusTextView = statusTextView;

        setId(R.id.vp_nominalItemMV);

        // 0 is the parent id; the mask 2 leaves the child index at its default
        ConstraintLayout.LayoutParams titleLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 is match-constraint, so the title spans from the parent's start to the selling
        // price's start. A wide price therefore narrows the left column.
        titleLayoutParams.startToStart = 0;
        titleLayoutParams.topToTop = 0;
        titleLayoutParams.endToStart = sellingPriceView.getViewId();
        // Title, description and status text link to each other top-to-bottom in both directions,
        // forming a vertical chain headed by the title. The packed style set on the chain head
        // keeps the three stacked together and centered in the row's height.
        titleLayoutParams.bottomToTop = descriptionView.getViewId();
        titleLayoutParams.setMarginStart(Spacing.x12.getValue());
        titleLayoutParams.setMarginEnd(Spacing.x12.getValue());
        titleLayoutParams.verticalChainStyle = 2;
        StatefulContainerComponent.addComponent$default(this, titleView, 0, titleLayoutParams, 2, null);

        ConstraintLayout.LayoutParams descriptionLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionLayoutParams.startToStart = 0;
        descriptionLayoutParams.topToBottom = titleView.getViewId();
        descriptionLayoutParams.bottomToTop = statusTextView.getViewId();
        descriptionLayoutParams.endToStart = sellingPriceView.getViewId();
        descriptionLayoutParams.setMarginStart(Spacing.x12.getValue());
        descriptionLayoutParams.setMarginEnd(Spacing.x12.getValue());
        // goneBottomMargin applies when the bottom target, the status text, is GONE; the
        // description then keeps a Spacing.x12 gap below it.
        descriptionLayoutParams.goneBottomMargin = Spacing.x12.getValue();
        StatefulContainerComponent.addComponent$default(this, descriptionView, 0, descriptionLayoutParams, 2, null);

        // The right column's selling price and normal price form a second packed chain pinned to
        // the parent's top and end. Wrap-content widths let this column decide how much room the
        // left column gets.
        ConstraintLayout.LayoutParams sellingPriceLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sellingPriceLayoutParams.topToTop = 0;
        sellingPriceLayoutParams.endToEnd = 0;
        sellingPriceLayoutParams.bottomToTop = normalPriceView.getViewId();
        sellingPriceLayoutParams.verticalChainStyle = 2;
        sellingPriceLayoutParams.setMarginEnd(Spacing.x12.getValue());
        // When the normal price is gone (no promotion), the selling price keeps Spacing.x12 below
        // itself.
        sellingPriceLayoutParams.goneBottomMargin = Spacing.x12.getValue();
        StatefulContainerComponent.addComponent$default(this, sellingPriceView, 0, sellingPriceLayoutParams, 2, null);

        ConstraintLayout.LayoutParams normalPriceLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        normalPriceLayoutParams.endToEnd = 0;
        normalPriceLayoutParams.topToBottom = sellingPriceView.getViewId();
        // The normal price's bottom links to the promo label's top, but the label links back only
        // to the parent's bottom and end. The chain therefore ends at the normal price, which sits
        // Spacing.x8 above the label.
        normalPriceLayoutParams.bottomToTop = promoLabelView.getViewId();
        normalPriceLayoutParams.setMarginEnd(Spacing.x12.getValue());
        normalPriceLayoutParams.bottomMargin = Spacing.x8.getValue();
        StatefulContainerComponent.addComponent$default(this, normalPriceView, 0, normalPriceLayoutParams, 2, null);

        ConstraintLayout.LayoutParams statusTextLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusTextLayoutParams.startToStart = 0;
        statusTextLayoutParams.topToBottom = descriptionView.getViewId();
        // The status text closes the left chain by anchoring to the parent's bottom with a fixed
        // Spacing.x12 margin.
        statusTextLayoutParams.bottomToBottom = 0;
        statusTextLayoutParams.endToStart = sellingPriceView.getViewId();
        statusTextLayoutParams.setMarginStart(Spacing.x12.getValue());
        statusTextLayoutParams.setMarginEnd(Spacing.x12.getValue());
        statusTextLayoutParams.bottomMargin = Spacing.x12.getValue();
        StatefulContainerComponent.addComponent$default(this, statusTextView, 0, statusTextLayoutParams, 2, null);

        ConstraintLayout.LayoutParams promoLabelLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only bottom and end are set, so the ribbon hugs the bottom-end corner with no margin.
        promoLabelLayoutParams.bottomToBottom = 0;
        promoLabelLayoutParams.endToEnd = 0;
        StatefulContainerComponent.addComponent$default(this, promoLabelView, 0, promoLabelLayoutParams, 2, null);
    }

    /**
     * The value is cast to State, so any other argument type throws ClassCastException.
     */
    @Override
    public void applyState(Object value) {
        State state = (State) value;
        CharSequence normalPriceText = (CharSequence) state.normalPriceText.get();
        // A promotion needs both a non-blank normal price and an enabled item. For example,
        // normalPriceText "5,000" with enabled false gives hasPromotion false, which hides the
        // normal price and the promo label and keeps the selling price's top gap at Spacing.x12
        // instead of Spacing.x20.
        boolean hasPromotion = normalPriceText != null && !StringsKt.isBlank(normalPriceText) && state.enabled;
        CharSequence statusText = (CharSequence) state.statusText.get();
        boolean hasStatusText = statusText != null && !StringsKt.isBlank(statusText);
        String descriptionText = (String) state.descriptionText.get();
        boolean hasDescription = descriptionText != null && !StringsKt.isBlank(descriptionText);
        // The title is centered only when it is the only visible row on the left, meaning both the
        // description and the status text are null or blank.
        boolean centeredTitle = !hasDescription && !hasStatusText;

        // Disabled wins over selected. Enabled and selected gives the accent background, enabled
        // alone gives the stroke background, and any disabled item gets the filled background
        // whatever selected is.
        setBackground(state.enabled ? (state.selected ? (GradientDrawable) highlightBackground.getValue() : (GradientDrawable) strokeBackground.getValue()) : (GradientDrawable) filledBackground.getValue());

        // Disabled items grey both the title and the selling price and never strike through.
        // Enabled items use the primary and highlight colors, and strike the normal price only
        // when it has text. Inside this enabled branch, the re-read test gives the same result as
        // hasPromotion.
        if (!state.enabled) {
            updateTextColors(AppColors.textDisabled, AppColors.textDisabled, false);
        } else {
            CharSequence currentNormalPriceText = (CharSequence) state.normalPriceText.get();
            if (currentNormalPriceText != null && !StringsKt.isBlank(currentNormalPriceText)) {
                updateTextColors(AppColors.textPrimary, AppColors.textHighlight, true);
            } else {
                updateTextColors(AppColors.textPrimary, AppColors.textHighlight, false);
            }
        }

        // Focusability depends only on whether onClick is set, while the listener is installed
        // only for enabled items.
        setOnClick(state.enabled ? (new ClickListener(state)) : null);
        ComponentViewUtils.setComponentFocusable(this, state.onClick != null);

        // mask 13 keeps only the top spacing, mask 5 keeps top and bottom
        if (hasPromotion)
            BaseComponent.setConstraints$default(sellingPriceView, null, Spacing.x20, null, null, 13, null);
        else
            BaseComponent.setConstraints$default(sellingPriceView, null, Spacing.x12, null, null, 13, null);

        // A centered title gets Spacing.x16 above and below. Otherwise it gets Spacing.x12 above
        // and only Spacing.x2 below, so it sits close to the description.
        if (centeredTitle)
            BaseComponent.setConstraints$default(titleView, null, Spacing.x16, null, Spacing.x16, 5, null);
        else
            BaseComponent.setConstraints$default(titleView, null, Spacing.x12, null, Spacing.x2, 5, null);

        // Each optional child gets its visibility flag and a callback that pushes its sub-state.
        // Title and selling price are always shown, so they are updated directly.
        normalPriceView.whenVisible(hasPromotion, new AddNormalPrice(state));
        promoLabelView.whenVisible(hasPromotion, new AddPromoLabel(state));
        statusTextView.whenVisible(hasStatusText, new AddStatusText(state));
        descriptionView.whenVisible(hasDescription, new AddDescription(state));
        titleView.updateState(state.titleState);
        sellingPriceView.updateState(state.sellingPriceState);
    }

    /**
     * ApplyTextColors runs through withState and writes the title color, the selling price color
     * and the normal price strikethrough. applyState calls this before it pushes those sub-states
     * to the children; the description and status text colors stay as State's constructor set
     * them.
     */
    public final void updateTextColors(int textColor, int priceColor, boolean useStrikeThrough) {
        withState(new ApplyTextColors(textColor, priceColor, useStrikeThrough));
    }

    /**
     * Returns the row to an unbound look: the ribbon, title and description drop their keys, the
     * three rich-text children drop their text, and boundState is set to null.
     */
    @Override
    public void resetState() {
        promoLabelView.key = null;
        titleView.key = null;
        descriptionView.key = null;
        sellingPriceView.clearText();
        normalPriceView.clearText();
        statusTextView.clearText();
        boundState = null;
    }

    /**
     * A fresh State starts enabled, not selected, with no click action, and with each child's
     * default color and text style.
     */
    @Override
    public Object createState() {
        return new State();
    }

    /**
     * Mutable description of one row. Each child has its own sub-state, and each text field has a
     * property reference whose get and set go straight to that sub-state. For example,
     * descriptionText.set("Valid 30 days") writes descriptionState.text, which applyState reads to
     * set hasDescription.
     */
    public static final class State {
        public boolean enabled = true;
        public boolean selected;
        /**
         * Null means clicks do nothing and the view is not made focusable.
         */
        public Function1<? super View, Unit> onClick;
        public final AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
        /**
         * Field initializers run before the constructor body, so titleState already exists when
         * TitleTextRef captures it.
         */
        public final KMutableProperty0 titleText = new TitleTextRef(titleState);
        public final AppTextView.AppTextViewState descriptionState;
        public final KMutableProperty0 descriptionText;
        public final RichTextView.RichTextViewState sellingPriceState;
        public final KMutableProperty0 sellingPriceText;
        public final RichTextView.RichTextViewState normalPriceState;
        public final KMutableProperty0 normalPriceText;
        public final RichTextView.RichTextViewState statusTextState;
        public final KMutableProperty0 statusText;
        public final RibbonView.RibbonState promoLabelState;
        public final KMutableProperty0 promoLabelText;

        /**
         * get and set cast the receiver to AppTextViewState, and set also casts its value to
         * String. The arguments to super name the text property and its getter.
         */
        public static final class TitleTextRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) (this.receiver)).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) (this.receiver)).text = (String) value;
            }

            public TitleTextRef(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Behaves the same as TitleTextRef; only the receiver differs, here descriptionState.
         */
        public static final class DescriptionTextRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) (this.receiver)).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) (this.receiver)).text = (String) value;
            }

            public DescriptionTextRef(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Reads and writes richText typed as CharSequence. NormalPriceRef and StatusTextRef below
         * work the same way and differ only in their receiver.
         */
        public static final class SellingPriceRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState) (this.receiver)).richText;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState) (this.receiver)).richText = (CharSequence) value;
            }

            public SellingPriceRef(Object receiver) {
                super(receiver, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        public static final class NormalPriceRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState) (this.receiver)).richText;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState) (this.receiver)).richText = (CharSequence) value;
            }

            public NormalPriceRef(Object receiver) {
                super(receiver, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        public static final class StatusTextRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState) (this.receiver)).richText;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState) (this.receiver)).richText = (CharSequence) value;
            }

            public StatusTextRef(Object receiver) {
                super(receiver, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        /**
         * Wraps the ribbon's label, and set casts its value to String.
         */
        public static final class PromoLabelRef extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((RibbonView.RibbonState) (this.receiver)).label;
            }

            @Override
            public void set(Object value) {
                ((RibbonView.RibbonState) (this.receiver)).label = (String) value;
            }

            public PromoLabelRef(Object receiver) {
                super(receiver, RibbonView.RibbonState.class, "label", "getLabel()Ljava/lang/String;", 0);
            }
        }

        /**
         * Gives each State its own sub-states and binds each reference to its matching sub-state.
         * The description and normal price use the secondary color and the status text uses the
         * info color; ApplyTextColors may later overwrite the title and selling price colors.
         */
        public State() {
            titleState.textColor = AppColors.textPrimary;
            AppTextView.AppTextViewState descriptionState = new AppTextView.AppTextViewState();
            descriptionState.textColor = AppColors.textSecondary;
            this.descriptionState = descriptionState;
            this.descriptionText = new DescriptionTextRef(descriptionState);
            RichTextView.RichTextViewState sellingPriceState = new RichTextView.RichTextViewState();
            sellingPriceState.setTextStyle(TextStyle.caption12Medium);
            this.sellingPriceState = sellingPriceState;
            this.sellingPriceText = new SellingPriceRef(sellingPriceState);
            RichTextView.RichTextViewState normalPriceState = new RichTextView.RichTextViewState();
            normalPriceState.textColor = AppColors.textSecondary;
            normalPriceState.setTextStyle(TextStyle.caption10);
            this.normalPriceState = normalPriceState;
            this.normalPriceText = new NormalPriceRef(normalPriceState);
            RichTextView.RichTextViewState statusTextViewState = new RichTextView.RichTextViewState();
            statusTextViewState.textColor = AppColors.textInfo;
            statusTextViewState.setTextStyle(TextStyle.caption12);
            this.statusTextState = statusTextViewState;
            this.statusText = new StatusTextRef(statusTextViewState);

            RibbonView.RibbonState promoLabelState = new RibbonView.RibbonState();
            promoLabelState.shapeType = 4;
            // The int cast truncates the radius to whole pixels.
            promoLabelState.cornerRadius = (int) RadiusDimens.radius4;
            promoLabelState.tone = RibbonView.RibbonTone.CALL_OUT;
            this.promoLabelState = promoLabelState;
            this.promoLabelText = new PromoLabelRef(promoLabelState);
        }
    }

    /**
     * Function object handed to the superclass constructor. For a Context it returns
     * StringBuilderFormat.createView(context, "p0", context), and its super call records metadata
     * naming TextPanel's Context constructor.
     */
    public static final class ViewFactory extends FunctionReferenceImpl implements Function1 {

        public Object invoke(Object value) {
            Context context = (Context) value;
            return StringBuilderFormat.createView(context, "p0", context);
        }

        public static final ViewFactory INSTANCE = new NominalItemView.ViewFactory();

        public ViewFactory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Background for an enabled, unselected row: a 1 dp default-border stroke over the default
     * background, with radius4 corners.
     */
    public static final class StrokeBackground extends Lambda implements Function0 {

        public Object invoke() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPxInt(1), AppColors.borderDefault);
            drawable.setColor(AppColors.backgroundDefault);
            drawable.setCornerRadius(RadiusDimens.radius4);
            return drawable;
        }

        public static final StrokeBackground INSTANCE = new StrokeBackground();

        public StrokeBackground() {
            super(0);
        }
    }

    /**
     * Background for a selected row: the same fill and corners as StrokeBackground, but with a 2
     * dp stroke in the selected-border color.
     */
    public static final class AccentStrokeBackground extends Lambda implements Function0 {

        public Object invoke() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPxInt(2), AppColors.borderSelected);
            drawable.setColor(AppColors.backgroundDefault);
            drawable.setCornerRadius(RadiusDimens.radius4);
            return drawable;
        }

        public static final AccentStrokeBackground INSTANCE = new AccentStrokeBackground();

        public AccentStrokeBackground() {
            super(0);
        }
    }

    /**
     * Background used whenever enabled is false: the disabled fill, no stroke, and the same
     * corners.
     */
    public static final class FilledBackground extends Lambda implements Function0 {

        public Object invoke() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppColors.backgroundDisabled);
            drawable.setCornerRadius(RadiusDimens.radius4);
            return drawable;
        }

        public static final FilledBackground INSTANCE = new FilledBackground();

        public FilledBackground() {
            super(0);
        }
    }

    /**
     * Stores the three values and writes them into whichever State it is invoked with. It touches
     * only the title color, the selling price color and the normal price strikethrough; an enabled
     * promoted row, for example, gets (textPrimary, textHighlight, true).
     */
    public static final class ApplyTextColors extends Lambda implements Function1 {

        public Object invoke(Object value) {
            State $this$state = (State) value;
            Intrinsics.checkNotNullParameter($this$state, "$this$state");
            $this$state.titleState.textColor = $textColor;
            $this$state.sellingPriceState.textColor = $priceColor;
            $this$state.normalPriceState.strikethrough = $useStrikeThrough;
            return Unit.INSTANCE;
        }

        public final int $textColor;
        public final int $priceColor;
        public final boolean $useStrikeThrough;

        public ApplyTextColors(int textColor, int priceColor, boolean useStrikeThrough) {
            super(1);
            this.$textColor = textColor;
            this.$priceColor = priceColor;
            this.$useStrikeThrough = useStrikeThrough;
        }
    }
}
