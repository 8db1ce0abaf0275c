/*
 * Builds the page nav bar on top of SearchNavBar: a left-aligned title container holding a back
 * icon and a title, placed beside the menu container inherited from the base. Screens fill a
 * NavBarState. setState first folds the back-click and separator aliases into onSearchClick and
 * isEnabled. applyState then turns the state into the icon's visibility, click and tint, the title
 * text and color, the background, the divider and the view tag. It also installs a callback that
 * swaps the title for the search field. resetState2 cancels this class's animators and the base's,
 * and then drops the state.
 */
package app.navbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.cards.ActionPanel;
import app.core.IconResources;
import app.grid.SeparatorLineView;
import app.imagebase.SearchNavBar;
import app.imagebase.StatusBarColorUpdater;
import app.imagebase.StateSyncer;
import app.imageview.StatefulImageView;
import app.imageview.StatefulLabelView;
import app.slider.SeparatorView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.Title18Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;
import app.component.ComponentViewUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.graphics.Color;

public class NavBarView extends SearchNavBar {
    public final ActionPanel titleContainer;
    public final Title18Text titleView;
    public final MajorIconView iconView;
    /**
     * Each animator is created on its first getValue only; resetState2 calls getValue, which
     * creates both if they were never used and then cancels them.
     */
    public final kotlin.Lazy showAnimator2;
    public final kotlin.Lazy hideAnimator2;

