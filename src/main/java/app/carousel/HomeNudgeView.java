/*
 * Builds a home-screen nudge card and binds it to a mutable NudgeState. The constructor assembles
 * the view tree once: a 64dp BackgroundLayout, then a rounded CardWidget whose panel is laid out
 * with ConstraintLayout params. That panel holds a left icon, a title and subtitle, a right
 * button, and a voucher row below them. createState makes a fresh NudgeState, applyState copies
 * its sub-states into the child views and rebinds click handlers, and clearState drops the bound
 * states. The two row backgrounds are lazily built GradientDrawables, reused on every apply of
 * this view.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ActionPanel;
import app.cards.CardWidget;
import app.cards.TextPanel;
import app.component.ComponentViewUtils;
import app.core.IconResources;
import app.grid.BackgroundLayout;
import app.imageview.StatefulImageView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.LargeButton;
import app.ui.components3.AppTextView;
import app.ui.components3.MinorIconView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.CompoundDrawables;
import image.model.ImageSource;

public final class HomeNudgeView extends StatefulContainerComponent {
    public final BackgroundLayout outerCard;
    public final MinorIconView leftIcon;
    public final AppTextView titleView;
    public final AppTextView subtitleView;
    public final LargeButton rightButton;
    public final ActionPanel linearContainer;
    public final MinorIconView voucherLeftIcon;
    public final AppTextView voucherTitle;
    /**
     * Each lazy holder builds its GradientDrawable on the first getValue and returns that same
     * instance afterwards. The normal one is created during construction; the highlight one is
     * created on the first highlighted apply.
     */
    public final kotlin.Lazy normalBackground$delegate;
    public final kotlin.Lazy highlightBackground$delegate;

    public HomeNudgeView(Context context) {
        super(context, ContainerFactory.INSTANCE);
        BackgroundLayout backgroundLayout = new BackgroundLayout(context);
        backgroundLayout.setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(64));
        this.outerCard = backgroundLayout;
        final CardWidget cardWidget = new CardWidget(context);
        cardWidget.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardWidget.setCornerRadius(CardWidget.DEFAULT_RADIUS);
        CardWidget.Measure.FixedMeasure.Companion companion = CardWidget.Measure.FixedMeasure.Companion;
        cardWidget.setMeasure(CardWidget.Measure.FixedMeasure.DEFAULT);
        cardWidget.setMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x2);
        final TextPanel textPanel = new TextPanel(context);
        textPanel.setId(R.id.home_nudgeMV_constraintContainer);
        textPanel.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MinorIconView minorIconView = new MinorIconView(context);
        minorIconView.setId(R.id.home_nudgeMV_leftIcon);
        this.leftIcon = minorIconView;
        AppTextView appTextView = new AppTextView(context, TextStyle.body14Bold);
        appTextView.setId(R.id.home_nudgeMV_title);
        // Mask 10 is 0b1010, which marks the second and fourth arguments as defaulted. So only the
        // first and third spacings (x16 and x12) are applied, and the nulls are placeholders.
        BaseComponent.setMargins$default(appTextView, Spacing.x16, null, Spacing.x12, null, 10, null);
        this.titleView = appTextView;
        AppTextView appTextView2 = new AppTextView(context, TextStyle.caption12);
        appTextView2.setId(R.id.home_nudgeMV_subtitle);
        BaseComponent.setMargins$default(appTextView2, Spacing.x16, null, Spacing.x12, null, 10, null);
        this.subtitleView = appTextView2;
        final LargeButton largeButton = new LargeButton(context);
        largeButton.setId(R.id.home_nudgeMV_rightButton);
        this.rightButton = largeButton;
        ActionPanel actionPanel = new ActionPanel(context);
        actionPanel.setId(R.id.home_nudgeMV_linearContainer);
        actionPanel.setPadding(Spacing.x12, Spacing.x8);
        actionPanel.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.linearContainer = actionPanel;
        MinorIconView minorIconView2 = new MinorIconView(context);
        minorIconView2.setId(R.id.home_nudgeMV_voucherLeftIcon);
        this.voucherLeftIcon = minorIconView2;
        AppTextView appTextView3 = new AppTextView(context, TextStyle.body14);
        appTextView3.setId(R.id.home_nudgeMV_voucherTitle);
        // Mask 14 is 0b1110, so only the first argument, x16, is applied.
        BaseComponent.setMargins$default(appTextView3, Spacing.x16, null, null, null, 14, null);
        this.voucherTitle = appTextView3;
        this.normalBackground$delegate = kotlin.LazyKt.lazy(DefaultNormalBackground.INSTANCE);
        this.highlightBackground$delegate = kotlin.LazyKt.lazy(DefaultHighlightBackground.INSTANCE);
        setId(R.id.home_nudgeMV);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets up the voucher row before it is placed. Giving it the normal background here forces
        // the normal lazy drawable to be built now.
        final ActionPanel actionPanel2 = this.linearContainer;
        // Horizontal row, vertically centered
        actionPanel2.view.setOrientation(LinearLayout.HORIZONTAL);
        actionPanel2.view.setGravity(Gravity.CENTER_VERTICAL);
        actionPanel2.setBackground((GradientDrawable) this.normalBackground$delegate.getValue());
        // Mask 6 is 0b110, so the index and layout-params arguments fall back to their defaults.
        // The icon and title are therefore appended in order.
        ContainerComponent.addComponent$default(actionPanel2, this.voucherLeftIcon, 0, null, 6, null);
        ContainerComponent.addComponent$default(actionPanel2, this.voucherTitle, 0, null, 6, null);
        ComponentViewUtils.setComponentVisible(textPanel, true);
        // For the left icon, a width of 0 means match constraints, so it stretches from the
        // parent's left edge (0 is the parent id) to the button's left edge. These getViewId
        // constraints rely on the ids being set earlier in the constructor.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToTop = actionPanel2.getViewId();
        layoutParams.rightToLeft = largeButton.getViewId();
        // Chain style 1 is ConstraintLayout's spread-inside style, applied to the horizontal chain
        // the icon forms with the button.
        layoutParams.horizontalChainStyle = 1;
        layoutParams.leftMargin = Spacing.x16.getValue();
        // Mask 2 defaults only the index, so the layout params passed here are used.
        ContainerComponent.addComponent$default(textPanel, this.leftIcon, 0, layoutParams, 2, null);
        // The right button wraps its content and is pinned to the parent's right with a margin.
        // Its left side links to the icon, which closes the horizontal chain.
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.rightToRight = 0;
        layoutParams2.topToTop = 0;
        layoutParams2.leftToRight = this.leftIcon.getViewId();
        layoutParams2.bottomToTop = actionPanel2.getViewId();
        layoutParams2.horizontalChainStyle = 1;
        layoutParams2.rightMargin = Spacing.x16.getValue();
        ContainerComponent.addComponent$default(textPanel, largeButton, 0, layoutParams2, 2, null);
        // Title and subtitle form a vertical chain from the parent top to the voucher row. Style 2
        // is packed, so the two stay together. A width of 0 fills the space between the icon and
        // the button.
        ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.topToTop = 0;
        layoutParams3.bottomToTop = this.subtitleView.getViewId();
        layoutParams3.leftToRight = this.leftIcon.getViewId();
        layoutParams3.rightToLeft = largeButton.getViewId();
        layoutParams3.verticalChainStyle = 2;
        layoutParams3.topMargin = Spacing.x12.getValue();
        ContainerComponent.addComponent$default(textPanel, this.titleView, 0, layoutParams3, 2, null);
        ConstraintLayout.LayoutParams layoutParams4 = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.leftToRight = this.leftIcon.getViewId();
        layoutParams4.rightToLeft = largeButton.getViewId();
        layoutParams4.topToBottom = this.titleView.getViewId();
        layoutParams4.bottomToTop = actionPanel2.getViewId();
        layoutParams4.topMargin = Spacing.x4.getValue();
        layoutParams4.verticalChainStyle = 2;
        layoutParams4.bottomMargin = Spacing.x12.getValue();
        ContainerComponent.addComponent$default(textPanel, this.subtitleView, 0, layoutParams4, 2, null);
        // The voucher row spans the full width under the subtitle and is pinned to the parent
        // bottom. When applyState makes it GONE, ConstraintLayout collapses it, so the subtitle
        // chain then ends at the bottom.
        ConstraintLayout.LayoutParams layoutParams5 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.topToBottom = this.subtitleView.getViewId();
        layoutParams5.leftToLeft = 0;
        layoutParams5.rightToRight = 0;
        layoutParams5.bottomToBottom = 0;
        ContainerComponent.addComponent$default(textPanel, actionPanel2, 0, layoutParams5, 2, null);
        // The constraint panel goes into the card first. Then the background layout and the card
        // are added to this container, in that order.
        ContainerComponent.addComponent$default(cardWidget, textPanel, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, this.outerCard, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, cardWidget, 0, null, 6, null);
    }

    @Override // app.ui.component.StatefulContainerComponent
    public Object createState() {
        // Each call builds a new state with default sub-states, no voucher and no highlight.
        return new NudgeState();
    }

    @Override // app.ui.component.StatefulContainerComponent
    public void applyState(Object obj) {
        NudgeState nudgeState = (NudgeState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nudgeState, "state");
        this.outerCard.updateState(nudgeState.backgroundStyle);
        this.leftIcon.updateState(nudgeState.leftIcon);
        this.titleView.updateState(nudgeState.titleText);
        this.subtitleView.updateState(nudgeState.subtitleText);
        this.rightButton.updateState(nudgeState.rightButtonStyle);
        // Voucher content is pushed only while the row is visible. When hidden, the row keeps
        // whatever icon and text it last received.
        if (nudgeState.voucherVisible) {
            this.voucherLeftIcon.updateState(nudgeState.voucherIcon);
            this.voucherTitle.updateState(nudgeState.voucherText);
            this.linearContainer.setVisibility(View.VISIBLE);
        } else {
            this.linearContainer.setVisibility(View.GONE);
        }
        // highlighted works independently of voucherVisible. It chooses the row background and
        // whether tapping the row runs secondaryAction; otherwise the row's click handler is
        // removed.
        if (nudgeState.highlighted) {
            this.linearContainer.setBackground((GradientDrawable) this.highlightBackground$delegate.getValue());
            this.linearContainer.setOnClick(new SecondaryClickListener(nudgeState));
        } else {
            this.linearContainer.setBackground((GradientDrawable) this.normalBackground$delegate.getValue());
            this.linearContainer.setOnClick(null);
        }
        // New listeners capture this state on every apply and read the actions at click time, so a
        // later setPrimaryAction takes effect without reapplying. Both the whole view and the
        // right button run primaryAction.
        setOnClick(new PrimaryClickListener(nudgeState));
        this.rightButton.setOnClick(new DismissClickListener(nudgeState));
    }

    // Drops the bound states of all child views
    @Override // app.ui.component.StatefulContainerComponent
    public void clearState() {
        // The two icon views are cleared through resetState. The background, button and text views
        // are cleared by nulling boundState, and the container's currentState is cleared last.
        this.outerCard.boundState = null;
        this.leftIcon.resetState();
        this.rightButton.boundState = null;
        this.titleView.boundState = null;
        this.subtitleView.boundState = null;
        this.voucherLeftIcon.resetState();
        this.voucherTitle.boundState = null;
        currentState = null;
    }

    /**
     * Holds everything applyState needs. Each sub-state is created once per NudgeState and is
     * final, so the accessors and the views bound in applyState all share the same objects. Both
     * flags start false.
     */
    public static final class NudgeState {
        public boolean voucherVisible;
        public boolean highlighted;
        public final BackgroundLayout.BackgroundState backgroundStyle = new BackgroundLayout.BackgroundState();
        public final StatefulImageView.ImageState leftIcon = new StatefulImageView.ImageState();
        public final BaseButton.BaseButtonStyle rightButtonStyle;
        public final AppTextView.AppTextViewState titleText;
        public final AppTextView.AppTextViewState subtitleText;
        public final StatefulImageView.ImageState voucherIcon;
        public final AppTextView.AppTextViewState voucherText;
        /**
         * Kotlin property references bound to this state's own sub-objects. Writing through one
         * changes the field that the next applyState copies into its view.
         */
        public final kotlin.reflect.KMutableProperty0 leftIconProperty;
        public final kotlin.reflect.KMutableProperty0 titleProperty;
        public final kotlin.reflect.KMutableProperty0 subtitleProperty;
        public final kotlin.reflect.KMutableProperty0 backgroundProperty;
        public final kotlin.reflect.KMutableProperty0 voucherIconProperty;
        public final kotlin.reflect.KMutableProperty0 voucherTextProperty;
        /**
         * Run on clicks. Both start as no-op lambdas, so clicks before an action is set do
         * nothing.
         */
        public kotlin.jvm.functions.Function0<kotlin.Unit> primaryAction;
        public kotlin.jvm.functions.Function0<kotlin.Unit> secondaryAction;

        public NudgeState() {
            // An outline button whose only compound drawable is a chevron tinted with the primary
            // icon color; the other three slots are null.
            BaseButton.BaseButtonStyle baseButtonStyle = new BaseButton.BaseButtonStyle();
            baseButtonStyle.setVariant(BaseButton.ButtonVariant.OUTLINE);
            IconResources iconResources = IconResources.instance;
            Drawable chevronRightIcon = IconResources.chevronRightIcon();
            ImageSource imageSource = new ImageSource(chevronRightIcon);
            imageSource.setTint(AppColors.iconPrimary);
            baseButtonStyle.compoundDrawables = new CompoundDrawables(imageSource, null, null, null, 14);
            this.rightButtonStyle = baseButtonStyle;
            AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
            titleState.textColor = AppColors.textPrimary;
            titleState.maxLines = 1;
            this.titleText = titleState;
            AppTextView.AppTextViewState subtitleState = new AppTextView.AppTextViewState();
            subtitleState.textColor = AppColors.textSecondary;
            subtitleState.maxLines = 1;
            this.subtitleText = subtitleState;
            this.voucherIcon = new StatefulImageView.ImageState();
            AppTextView.AppTextViewState voucherState = new AppTextView.AppTextViewState();
            voucherState.textColor = AppColors.textHighlight;
            voucherState.maxLines = 1;
            this.voucherText = voucherState;
            this.leftIconProperty = new LeftIconAccessor(this.leftIcon);
            this.titleProperty = new TitleTextAccessor(this.titleText);
            this.subtitleProperty = new SubtitleTextAccessor(this.subtitleText);
            this.backgroundProperty = new BackgroundAccessor(this.backgroundStyle);
            this.voucherIconProperty = new VoucherIconAccessor(this.voucherIcon);
            this.voucherTextProperty = new VoucherTextAccessor(this.voucherText);
            this.primaryAction = DefaultPrimaryAction.INSTANCE;
            this.secondaryAction = DefaultSecondaryAction.INSTANCE;
        }

        /**
         * There is no null check here; a null action would throw when the voucher row's listener
         * invokes it.
         */
        public final void setSecondaryAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            this.secondaryAction = function0;
        }

        /**
         * primaryAction runs both on a whole-view click and on a right-button click, and a null
         * value would throw on either.
         */
        public final void setPrimaryAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            this.primaryAction = function0;
        }
    }
}
