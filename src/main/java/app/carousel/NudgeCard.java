/*
 * Builds a shimmering placeholder for the nudge card: four blocks in the placeholder colour (left
 * icon, title, subtitle, right button), laid out by ConstraintLayout rules inside a padded card,
 * next to a 64dp background strip. The constructor builds the whole view tree once. applyState
 * binds the strip to the state's background and starts shimmer on each block. resetState2 undoes
 * both, leaving the views ready for the next state. State exposes the strip's drawable as a
 * mutable property reference, so callers set it before binding.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.CardWidget;
import app.cards.IconPanel;
import app.cards.TextPanel;
import app.grid.BackgroundLayout;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import app.ui.shimmer.BorderedView;
import android.view.ViewGroup;

/**
 * The generic parameters tie this card to its State and to the IconPanel type that
 * NudgeCardFactory builds.
 */
public final class NudgeCard extends StatefulContainerComponent<NudgeCard.State, IconPanel> {

    //container
    public final BackgroundLayout container2;
    //main card
    public final BorderedView leftIcon;
    public final BorderedView title;
    public final BorderedView subtitle;
    public final BorderedView rightButton;

    public NudgeCard(Context context) {
        super(context, NudgeCardFactory.INSTANCE);
        // Pixel sizes: the icon and button blocks use the 24dp value for both sides, while the
        // 20dp value is the height of the title and subtitle bars.
        final int HEIGHT_ICONS = AppUtils.dpToPxInt(20);
        final int HEIGHT_BUTTON = AppUtils.dpToPxInt(24);
        final int WIDTH_TITLE = AppUtils.dpToPxInt(133);
        container2 = new BackgroundLayout(context);
        // A fixed 64dp strip that shows whatever background the bound State carries.
        container2.setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(64));
        CardWidget mainCard = new CardWidget(context);
        mainCard.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainCard.setRadius(CardWidget.DEFAULT_RADIUS);
        CardWidget.Measure.FixedMeasure.Companion companion = CardWidget.Measure.FixedMeasure.Companion;
        mainCard.setMeasure(CardWidget.Measure.FixedMeasure.DEFAULT);
        mainCard.setPaddings(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x2);
        TextPanel mainView = new TextPanel(context);
        mainView.setId2(R.id.home_nudgeMV_constraintContainer);
        mainView.applyHorizontalVertical(Spacing.x16, Spacing.x16);
        mainView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each placeholder gets its own drawable from createBackground, so no two views share one
        // drawable instance or its bounds.
        leftIcon = new BorderedView(context);
        leftIcon.setId2(R.id.home_nudgeShimmerMV_leftIcon);
        leftIcon.setBackground2(createBackground());

        title = new BorderedView(context);
        title.setId2(R.id.home_nudgeShimmerMV_title);
        title.setBackground2(createBackground());
        // unset margins keep their defaults (mask 10)
        BaseComponent.setMargins(title, Spacing.x16, null, Spacing.x12, null, 10, null);

        subtitle = new BorderedView(context);
        subtitle.setId2(R.id.home_nudgeShimmerMV_subtitle);
        subtitle.setBackground2(createBackground());
        BaseComponent.setMargins(subtitle, Spacing.x16, null, Spacing.x12, null, 10, null);

        rightButton = new BorderedView(context);
        rightButton.setId2(R.id.home_nudgeShimmerMV_rightButton);
        rightButton.setBackground2(createBackground());

        setId2(R.id.home_nudgeShimmerMV);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The left icon and right button are chained to each other and pinned to the parent's
        // edges; CHAIN_SPREAD_INSIDE keeps both ends flush with those edges, and the top and
        // bottom parent constraints centre each block vertically.
        ConstraintLayout.LayoutParams layoutLeftIcon = new ConstraintLayout.LayoutParams(HEIGHT_BUTTON, HEIGHT_BUTTON);
        layoutLeftIcon.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutLeftIcon.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutLeftIcon.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // rightButton's id is already set above, so this constraint can name a sibling that joins
        // the panel only later.
        layoutLeftIcon.rightToLeft = rightButton.getViewId();
        layoutLeftIcon.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
        ContainerComponent.addComponent(mainView, leftIcon, 0, layoutLeftIcon, 2, null);