    public NavBarView(Context context) {
        super(context);
        this.titleContainer = new ActionPanel(context);
        this.titleView = new Title18Text(context);
        this.iconView = new MajorIconView(context);
        this.showAnimator2 = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<ValueAnimator>() {
            public final ValueAnimator invoke() {
                return new ValueAnimator();
            }
        });
        this.hideAnimator2 = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<ValueAnimator>() {
            public final ValueAnimator invoke() {
                return new ValueAnimator();
            }
        });
        setId2(R.id.navBarMV);
        this.titleView.setId2(R.id.navigationTitleAV);
        // Kotlin default-argument calls: the number before the last null marks the arguments left at their defaults
        BaseComponent.setSize$default(this.titleView, ViewGroup.LayoutParams.WRAP_CONTENT, null, 2, null);
        this.iconView.setId2(R.id.navigationIconAV);
        this.titleContainer.setId2(R.id.navBarTitleContainerMV);
        // The 4-step left padding applies while a back icon shows; applyState switches it to 16
        // when there is no icon and back to 4 when there is. The right padding stays 6 dp either
        // way.
        this.titleContainer.view.setPadding(Spacing.x4.getValue(), 0, AppUtils.dpToPxInt(6), 0);
        this.titleContainer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.titleContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        this.titleContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        ActionPanel panel = this.titleContainer;
        // The icon is added before the title, so it sits to the title's left in the horizontal
        // row.
        ContainerComponent.addComponent$default(panel, this.iconView, 0, null, 6, null);
        ContainerComponent.addComponent$default(panel, this.titleView, 0, null, 6, null);
        ContainerComponent.addComponent$default(this.navBarContainer, this.titleContainer, 0, null, 4, null);
        ViewGroup.LayoutParams layoutParams = this.titleContainer.getLayoutParams2();
        // The placement rules below apply only when the container sits in a RelativeLayout; any
        // other parameter type leaves placement to the parent.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            layoutParams = null;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        if (lp != null) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Ends the title container at the menu container's left edge, so a long title cannot
            // run under the menu items.
            lp.addRule(RelativeLayout.LEFT_OF, this.navBarMenuContainer.getViewId());
        }
    }

    @Override
    public Object createState() {
        // Every state built here is a NavBarViewState, so bind lambdas that cast to NavBarState,
        // State or NavBarViewState all succeed.
        return new NavBarViewState();
    }

    /**
     * Bind lambdas set the back click and the separator under the names their screens use; they
     * are folded into the fields applyState reads before the state is applied.
     */
    @Override
    public void setState(Object o) {
        if (o instanceof NavBarState) {
            ((NavBarState) o).foldAliases();
        }
        super.setState(o);
    }

    @Override
    public void applyState(Object o) {
        // Cast without a type check: a state object that does not extend NavBarState fails here.
        NavBarState state = (NavBarState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The icon shows only when the base reports a click listener. When onSearchClick is null
        // the icon stays visible but is disabled.
        if (hasClickListener()) {
            MajorIconView icon = this.iconView;
            // 0 is View.VISIBLE.
            icon.setVisibility2(0);
            icon.setOnClick(state.onSearchClick);
            ComponentViewUtils.setComponentEnabled(icon, state.onSearchClick != null);
            StatefulImageView.ImageState iconState = state.iconState;
            NavBarContainer.NavBarOption navOption = state.actionButtonStyle;
            ImageSource image = iconState.imageData;
            if (image != null) {
                // Throws if actionButtonStyle is null. The tint itself is always the DARK
                // foreground, whatever option is set.
                Objects.requireNonNull(navOption);
                image.setTint(NavBarContainer.NavBarTheme.DARK.getForegroundColor());
            }
            icon.updateState(iconState);
            this.titleContainer.view.setPadding(Spacing.x4.getValue(), 0, AppUtils.dpToPxInt(6), 0);
        } else {
            // 8 is View.GONE; without the icon, the title moves in to the wider 16-step left
            // padding.
            this.iconView.setVisibility2(8);
            this.titleContainer.view.setPadding(Spacing.x16.getValue(), 0, AppUtils.dpToPxInt(6), 0);
        }
        // Read from the applied state before withState runs, because the lambda receives its own
        // state object; the text is copied into that object's title state.
        String text = state.titleState.text;
        withState(new kotlin.jvm.functions.Function1() {
            public Object invoke(Object obj) {
                NavBarState $this$state = (NavBarState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$state, "$this$state");
                StatefulLabelView.LabelState ts = $this$state.titleState;
                ts.text = text;
                Objects.requireNonNull($this$state.actionButtonStyle);
                // The title color is taken from the DARK theme's background color, not from the
                // current option.
                ts.textColor = NavBarContainer.NavBarTheme.DARK.getBackgroundColor();
                NavBarView.this.titleView.updateState(ts);
                return kotlin.Unit.INSTANCE;
            }
        });
        NavBarContainer.NavBarOption navOption2 = state.actionButtonStyle;
        int backgroundColor;
        // Inside an app bar the bar is see-through; otherwise it gets the light background.
        if (isInAppBar()) {
            backgroundColor = Color.TRANSPARENT;
        } else {
            // Throws unless actionButtonStyle is a NavBarOptionNone.
            Objects.requireNonNull((NavBarContainer.NavBarOption.NavBarOptionNone) navOption2);
            backgroundColor = AppColors.lightBackground;
        }
        setElevation(0.0f);
        setBackground2(new ColorDrawable(backgroundColor));
        SeparatorLineView divider = this.contentDivider;
        // isEnabled controls the bottom divider, and foldAliases copies showSeparator into it, so
        // a screen setting showSeparator to false hides the divider.
        if (state.isEnabled) {
            divider.setVisibility2(0);
            SeparatorView.SeparatorState sepState = state.searchBarConfig;
            Objects.requireNonNull(state.actionButtonStyle);
            sepState.color = AppColors.dividerColor;
            divider.updateState(sepState);
        } else {
            divider.setVisibility2(8);
        }
        showSearchState(state);
        withState(new StatusBarColorUpdater((SearchNavBar) this));
        refreshItems();
        withState(StateSyncer.INSTANCE);
        AppUtils.setViewTagOf(this, state.tag);
        // Reads state.isSearchShown when it is invoked, not now. The title container therefore
        // follows the search field's current visibility: hidden while search shows, visible
        // otherwise.
        state.onHideCallback = new kotlin.jvm.functions.Function0() {
            public Object invoke() {
                ActionPanel actionPanel;
                int visibility;
                if (state.isSearchShown) {
                    actionPanel = NavBarView.this.titleContainer;
                    visibility = View.GONE;
                } else {
                    actionPanel = NavBarView.this.titleContainer;
                    visibility = View.VISIBLE;
                }
                actionPanel.setVisibility2(visibility);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    /**
     * Cancels all four animators, the two declared here and the base class's two delegates, before
     * clearing the state.
     */
    @Override
    public void resetState2() {
        ((ValueAnimator) this.showAnimator2.getValue()).cancel();
        ((ValueAnimator) this.hideAnimator2.getValue()).cancel();
        ((ValueAnimator) this.showAnimator$delegate.getValue()).cancel();
        ((ValueAnimator) this.hideAnimator$delegate.getValue()).cancel();
        this.state = null;
    }
    /**
     * Defaults shared by every screen: a back-arrow icon with 12-step spacing, a vertically
     * centred title, the top-level flag set and the tag "navBar".
     */
    public static class NavBarState extends SearchNavBar.State implements toolbar.ToolbarActions.Holder {
        public final IconView.IconViewState iconState;
        public final TitleTextView.TitleTextViewState titleState;
        /**
         * Written to the view's tag on every applyState.
         */
        public String tag;

        public NavBarState() {
            IconView.IconViewState iconState = new IconView.IconViewState();
            iconState.setSpacing(Spacing.x12);
            IconResources instance = IconResources.instance;
            Drawable icon = app.resources.DrawableUtils.getDrawable(R.drawable.ico_back_android);
            iconState.imageData = new ImageSource(icon);
            this.iconState = iconState;
            TitleTextView.TitleTextViewState titleState = new TitleTextView.TitleTextViewState();
            titleState.gravity = Gravity.CENTER_VERTICAL;
            this.titleState = titleState;
            isTopLevel = true;
            this.tag = "navBar";
            // title and titleStyle point at the same object as titleState, so a lambda writing
            // through any of the three names changes the one title that applyState shows.
            this.title = titleState;
            this.titleStyle = titleState;
        }

        /** The title under the names some bind lambdas use. */
        public final TitleTextView.TitleTextViewState title;
        public final TitleTextView.TitleTextViewState titleStyle;

        /**
         * The back (navigation icon) click, a (View) -> Unit function, under the names the screens'
         * bind lambdas set (each screen sets one); setState makes it onSearchClick, which shows and
         * wires the icon.
         */
        public Object onBackClick;
        public Object backClick;
        public Object backClickHandler;
        public Object backClickListener;
        public Object backTitleClickAction;
        public Object navigationIcon;
        public Object onNavigationClick;
        public Object onClick;

        /** Whether the bottom divider shows (isEnabled); null leaves it as it is. */
        public Boolean showSeparator;

        /** A trailing element beside the title; bind lambdas clear it. */
        public Object trailingState;

        public final TitleTextView.TitleTextViewState getTitleState() {
            return titleState;
        }

        /**
         * Sets the first name that foldAliases checks; any later alias in its list that is also
         * set wins over it.
         */
        public final void setOnBackClick(Function1 onBackClick) {
            this.onBackClick = onBackClick;
        }

        /** The text action button on the right (one action: a later call replaces it). */
        public final void addAction(String text, Function1 onClick) {
            setActionButton(text, onClick);
        }

        /**
         * Does the same as addAction; both names end in setActionButton.
         */
        public final void setAction(String text, Function1 onClick) {
            setActionButton(text, onClick);
        }

        /**
         * Runs on every setState, so an alias left set overwrites onSearchClick again each time.
         * The order matters: each function found replaces the one before it, so onClick, which
         * comes last, wins. For example, with backClick and onNavigationClick both set,
         * onNavigationClick becomes onSearchClick. Null and non-function entries are skipped, and
         * if none is set, onSearchClick keeps its value.
         */
        final void foldAliases() {
            Object[] aliases = {onBackClick, backClick, backClickHandler, backClickListener, backTitleClickAction, navigationIcon, onNavigationClick, onClick};
            for (Object alias : aliases) {
                if (alias instanceof Function1) {
                    onSearchClick = (Function1) alias;
                } else if (alias instanceof kotlin.jvm.functions.Function0) {
                    // A screen's Kotlin lambda set on one of these untyped names ({ ... } with no
                    // argument) is a () -> Unit: the tap on the icon runs it.
                    kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) alias;
                    // Adapts the no-argument function to the (View) -> Unit shape that
                    // onSearchClick needs; the tapped view is ignored.
                    onSearchClick = view -> {
                        click.invoke();
                        return kotlin.Unit.INSTANCE;
                    };
                }
            }
            if (showSeparator != null) {
                isEnabled = showSeparator;
            }
        }
    }

    /**
     * The nav bar's state under the name the screens' bind lambdas cast to (NavBarView.State); it
     * hides SearchNavBar.State, which it extends through NavBarState.
     */
    public static class State extends NavBarState {
        /** Set by pages whose bar has no back button (their back click is null too). */
        public boolean hideBackButton;
    }

    /** The state type some bind lambdas cast to; createState makes this one. */
    public static class NavBarViewState extends State {
    }
}
