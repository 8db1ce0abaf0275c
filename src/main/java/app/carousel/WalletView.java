/*
 * Builds a shimmering placeholder wallet card and drives its loading animation through the
 * stateful component cycle. The constructor assembles the view tree once: a 64dp BackgroundLayout
 * and a rounded CardWidget. The card holds a horizontal row of a balance column, a divider and a
 * right column with an icon and a title block. createState supplies a WalletState; applyState
 * pushes its background and divider settings into the matching views and starts all four shimmer
 * blocks; resetState unbinds those views and stops the shimmers.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.cards.ActionPanel;
import app.cards.CardWidget;
import app.grid.BackgroundLayout;
import app.grid.SeparatorLineView;
import app.linear.LinearComponent;
import app.route.RouteBuilder;
import app.ui.shimmer.BorderedView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class WalletView extends StatefulContainerComponent {

    /**
     * Full-width, 64dp-tall background layer, added to this component before the card. applyState
     * binds WalletState.cardState to it.
     */
    public final BackgroundLayout cardContainer;
    /**
     * 24dp square block at the top of the right column.
     */
    public final BorderedView rightIconView;
    /**
     * 48dp by 12dp block placed after the icon in the right column.
     */
    public final BorderedView rightTitleView;
    /**
     * 133dp by 16dp block, first in the balance column.
     */
    public final BorderedView balanceLabel;
    /**
     * Full-width, 28dp-tall block placed after the balance label.
     */
    public final BorderedView balanceValueView;
    /**
     * Separator between the balance column and the right column; its look comes from
     * WalletState.dividerState.
     */
    public final SeparatorLineView dividerView;

    public WalletView(Context context) {
        super(context, WalletContainerFactory.INSTANCE);
        // Sizes are converted from dp once and reused by the layout params below. shimmerWidth and
        // shimmerHeight size the right title, rightShimmerWidth and rightShimmerHeight size the
        // balance label, iconSize sizes the icon, and rightBalanceHeight sizes the balance value.
        final int shimmerHeight = AppUtils.dpToPxInt(12);
        final int shimmerWidth = AppUtils.dpToPxInt(48);
        final int rightShimmerHeight = AppUtils.dpToPxInt(16);
        final int rightShimmerWidth = AppUtils.dpToPxInt(133);
        final int iconSize = AppUtils.dpToPxInt(24);
        final int rightBalanceHeight = AppUtils.dpToPxInt(28);
        this.cardContainer = new BackgroundLayout(context);
        this.cardContainer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(64));
        final CardWidget cardWidget = new CardWidget(context);
        cardWidget.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardWidget.setCornerRadius(CardWidget.DEFAULT_RADIUS);
        cardWidget.setMeasure(CardWidget.Measure.FixedMeasure.DEFAULT);
        cardWidget.setMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x2);
        final ActionPanel linearContainer = new ActionPanel(context);
        linearContainer.setId(R.id.home_walletMV_linearContainer);
        // Centering vertically keeps the balance column, divider and right column on one center
        // line.
        linearContainer.layout.setGravity(Gravity.CENTER_VERTICAL);
        linearContainer.layout.setOrientation(LinearLayout.HORIZONTAL);
        final ActionPanel rightLinearContainer = new ActionPanel(context);
        rightLinearContainer.setId(R.id.home_walletMV_rightLinearContainer);
        rightLinearContainer.setPadding(Spacing.x12, Spacing.x16);
        rightLinearContainer.layout.setOrientation(LinearLayout.VERTICAL);
        rightLinearContainer.layout.setGravity(Gravity.CENTER_HORIZONTAL);
        final BorderedView rightIconView = new BorderedView(context);
        rightIconView.setId(R.id.home_walletShimmerMV_rightIcon);
        // Each block calls createCardBackground separately, so no drawable instance is shared
        // between views.
        rightIconView.setBackground(this.createCardBackground());
        this.rightIconView = rightIconView;
        final BorderedView rightTitleView = RouteBuilder.createBorderedView(context, R.id.home_walletShimmerMV_rightTitle);
        rightTitleView.setBackground(this.createCardBackground());
        // Sets only the second margin argument, Spacing.x4; the null arguments keep their
        // defaults.
        BaseComponent.setMargins$default(rightTitleView, null, Spacing.x4, null, null, 13, null);
        this.rightTitleView = rightTitleView;
        final BorderedView balanceLabel = RouteBuilder.createBorderedView(context, R.id.home_walletShimmerMV_balance);
        balanceLabel.setBackground(this.createCardBackground());
        this.balanceLabel = balanceLabel;
        final BorderedView balanceValueView = RouteBuilder.createBorderedView(context, R.id.home_walletShimmerMV_balanceValue);
        balanceValueView.setBackground(this.createCardBackground());
        BaseComponent.setMargins$default(balanceValueView, null, Spacing.x4, null, null, 13, null);
        this.balanceValueView = balanceValueView;
        final ActionPanel balanceContainer = new ActionPanel(context);
        balanceContainer.setPadding(Spacing.x12, Spacing.x12);
        balanceContainer.layout.setOrientation(LinearLayout.VERTICAL);
        final SeparatorLineView dividerView = new SeparatorLineView(context);
        dividerView.setId(R.id.home_walletMV_divider);
        // Sets the second and fourth margin arguments to Spacing.x12 and leaves the first and
        // third at their defaults.
        BaseComponent.setMargins$default(dividerView, null, Spacing.x12, null, Spacing.x12, 5, null);
        this.dividerView = dividerView;
        this.setId(R.id.home_walletShimmerMV);
        this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Children are added in display order: balance label then balance value, icon then title.
        // In the row, the order is balance column, divider, right column.
        ContainerComponent.addComponent$default(balanceContainer, this.balanceLabel, 0, new ViewGroup.LayoutParams(rightShimmerWidth, rightShimmerHeight), 2, null);
        ContainerComponent.addComponent$default(balanceContainer, this.balanceValueView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rightBalanceHeight), 2, null);
        ContainerComponent.addComponent$default(rightLinearContainer, this.rightIconView, 0, new ViewGroup.LayoutParams(iconSize, iconSize), 2, null);
        ContainerComponent.addComponent$default(rightLinearContainer, this.rightTitleView, 0, new ViewGroup.LayoutParams(shimmerWidth, shimmerHeight), 2, null);
        // The 1.0F weight lets the balance column take the row width left over by the divider and
        // the right column, which both wrap their content.
        LinearComponent.addWithPatch$default(linearContainer, balanceContainer, 0, 0, -2, 1.0F, null, 34, null);
        ContainerComponent.addComponent$default(linearContainer, this.dividerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        ContainerComponent.addComponent$default(linearContainer, rightLinearContainer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        ContainerComponent.addComponent$default(cardWidget, linearContainer, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        // cardContainer is added before cardWidget, so the card is the later child of this
        // component.
        StatefulContainerComponent.addComponent$default(this, this.cardContainer, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, cardWidget, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // Each call returns a fresh WalletState with its own background and divider state.
        return new WalletState();
    }

    @Override
    public void applyState(Object o) {
        WalletState state = (WalletState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The views are updated from the state before the shimmers start, and the four blocks then
        // animate until resetState stops them.
        this.cardContainer.updateState(state.cardState);
        this.dividerView.updateState(state.dividerState);
        this.rightIconView.startShimmer();
        this.rightTitleView.startShimmer();
        this.balanceLabel.startShimmer();
        this.balanceValueView.startShimmer();
    }

    @Override
    public void resetState() {
        // Clears the component's reference to the last WalletState, along with the references held
        // by both bound views.
        currentState = null;
        this.cardContainer.boundState = null;
        this.dividerView.boundState = null;
        // Shimmers are stopped through each block's shimmerLayout, pairing with the startShimmer
        // calls in applyState.
        this.rightIconView.shimmerLayout.stopShimmer();
        this.rightTitleView.shimmerLayout.stopShimmer();
        this.balanceLabel.shimmerLayout.stopShimmer();
        this.balanceValueView.shimmerLayout.stopShimmer();
    }

    // Rounded placeholder block shown while the wallet is loading.
    public final Drawable createCardBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(AppColors.PLACEHOLDER);
        // GradientDrawable takes this radius in pixels, so 4.0F is not scaled by density like the
        // dp sizes above.
        drawable.setCornerRadius(4.0F);
        return drawable;
    }

    /**
     * State bound to one WalletView. cardState feeds cardContainer, dividerState feeds
     * dividerView, and backgroundProperty wraps cardState.
     */
    public static final class WalletState {
        public final BackgroundLayout.BackgroundState cardState = new BackgroundLayout.BackgroundState();
        public final KMutableProperty0 backgroundProperty;
        public final SeparatorLineView.SeparatorLineState dividerState;

        public WalletState() {
            final SeparatorLineView.SeparatorLineState it = new SeparatorLineView.SeparatorLineState();
            it.color = AppColors.DIVIDER;
            it.setOrientation(2);
            this.dividerState = it;
            // cardState's field initializer runs before this constructor body, so
            // BackgroundProperty receives the already created BackgroundState instance.
            this.backgroundProperty = new BackgroundProperty(this.cardState);
        }
    }
}