        ConstraintLayout.LayoutParams layoutRightButton = new ConstraintLayout.LayoutParams(HEIGHT_BUTTON, HEIGHT_BUTTON);
        layoutRightButton.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutRightButton.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutRightButton.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutRightButton.leftToRight = leftIcon.getViewId();
        layoutRightButton.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
        ContainerComponent.addComponent(mainView, rightButton, 0, layoutRightButton, 2, null);

        // The title is a fixed 133dp by 20dp bar to the right of the left icon; tying its bottom
        // to the subtitle's top opens a packed vertical chain.
        ConstraintLayout.LayoutParams cardLayoutParamsTitle = new ConstraintLayout.LayoutParams(WIDTH_TITLE, HEIGHT_ICONS);
        cardLayoutParamsTitle.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        cardLayoutParamsTitle.bottomToTop = subtitle.getViewId();
        cardLayoutParamsTitle.leftToRight = leftIcon.getViewId();
        cardLayoutParamsTitle.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        ContainerComponent.addComponent(mainView, title, 0, cardLayoutParamsTitle, 2, null);

        // Width 0 lets the subtitle stretch across the space between the left icon and the right
        // button.
        ConstraintLayout.LayoutParams cardLayoutParamsSubtitle = new ConstraintLayout.LayoutParams(0, HEIGHT_ICONS);
        cardLayoutParamsSubtitle.topToBottom = leftIcon.getViewId();
        cardLayoutParamsSubtitle.leftToRight = leftIcon.getViewId();
        cardLayoutParamsSubtitle.rightToLeft = rightButton.getViewId();
        // This topToBottom puts the subtitle under the title and closes the packed chain, so title
        // and subtitle stack as one block, the Spacing.x4 gap apart, centred between the parent's
        // top and bottom.
        cardLayoutParamsSubtitle.topToBottom = title.getViewId();
        cardLayoutParamsSubtitle.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        cardLayoutParamsSubtitle.topMargin = Spacing.x4.getValue();
        cardLayoutParamsSubtitle.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        ContainerComponent.addComponent(mainView, subtitle, 0, cardLayoutParamsSubtitle, 2, null);

        // mainView nests inside mainCard, and this component holds container2 followed by
        // mainCard.
        ContainerComponent.addComponent(mainCard, mainView, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, container2, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, mainCard, 0, null, 6, null);
    }


    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Each bind pushes the State's background into the strip, then starts shimmer on all four
        // blocks.
        container2.bind(state.container2);
        leftIcon.startShimmer();
        title.startShimmer();
        subtitle.startShimmer();
        rightButton.startShimmer();

    }

    @Override
    public void resetState2() {
        // Undoes applyState: drops the held state and the strip's binding, then stops each shimmer
        // while the views stay in place.
        state = null;
        container2.boundState = null;
        leftIcon.shimmerEffect.stop();
        title.shimmerEffect.stop();
        subtitle.shimmerEffect.stop();
        rightButton.shimmerEffect.stop();
    }

    /**
     * Builds a new rounded rectangle in the placeholder colour on every call; GradientDrawable
     * takes the radius in pixels, so it is 4px at any screen density.
     */
    public final Drawable createBackground() {
        GradientDrawable drawableRightIcon = new GradientDrawable();
        drawableRightIcon.setColor(AppColors.shimmerPlaceholder);
        drawableRightIcon.setCornerRadius(4.0f);
        return drawableRightIcon;
    }

    /**
     * Holds what one bind needs; the strip's background is the only value a caller sets.
     */
    public static final class State {

        public final BackgroundLayout.BackgroundState container2 = new BackgroundLayout.BackgroundState();

        /**
         * Reads and writes go straight to container2.background, so a value set before applyState
         * decides the strip's drawable.
         */
        public final kotlin.reflect.KMutableProperty0<Drawable> containerBackground$delegate = new BackgroundProperty(container2);

        /** The same background property, under the name the header's guest placeholder binds. */
        public final kotlin.reflect.KMutableProperty0<Drawable> backgroundBinding = containerBackground$delegate;

    }

}
