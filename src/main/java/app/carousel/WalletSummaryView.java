/*
 * Builds a wallet summary card beneath a header bar and binds it from a WalletSummaryState. The
 * constructor creates every child view once and nests them: a left balance block, a divider and a
 * right icon block sit on top, with a voucher row at the bottom. Two layout-rule lambdas fix the
 * children's relative positions. createState returns a state whose defaults describe an empty
 * wallet. bindState maps that state's WalletStatus to which balance or refresh views show, pushes
 * each child's sub-state and installs click handlers, and resetState drops those sub-states again.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.cards.ActionPanel;
import app.cards.CardWidget;
import app.cards.IconPanel;
import app.core.IconResources;
import app.grid.BackgroundLayout;
import app.grid.SeparatorLineView;
import app.imageview.StatefulImageView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.MinorIconView;
import app.ui.ext.ViewExtensions;
import app.ui.relative.RelativeComponent;
import app.ui.util.RelativeLayoutHelper;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

public final class WalletSummaryView extends StatefulContainerComponent {
    /**
     * Child views are kept as fields so bindState and resetState can reach them; each is created
     * once in the constructor and never replaced.
     */
    public final BackgroundLayout headerBar;
    public final ActionPanel rightContainer;
    public final MinorIconView rightIcon;
    public final AppTextView rightTitle;
    public final AppTextView balanceText;
    public final AppTextView currencyText;
    public final AppTextView balanceValue;
    public final IconPanel leftContainer;
    public final MinorIconView refreshIcon;
    public final AppTextView refreshTitle;
    public final SeparatorLineView divider;
    public final ActionPanel bottomContainer;
    public final MinorIconView voucherIcon;
    public final AppTextView voucherTitle;

    public WalletSummaryView(Context context) {
        super(context, ContainerFactory.INSTANCE);
        BackgroundLayout header = new BackgroundLayout(context);
        Integer matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        header.setSize(matchParent, AppUtils.dpToPx(64));
        this.headerBar = header;
        CardWidget cardContainer = new CardWidget(context);
        Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
        cardContainer.setSize(matchParent, wrapContent);
        cardContainer.setRadius(CardWidget.DEFAULT_RADIUS);
        cardContainer.setMeasure(CardWidget.Measure.FixedMeasure.DEFAULT);
        cardContainer.setMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x2);
        IconPanel linearContainer = new IconPanel(context);
        linearContainer.setViewId(R.id.home_walletMV_linearContainer);
        ActionPanel right = new ActionPanel(context);
        right.setViewId(R.id.home_walletMV_rightLinearContainer);
        right.setPadding(Spacing.x12, Spacing.x12);
        // Stacks the right icon above its title, both centred horizontally.
        right.linearLayout.setOrientation(LinearLayout.VERTICAL);
        right.linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.rightContainer = right;
        MinorIconView rightIconView = new MinorIconView(context);
        rightIconView.setViewId(R.id.home_walletMV_rightIcon);
        // The bit mask marks which margin arguments keep their defaults.
        BaseComponent.setMargins$default(rightIconView, null, Spacing.x4, null, null, 13, null);
        this.rightIcon = rightIconView;
        AppTextView rightTitleView = new AppTextView(context, TextStyle.caption10Bold);
        rightTitleView.setViewId(R.id.home_walletMV_rightTitle);
        // Two calls: mask 13 passes only the second margin (Spacing.x8), then mask 7 (binary 0111)
        // passes only the fourth (Spacing.x4).
        BaseComponent.setMargins$default(rightTitleView, null, Spacing.x8, null, null, 13, null);
        BaseComponent.setMargins$default(rightTitleView, null, null, null, Spacing.x4, 7, null);
        this.rightTitle = rightTitleView;
        AppTextView balanceTextView = new AppTextView(context, TextStyle.caption12);
        balanceTextView.setViewId(R.id.home_walletMV_balanceText);
        this.balanceText = balanceTextView;
        AppTextView currencyTextView = new AppTextView(context, TextStyle.caption12Bold);
        currencyTextView.setViewId(R.id.home_walletMV_currencyText);
        this.currencyText = currencyTextView;
        AppTextView balanceValueView = new AppTextView(context, TextStyle.heading24);
        balanceValueView.setViewId(R.id.home_walletMV_balanceValue);
        this.balanceValue = balanceValueView;
        IconPanel left = new IconPanel(context);
        left.setViewId(R.id.home_walletMV_leftRelativeContainer);
        left.setPadding(Spacing.x12, Spacing.x12);
        this.leftContainer = left;
        MinorIconView refreshIconView = new MinorIconView(context);
        refreshIconView.setViewId(R.id.home_walletMV_refreshIcon);
        this.refreshIcon = refreshIconView;
        AppTextView refreshTitleView = new AppTextView(context, TextStyle.caption12Bold);
        refreshTitleView.setViewId(R.id.home_walletMV_refreshTitle);
        this.refreshTitle = refreshTitleView;
        SeparatorLineView dividerView = new SeparatorLineView(context);
        dividerView.setViewId(R.id.home_walletMV_divider);
        // Mask 5 (binary 0101) defaults the first and third margins and passes Spacing.x12 as both
        // the second and the fourth.
        BaseComponent.setMargins$default(dividerView, null, Spacing.x12, null, Spacing.x12, 5, null);
        this.divider = dividerView;
        ActionPanel bottom = new ActionPanel(context);
        bottom.setViewId(R.id.home_walletMV_bottomLinearContainer);
        bottom.setPadding(Spacing.x12, Spacing.x8);
        bottom.setSize(matchParent, wrapContent);
        this.bottomContainer = bottom;
        MinorIconView voucherIconView = new MinorIconView(context);
        voucherIconView.setViewId(R.id.home_walletMV_voucherLeftIcon);
        this.voucherIcon = voucherIconView;
        AppTextView voucherTitleView = new AppTextView(context, TextStyle.body14);
        voucherTitleView.setViewId(R.id.home_walletMV_voucherTitle);
        // Mask 14 (binary 1110) passes only the first margin, Spacing.x16.
        BaseComponent.setMargins$default(voucherTitleView, Spacing.x16, null, null, null, 14, null);
        this.voucherTitle = voucherTitleView;
        setViewId(R.id.home_walletMV);
        setSize(matchParent, wrapContent);
        // The inner container fills the card's width and wraps its height. Mask 2 defaults only
        // the index argument, so these params are the ones used.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ContainerComponent.addComponent$default(cardContainer, linearContainer, 0, params, 2, null);
        // Made clickable because bindState always installs a click handler on the left block.
        ViewExtensions.setClickable(this.leftContainer, true);
        // All five left-block children are added before LeftLayoutRules refers to them by view.
        ContainerComponent.addComponent$default(this.leftContainer, this.balanceText, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(this.leftContainer, this.currencyText, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(this.leftContainer, this.balanceValue, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(this.leftContainer, this.refreshTitle, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(this.leftContainer, this.refreshIcon, 0, wrapContentParams(), 2, null);
        // Places the balance texts and the refresh controls inside the left container.
        final class LeftLayoutRules extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * super(1) sets the lambda's arity: invoke takes one argument, the
             * RelativeLayoutHelper.
             */
            LeftLayoutRules() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The cast requires layoutRules to pass a RelativeLayoutHelper; any other argument
                // throws ClassCastException.
                RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
                WalletSummaryView view = WalletSummaryView.this;
                // below returns a Pair that withMargin takes to set the gap; here currencyText
                // sits Spacing.x4 under balanceText.
                kotlin.Pair<View, Integer> currencyBelow = rules.below(view.currencyText, view.balanceText);
                rules.withMargin(currencyBelow, Spacing.x4);
                // The amount also sits under balanceText and to the end of currencyText, so
                // currency and amount share one row.
                rules.withMargin(rules.below(view.balanceValue, view.balanceText), Spacing.x4);
                rules.withMargin(rules.toEndOf(view.balanceValue, view.currencyText), Spacing.x4);
                // The refresh icon also goes under balanceText, with a wider Spacing.x12 gap.
                // bindState never shows the refresh pair and the currency-amount pair together, so
                // the two rows do not overlap.
                rules.withMargin(rules.below(view.refreshIcon, view.balanceText), Spacing.x12);
                rules.withMargin(rules.toEndOf(view.refreshTitle, view.refreshIcon), Spacing.x8);
                // Aligning both top and bottom to the icon gives the title the icon's height, and
                // the Gravity.CENTER_VERTICAL set in refreshTitleState centres its text against
                // the icon.
                rules.alignTop(view.refreshTitle, view.refreshIcon);
                rules.alignBottom(view.refreshTitle, view.refreshIcon);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.leftContainer.layoutRules(new LeftLayoutRules());
        // Mask 18 (binary 10010) defaults the index and the trailing null argument. -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height, and ContainerLayoutRules then ends the block
        // at the divider.
        RelativeComponent.addWithPatch$default(linearContainer, this.leftContainer, 0, -1, -2, null, 18, null);
        ContainerComponent.addComponent$default(linearContainer, this.divider, 0, wrapContentParams(), 2, null);
        // Clickable for the same reason as the left block: bindState always gives the right block
        // a handler.
        ViewExtensions.setClickable(this.rightContainer, true);
        ContainerComponent.addComponent$default(this.rightContainer, this.rightIcon, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(this.rightContainer, this.rightTitle, 0, wrapContentParams(), 2, null);
        ContainerComponent.addComponent$default(linearContainer, this.rightContainer, 0, wrapContentParams(), 2, null);
        // The voucher row lays its icon and title side by side, centred vertically.
        this.bottomContainer.linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.bottomContainer.linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // A plain solid fill in AppColors.surfaceMuted, with no corner radius or stroke set.
        GradientDrawable background = new GradientDrawable();
        background.setColor(AppColors.surfaceMuted);
        this.bottomContainer.setComponentBackground(background);
        // Mask 6 (binary 110) defaults both the index and the layout params, which is why null is
        // passed for the params.
        ContainerComponent.addComponent$default(this.bottomContainer, this.voucherIcon, 0, null, 6, null);
        ContainerComponent.addComponent$default(this.bottomContainer, this.voucherTitle, 0, null, 6, null);
        RelativeComponent.addWithPatch$default(linearContainer, this.bottomContainer, 0, -1, -2, null, 18, null);
        // Arranges the left block, divider, right block and voucher row.
        final class ContainerLayoutRules extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ContainerLayoutRules() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
                WalletSummaryView view = WalletSummaryView.this;
                // The voucher row is pinned to the card's bottom; the last rule also keeps it
                // below the left block.
                rules.alignParentBottom(view.bottomContainer);
                // The right block anchors the end edge. The divider spans the right block's top to
                // bottom and sits just before it, and the left block ends where the divider
                // starts.
                rules.alignParentEnd(view.rightContainer);
                rules.alignTop(view.divider, view.rightContainer);
                rules.alignBottom(view.divider, view.rightContainer);
                rules.toStartOf(view.divider, view.rightContainer);
                rules.toStartOf(view.leftContainer, view.divider);
                rules.below(view.bottomContainer, view.leftContainer);
                return kotlin.Unit.INSTANCE;
            }
        }
        linearContainer.layoutRules(new ContainerLayoutRules());
        // The header bar is added before the card, both with index and params defaulted by mask 6.
        StatefulContainerComponent.addComponent$default(this, this.headerBar, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, cardContainer, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new WalletSummaryState();
    }

    @Override
    public void bindState(Object state) {
        // Callers must pass an object from createState; any other type throws ClassCastException.
        WalletSummaryState st = (WalletSummaryState) state;
        WalletStatus it = st.status;
        // Only the subclass decides visibility. Refreshing shows the refresh icon and title in
        // place of the currency and amount, Loaded does the reverse, and Empty hides all four. A
        // null status matches no branch and leaves visibility as the previous bind set it;
        // balanceText is never toggled.
        if (it instanceof WalletStatus.RefreshingStatus) {
            this.currencyText.setVisible(false);
            this.balanceValue.setVisible(false);
            this.refreshIcon.setVisible(true);
            this.refreshTitle.setVisible(true);
        } else if (it instanceof WalletStatus.LoadedStatus) {
            this.currencyText.setVisible(true);
            this.balanceValue.setVisible(true);
            this.refreshIcon.setVisible(false);
            this.refreshTitle.setVisible(false);
        } else if (it instanceof WalletStatus.EmptyStatus) {
            this.currencyText.setVisible(false);
            this.balanceValue.setVisible(false);
            this.refreshIcon.setVisible(false);
            this.refreshTitle.setVisible(false);
        }
        // Every child's sub-state is pushed on each bind, including views just hidden. The voucher
        // views are the exception: they are updated only in the voucherVisible branch below.
        this.headerBar.updateState(st.headerState);
        this.rightIcon.updateState(st.rightIconState);
        this.rightTitle.updateState(st.rightTitleState);
        this.balanceText.updateState(st.balanceTextState);
        this.currencyText.updateState(st.currencyTextState);
        this.balanceValue.updateState(st.balanceValueState);
        this.refreshIcon.updateState(st.refreshIconState);
        this.refreshTitle.updateState(st.refreshTitleState);
        this.divider.updateState(st.dividerState);
        // Refreshing binds OnSecondActionClick, and every other status, null included, binds
        // OnFirstActionClick. A new handler wrapping st is created on each bind.
        if (st.status instanceof WalletStatus.RefreshingStatus) {
            this.leftContainer.setOnClick(new OnSecondActionClick(st));
        } else {
            // The balance half opens the wallet: the binders hold that action in onVoucherClick
            // (OpenRewardsAction), and the "Transaction" half's history action in onBalanceClick.
            this.leftContainer.setOnClick(new OnFirstActionClick(st));
        }
        final BaseComponent bottom;
        // When voucherVisible is false, the default in a new state, the row is GONE and takes no
        // space. Its click is cleared, and voucherIcon and voucherTitle are not updated.
        if (st.voucherVisible) {
            this.voucherIcon.updateState(st.voucherIconState);
            this.voucherTitle.updateState(st.voucherTitleState);
            bottom = this.bottomContainer;
            bottom.setComponentVisibility(View.VISIBLE);
            bottom.setOnClick(new OnThirdActionClick(st));
        } else {
            bottom = this.bottomContainer;
            bottom.setComponentVisibility(View.GONE);
            bottom.setOnClick(null);
        }
        // The right block gets a handler on every bind, whatever the status or voucher visibility.
        this.rightContainer.setOnClick(new OnFourthActionClick(st));
    }

    @Override
    public void resetState() {
        // Text and header states are cleared by nulling their state field, while the three icon
        // views go through their own resetState.
        this.headerBar.state = null;
        this.rightIcon.resetState();
        this.rightTitle.state = null;
        this.balanceText.state = null;
        this.currencyText.state = null;
        this.balanceValue.state = null;
        this.refreshIcon.resetState();
        this.refreshTitle.state = null;
        this.voucherIcon.resetState();
        this.voucherTitle.state = null;
        // Also drops the container's own current-state reference.
        currentState = null;
    }

    /**
     * Returns a new params object on each call, so no two children share one instance. Both
     * directions are WRAP_CONTENT, and RelativeLayout rules handle positioning.
     */
    public final ViewGroup.LayoutParams wrapContentParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds one sub-state per child view, plus the status, the click callbacks and the property
     * bindings. The constructor fills every default.
     */
    public static final class WalletSummaryState {
        /**
         * Java's default is false, so a fresh state hides the voucher row.
         */
        public boolean voucherVisible;
        public final BackgroundLayout.BackgroundState headerState = new BackgroundLayout.BackgroundState();
        public final StatefulImageView.ImageState rightIconState;
        public final AppTextView.AppTextViewState rightTitleState;
        public final AppTextView.AppTextViewState balanceTextState;
        public final AppTextView.AppTextViewState currencyTextState;
        public final AppTextView.AppTextViewState balanceValueState;
        public final StatefulImageView.ImageState refreshIconState;
        public final AppTextView.AppTextViewState refreshTitleState;
        public final SeparatorLineView.SeparatorLineState dividerState;
        public final StatefulImageView.ImageState voucherIconState;
        public final AppTextView.AppTextViewState voucherTitleState;
        /**
         * Property references built in the constructor around individual sub-states. The text ones
         * wrap an AppTextViewState's text field.
         */
        public final kotlin.reflect.KMutableProperty0 currencyTextBinding;
        public final kotlin.reflect.KMutableProperty0 balanceValueBinding;
        public final kotlin.reflect.KMutableProperty0 refreshTitleBinding;
        public final kotlin.reflect.KMutableProperty0 headerBackgroundBinding;
        public final kotlin.reflect.KMutableProperty0 voucherIconBinding;
        public final kotlin.reflect.KMutableProperty0 voucherTitleBinding;
        /**
         * The callbacks start as shared no-op singletons, so invoking one before it is reassigned
         * returns Unit instead of failing on null.
         */
        public kotlin.jvm.functions.Function0<kotlin.Unit> onHeaderClick;
        public kotlin.jvm.functions.Function0<kotlin.Unit> onRefreshClick;
        public kotlin.jvm.functions.Function0<kotlin.Unit> onBalanceClick;
        /**
         * Starts as EmptyStatus, so binding a fresh state hides the currency, amount and refresh
         * views.
         */
        public WalletStatus status;
        public kotlin.jvm.functions.Function0<kotlin.Unit> onVoucherClick;

        public WalletSummaryState() {
            StatefulImageView.ImageState rightIconData = new StatefulImageView.ImageState();
            // The transaction icon is tinted with the accent colour; the same value is reused
            // below for the refresh icon and the refresh title text.
            Drawable transactionDrawable = IconResources.getDrawable(R.drawable.ico_transaction);
            ImageSource transactionIcon = new ImageSource(transactionDrawable);
            int accent = AppColors.accent;
            transactionIcon.setTint(accent);
            rightIconData.icon = transactionIcon;
            this.rightIconState = rightIconData;
            AppTextView.AppTextViewState rightTitleData = new AppTextView.AppTextViewState();
            int textPrimary = AppColors.textPrimary;
            rightTitleData.textColor = textPrimary;
            rightTitleData.maxLines = 1;
            this.rightTitleState = rightTitleData;
            AppTextView.AppTextViewState balanceTextData = new AppTextView.AppTextViewState();
            balanceTextData.textColor = AppColors.textSecondary;
            balanceTextData.maxLines = 1;
            this.balanceTextState = balanceTextData;
            AppTextView.AppTextViewState currencyTextData = new AppTextView.AppTextViewState();
            currencyTextData.textColor = textPrimary;
            currencyTextData.maxLines = 1;
            this.currencyTextState = currencyTextData;
            AppTextView.AppTextViewState balanceValueData = new AppTextView.AppTextViewState();
            balanceValueData.textColor = AppColors.textEmphasis;
            balanceValueData.maxLines = 1;
            this.balanceValueState = balanceValueData;
            StatefulImageView.ImageState refreshIconData = new StatefulImageView.ImageState();
            Drawable refreshDrawable = IconResources.getDrawable(R.drawable.ico_refresh);
            ImageSource refreshSource = new ImageSource(refreshDrawable);
            refreshSource.setTint(accent);
            refreshIconData.icon = refreshSource;
            this.refreshIconState = refreshIconData;
            AppTextView.AppTextViewState refreshTitleData = new AppTextView.AppTextViewState();
            refreshTitleData.textColor = accent;
            refreshTitleData.maxLines = 1;
            refreshTitleData.gravity = Gravity.CENTER_VERTICAL;
            this.refreshTitleState = refreshTitleData;
            SeparatorLineView.SeparatorLineState dividerData = new SeparatorLineView.SeparatorLineState();
            dividerData.color = AppColors.divider;
            dividerData.setHeight(2);
            this.dividerState = dividerData;
            // Unlike the right and refresh icons, the voucher icon state gets no icon here.
            this.voucherIconState = new StatefulImageView.ImageState();
            AppTextView.AppTextViewState voucherTitleData = new AppTextView.AppTextViewState();
            voucherTitleData.textColor = textPrimary;
            voucherTitleData.maxLines = 1;
            this.voucherTitleState = voucherTitleData;
            // Each binding captures one sub-state instance. Because the sub-state fields are
            // final, the bindings keep pointing at the same objects bindState reads.
            this.currencyTextBinding = new TextPropertyThree(this.currencyTextState);
            this.balanceValueBinding = new TextPropertyTwo(this.rightTitleState);
            this.refreshTitleBinding = new TextProperty(this.refreshTitleState);
            this.headerBackgroundBinding = new BackgroundProperty(this.headerState);
            this.voucherIconBinding = new IconProperty(this.voucherIconState);
            this.voucherTitleBinding = new TextPropertyFour(this.voucherTitleState);
            this.onHeaderClick = NoOpActionOne.INSTANCE;
            this.onRefreshClick = NoOpActionTwo.INSTANCE;
            this.onBalanceClick = NoOpActionThree.INSTANCE;
            this.status = WalletStatus.EmptyStatus.INSTANCE;
            this.onVoucherClick = NoOpActionFour.INSTANCE;
        }
    }

    /**
     * A closed set of three statuses. bindState looks only at the subclass type, never at label or
     * detail.
     */
    public abstract static class WalletStatus {
        public final String label;
        public final String detail;

        /**
         * The DefaultConstructorMarker argument is unused, and every subclass passes null.
         */
        public WalletStatus(String label, String detail, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.label = label;
            this.detail = detail;
        }

        public static final class LoadedStatus extends WalletStatus {
            /**
             * The amount text is stored as detail.
             */
            public LoadedStatus(String label, String amountBalanceText) {
                super(label, amountBalanceText, null);
            }
        }

        public static final class RefreshingStatus extends WalletStatus {
            public RefreshingStatus(String label) {
                // A refreshing status carries no amount text.
                super(label, "", null);
            }
        }

        public static final class EmptyStatus extends WalletStatus {
            /**
             * A single shared instance, used as the default status; it carries no label or detail
             * text.
             */
            public static final WalletStatus.EmptyStatus INSTANCE = new WalletStatus.EmptyStatus();

            public EmptyStatus() {
                super("", "", null);
            }
        }
    }
}
