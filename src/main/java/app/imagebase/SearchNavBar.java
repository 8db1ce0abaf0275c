/*
 * A state-driven toolbar component with a row of item views, an optional text action button at the
 * end of that row, and a search bar with a cancel button that replaces the row. The constructor
 * builds the fixed hierarchy. The action button, its two wrapping containers, the search bar and
 * the cancel button are created lazily and attached only while they have no parent. refreshItems
 * rebuilds the row, using VisibleItemCountUpdate to size it and sending the remaining items to an
 * overflow item; attachLayout binds the action button. setSearchVisible and showSearchState build,
 * bind and toggle the search area, and SearchVisibilityUpdate performs the animated swap. State is
 * read through withState callbacks that write into Ref holders, which the caller reads afterwards.
 */
package app.imagebase;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.rensavan.smartsari.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.image3.SidePoint;
import app.blocks.SearchBarBlock;
import app.ui.components2.LinkButton;
import app.button.TextButton;
import app.cards.ActionPanel;
import app.cards.IconPanel;
import app.cards.TextPanel;
import app.cards.TitlePanel;
import app.cards.ToolbarHolder;
import app.grid.SeparatorLineView;
import app.ui.inputfield.KeyEventListener;
import app.navbar.NavBarContainer;
import app.navbar.NavBarItem;
import app.navbar.NavBarItemView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.component.StateComponent;
import app.ui.component.Spacing;
import app.util.AppUtils;
import app.provider.NavControllerHelper;
import app.widget.ComponentSetup;
import navbar.NavBar;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.view.ViewGroup;

/**
 * Subclasses supply their own State subtype as S; the helper callbacks cast what they receive to
 * the base State and use only its fields.
 */
public abstract class SearchNavBar<S extends SearchNavBar.State>
        extends StatefulContainerComponent<S, ToolbarHolder> implements NavBar {

    /**
     * The only direct child added to this component; it holds navBarContainer.
     */
    public final ActionPanel rootLayout;
    /**
     * A relative layout of fixed height navBarHeight that holds the menu container and the
     * divider, plus the search container once that is built. Its view is also the scene root for
     * the search show/hide transition.
     */
    public final IconPanel navBarContainer;

    /**
     * A horizontal row aligned to the top-end that holds the item views and the action-button
     * container. refreshItems clears and refills it, and it is hidden while search is shown.
     */
    public final ActionPanel navBarMenuContainer;
    /**
     * Each Lazy below builds its view on the first getValue call through the matching getter, so
     * views a given state never uses are not created.
     */
    public final Lazy constraintContainer$delegate;
    public final Lazy frameContainer$delegate;
    public final Lazy actionButton$delegate;

    public final Lazy searchBar$delegate;

    public final Lazy cancelButton$delegate;

    /**
     * setSearchVisible(true) builds this container and attaches it the first time. Until then its
     * view has no parent, and showSearchState and setSearchVisible read that as "not built yet".
     */
    public final ActionPanel searchBarContainer;
    /**
     * A separator aligned to the bottom of navBarContainer.
     */
    public final SeparatorLineView contentDivider;
    /**
     * Minimum and maximum width, in pixels, of the frame around the action button: 40dp and 100dp,
     * converted once here.
     */
    public final Pair<Integer, Integer> widthRange;
    /**
     * 56dp in pixels, used as the component's minimum height and as navBarContainer's height.
     */
    public final int navBarHeight;

    /**
     * Bare ValueAnimators created lazily from ShowAnimatorFactory and HideAnimatorFactory.
     */
    public final Lazy showAnimator$delegate;
    public final Lazy hideAnimator$delegate;
    /**
     * Listeners bound to this bar; SearchVisibilityUpdate adds the SoftInputTransitionListener to
     * every show/hide transition.
     */
    public final Lazy animatorListenerLazy$delegate;
    public final Lazy touchHelperLazy$delegate;
    public final Lazy dragHelperLazy$delegate;

    /**
     * While true, setSearchVisible returns at once, freezing the search area as it is.
     */
    public boolean locked;

    /**
     * Builds the fixed hierarchy this > rootLayout > navBarContainer > (navBarMenuContainer,
     * contentDivider); the lazy values are only declared here.
     */
    public SearchNavBar(Context context) {
        super(context, NavBarFactory.INSTANCE);
        rootLayout = new ActionPanel(context);
        navBarContainer = new IconPanel(context);
        navBarMenuContainer = new ActionPanel(context);
        searchBar$delegate = NavControllerHelper.lazy(new SearchBarFactory(context));
        searchBarContainer = new ActionPanel(context);
        actionButton$delegate = NavControllerHelper.lazy(new ActionButtonFactory(context));
        constraintContainer$delegate = NavControllerHelper.lazy(new ConstraintContainerFactory(context));
        frameContainer$delegate = NavControllerHelper.lazy(new FrameContainerFactory(context));
        cancelButton$delegate = NavControllerHelper.lazy(new CancelButtonFactory(context));
        contentDivider = new SeparatorLineView(context);
        widthRange = new Pair<>(
            AppUtils.dpToPxInt(40),
            AppUtils.dpToPxInt(100)
        );
        navBarHeight = AppUtils.dpToPxInt(56);
        showAnimator$delegate = NavControllerHelper.lazy(ShowAnimatorFactory.INSTANCE);
        hideAnimator$delegate = NavControllerHelper.lazy(HideAnimatorFactory.INSTANCE);
        animatorListenerLazy$delegate = NavControllerHelper.lazy(() ->
            new SoftInputTransitionListener((SearchNavBar) this));
        touchHelperLazy$delegate = NavControllerHelper.lazy(() ->
            new ScrollStyleListener((SearchNavBar) this));
        dragHelperLazy$delegate = NavControllerHelper.lazy(() ->
            new AppBarOffsetListener((SearchNavBar) this));

        // The minimum height keeps the bar at navBarHeight even when the row is empty.
        setId(R.id.baseNavBarMV);
        getView2().setMinimumHeight(navBarHeight);

        StatefulContainerComponent.addComponent$default(this, rootLayout, 0, null, 6, null);

        navBarMenuContainer.setId(R.id.navBarMenuContainerMV);
        navBarMenuContainer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Adds 10dp of right padding and nothing else.
        navBarMenuContainer.view.setPadding(
            0,
            0,
            AppUtils.dpToPxInt(10),
            0
        );

        navBarMenuContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        navBarMenuContainer.view.setOrientation(LinearLayout.HORIZONTAL);

        navBarContainer.setId(R.id.navBarContainerMV);
        // Sets navBarContainer's height to navBarHeight.
        BaseComponent.setDimensions$default(navBarContainer, null, navBarHeight, 1, null);

        ContainerComponent.addComponent$default(navBarContainer, navBarMenuContainer, 0, null, 6, null);
        ContainerComponent.addComponent$default(navBarContainer, contentDivider, 0, null, 6, null);

        // Applied once both children are in navBarContainer; see ContainerLayoutRules.
        navBarContainer.configure(new ContainerLayoutRules((SearchNavBar<State>) (SearchNavBar) this));
        ContainerComponent.addComponent$default(rootLayout, navBarContainer, 0, null, 6, null);
    }

    /**
     * Builds and binds the action button when actionButtonState has non-empty text. With no text
     * it changes nothing, so a button attached earlier stays in place. Each view is built only
     * while it has no parent, so repeated calls only rebind.
     */
    public final void attachLayout(State state) {
        if (hasActionText()) {
            // The frame's parent serves as the "already built" flag for the frame, the button and
            // the constraint set.
            ViewParent parent = getFrameContainer().view.getParent();

            if (parent == null) {

                TitlePanel frameContainer = getFrameContainer();
                frameContainer.setId(R.id.frameContainer);
                // Wrap-size params with END|CENTER_VERTICAL gravity keep the button at the frame's
                // end edge, centred vertically.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                ContainerComponent.addComponent$default(
                    frameContainer,
                    getActionButton(),
                    0,
                    params,
                    2,
                    null
                );

                TextPanel constraintContainer = getConstraintContainer();
                constraintContainer.setId(R.id.constraintContainer);
                // A width of 0 in ConstraintLayout means match constraints, so the ConstraintSet
                // below decides the frame's width.
                ContainerComponent.addComponent$default(
                    constraintContainer,
                    getFrameContainer(),
                    0,
                    new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT),
                    2,
                    null
                );

                // Cloning the container's current constraints lets applyTo keep them while adding
                // the frame's width bounds and edge links.
                ConstraintSet constraints = new ConstraintSet();

                constraints.clone(getConstraintContainer().view);
                // With widthRange (40dp, 100dp) the frame's minimum is 40dp and its maximum is
                // max(100dp, 40dp) = 100dp; the max() stops the maximum from falling below the
                // minimum.
                constraints.constrainMinWidth(
                    getFrameContainer().getViewId(),
                    widthRange.getFirst()
                );
                constraints.constrainMaxWidth(
                    getFrameContainer().getViewId(),
                    Math.max(widthRange.getSecond(), widthRange.getFirst())
                );

                // 1 is ConstraintSet.MATCH_CONSTRAINT_WRAP: the frame wraps its content but stays
                // within the minimum and maximum.
                constraints.constrainDefaultWidth(
                    getFrameContainer().getViewId(),
                    1
                );

                // Links the frame's top, left and right edges to the same edges of the constraint
                // container and leaves the bottom free.
                NavControllerHelper.connectSides$default(
                    constraints,
                    new SidePoint(getFrameContainer().getViewId(), ConstraintSet.TOP),
                    new SidePoint(getConstraintContainer().getViewId(), ConstraintSet.TOP),
                    null,
                    4
                );

                NavControllerHelper.connectSides$default(
                    constraints,
                    new SidePoint(getFrameContainer().getViewId(), ConstraintSet.LEFT),
                    new SidePoint(getConstraintContainer().getViewId(), ConstraintSet.LEFT),
                    null,
                    4
                );

                NavControllerHelper.connectSides$default(
                    constraints,
                    new SidePoint(getFrameContainer().getViewId(), ConstraintSet.RIGHT),
                    new SidePoint(getConstraintContainer().getViewId(), ConstraintSet.RIGHT),
                    null,
                    4
                );

                // The connect calls above only edit the ConstraintSet object; nothing reaches the
                // view until this call.
                constraints.applyTo(getConstraintContainer().view);

                LinkButton actionButton = getActionButton();
                actionButton.setId(R.id.navbarButtonActionAV);
                actionButton.textView.setPadding(
                    AppUtils.dpToPxInt(6),
                    0,
                    AppUtils.dpToPxInt(6),
                    0
                );
            }

            // Checked separately from the frame, so the container is put back into
            // navBarMenuContainer whenever it has lost its parent, even if the frame is already
            // built.
            parent = getConstraintContainer().view.getParent();

            if (parent == null) {
                ContainerComponent.addComponent$default(
                    navBarMenuContainer,
                    getConstraintContainer(),
                    0,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    2,
                    null
                );
            }

            // The bar's style variant is written into the state object before the button is
            // updated, which overrides any variant the state held.
            StateComponent actionButtonState = getActionButton();
            TextButton.State buttonState = state.actionButtonState;

            buttonState.setVariant(getButtonStyle());
            actionButtonState.updateState(buttonState);
        }

    }

    /**
     * Syncs the search area with the state. While the search container has no parent, this only
     * forwards isSearchShown to setSearchVisible, which on true builds the area and then calls
     * back here to bind it.
     */
    public final void showSearchState(S state) {
        ViewParent parent = searchBarContainer.view.getParent();

        if (parent == null) {
            setSearchVisible(state.isSearchShown);
            return;
        }

        setSearchVisible(state.isSearchShown);
        // Installed on every call, replacing any focus callback the state held.
        state.searchBarState.onFocusChanged = new SearchBarFocusListener(state);

        SearchBarBlock searchBar = getSearchBar();
        searchBar.bind(state.searchBarState);

        StateComponent cancelAction = getCancelButton();
        TextButton.State cancelState = state.cancelButtonState;

        // The cancel text always comes from this string resource and overwrites any text set on
        // cancelButtonState.
        String text = getView2().getContext().getString(
            R.string.bazaar_text_search_section_cancel
        );

        cancelState.text = text;
        cancelState.setVariant(getButtonStyle());
        // Cancel clears the search through ClearSearchAction in withState and then hides the area;
        // the hide does nothing while locked is set.
        cancelState.onClick = view -> {
            withState(new ClearSearchAction((SearchNavBar<State>) (SearchNavBar) this));
            setSearchVisible(false);
            Objects.requireNonNull(state);
            return Unit.INSTANCE;
        };

        cancelAction.updateState(cancelState);
    }

    /**
     * The result is whether onSearchClick is set. VisibleItemCountUpdate uses it to pick a limit
     * of 3 visible items instead of 4.
     */
    public final boolean hasClickListener() {
        boolean buyerEvent = ((State) getState3()).onSearchClick != null;
        if (Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            Objects.requireNonNull((State) getState3());
        } else if (((State) getState3()).isTopLevel) {
            Context context = getView2().getContext();
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.isTaskRoot();
            }
        }
        return buyerEvent;
    }

    /**
     * Shows or hides the search area, building it on the first show. It returns early when locked,
     * and it skips the animated update when the container already has the requested visibility.
     */
    public final void setSearchVisible(boolean visible) {
        if (locked) return;

        if (visible && searchBarContainer.view.getParent() == null) {
            LinkButton cancelButton = getCancelButton();
            cancelButton.setId(R.id.navbarButtonCancelAV);
            cancelButton.textView.setPadding(
                Spacing.x12.getValue(),
                0,
                AppUtils.dpToPxInt(6),
                0
            );

            ActionPanel searchContainer = searchBarContainer;
            searchContainer.setId(R.id.searchBarContainerMV);
            searchContainer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            BaseComponent.setMargins$default(
                searchContainer,
                Spacing.x16,
                null,
                Spacing.x8,
                null,
                10,
                null
            );

            searchContainer.view.setGravity(Gravity.CENTER_VERTICAL);
            searchContainer.view.setOrientation(LinearLayout.HORIZONTAL);

            View view = searchContainer.view;
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // The container starts GONE, so the visibility checks below treat the first show as a
            // change and animate it in.
            searchContainer.setVisibility2(View.GONE);

            // Width 0 with weight 1 makes the search bar fill the space left beside the cancel
            // button.
            ContainerComponent.addComponent$default(
                searchContainer,
                getSearchBar(),
                0,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F),
                2,
                null
            );

            ContainerComponent.addComponent$default(searchContainer, getCancelButton(), 0, null, 6, null);

            IconPanel container = navBarContainer;
            // The container must be attached before showSearchState below runs. Otherwise that
            // method would find no parent and only call back into setSearchVisible instead of
            // binding.
            ContainerComponent.addComponent$default(container, searchBarContainer, 0, null, 6, null);
            container.configure(new CancelLayoutRules((SearchNavBar<State>) (SearchNavBar) this));

            MenuBackKeyListener keyListener = new MenuBackKeyListener((SearchNavBar<State>) (SearchNavBar) this);
            getSearchBar().searchInput.getEditText().setOnKeyListener(new KeyEventListener(keyListener));

            // Binds the new views and re-enters setSearchVisible with state.isSearchShown. For
            // example, with isSearchShown false the inner call finds the container GONE and
            // returns, and this call then animates it in. With isSearchShown true the inner call
            // shows it, and this call returns at the VISIBLE check.
            showSearchState(getState3());
        }

        // Nothing to animate when the search bar already has the requested visibility.
        View searchView = searchBarContainer.view;
        if (visible && searchView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!visible && searchView.getVisibility() == View.GONE) {
            return;
        }

        // The visibility differs from the request, so isSearchShown is updated and the search area
        // and item row swap inside one transition.
        withState(new SearchVisibilityUpdate(visible, this));
    }

    /**
     * Rebuilds the item row from State.items. When MenuDiffChecker leaves the flag false, only the
     * action layout is refreshed and the existing item views stay. Otherwise the row is cleared
     * and refilled inside one withState callback.
     */
    public void refreshItems() {
        BooleanRef hasAction = new BooleanRef();
        withState(new MenuDiffChecker(hasAction));

        if (!hasAction.element) {
            attachLayout((State) getState3());
            return;
        }

        Context context = getView2().getContext();
        withState(state -> {
            State current = (State) state;
            // Item views are recreated on every rebuild; none are reused.
            navBarMenuContainer.removeAllComponents();
            attachLayout(current);

            // VisibleItemCountUpdate writes the slot count into size. For example, 6 items with no
            // action text and no search listener give 4 slots.
            IntRef size = new IntRef();
            withState(new VisibleItemCountUpdate((SearchNavBar<State>) (SearchNavBar) this, size));
            int visibleCount = size.element;
            // Overflow happens only at a limit of 3 or 4 with more items than slots; 6 items over
            // 4 slots give true.
            boolean hasOverflow = current.items.size() > visibleCount && visibleCount == 4
                    || current.items.size() > visibleCount && visibleCount == 3;
            // With action text, the last visible slot shows the overflow item even when
            // hasOverflow is false.
            boolean showOverflow = hasActionText() || hasOverflow;

            // Items that do not fit beside the visible ones are passed on to the last visible item.
            ArrayList<NavBarItem> overflowItems = new ArrayList<>();
            if (hasOverflow && !hasActionText()) {
                // Overflow starts at the last visible slot, whose own item gives way to the
                // overflow item. For example, 4 slots over 6 items pass on the items at indices 3,
                // 4 and 5. A start below 0 is clamped to 0.
                Integer start = visibleCount - 1;
                if (start < 0) {
                    start = null;
                }
                int from = start != null ? start : 0;
                List<NavBarItem> items = current.items;
                overflowItems.addAll(items.subList(from, items.size()));
            } else if (hasActionText()) {
                overflowItems.addAll(current.items);
            }

            int index = 0;
            for (NavBarItem item : current.items) {
                // Only index visibleCount - 1 can be the overflow slot. Items at visibleCount and
                // above get no view and are reached only through overflowItems.
                boolean isOverflow = index == visibleCount - 1 && showOverflow;
                Function1 config = isOverflow ? new MoreIconInitializer() : new MenuItemBinder(item);
                if (index < visibleCount) {
                    NavBarItemView itemView = new NavBarItemView(context);
                    ComponentSetup.prepare$default(itemView, false, 1);
                    // The handler receives the item, the bar, the state, the overflow flag and the
                    // shared overflow list.
                    itemView.setClickListener(new MenuClickHandler(item, (SearchNavBar) this, current, isOverflow, overflowItems));
                    NavBarItemView.State itemState = new NavBarItemView.State();
                    config.invoke(itemState);
                    // These fields are set after config.invoke, so they override what the
                    // initializer wrote: the style comes from actionButtonStyle, the icon is
                    // cleared and the focus comes from the state.
                    itemState.option = current.actionButtonStyle;
                    itemState.icon = null;
                    itemState.hasFocus = current.hasFocus;
                    itemView.bind(itemState);
                    ContainerComponent.addComponent$default(navBarMenuContainer, itemView, 0, null, 6, null);
                }
                index++;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Computed through ActionPresenceCheck each time it is called, so every call reads the current
     * state.
     */
    public final boolean hasActionText() {
        BooleanRef hasAction = new BooleanRef();
        withState(new ActionPresenceCheck(hasAction));
        return hasAction.element;
    }

    /**
     * This component is its own controller.
     */
    @Override
    public StatefulContainerComponent<?, ?> getController() {
        return this;
    }

    /**
     * Each getter below creates its view on its first call through the Lazy.
     */
    public final TextPanel getConstraintContainer() {
        return (TextPanel) constraintContainer$delegate.getValue();
    }

    public final TitlePanel getFrameContainer() {
        return (TitlePanel) frameContainer$delegate.getValue();
    }

    public final LinkButton getActionButton() {
        return (LinkButton) actionButton$delegate.getValue();
    }

    public final LinkButton getCancelButton() {
        return (LinkButton) cancelButton$delegate.getValue();
    }

    /**
     * PRIMARY is the fallback if ButtonStyleUpdate leaves the ref untouched.
     */
    public final LinkButton.LinkButtonVariant getButtonStyle() {
        ObjectRef buttonLinkStyle = new ObjectRef();

        buttonLinkStyle.element = LinkButton.LinkButtonVariant.PRIMARY;
        withState(new ButtonStyleUpdate(buttonLinkStyle));

        return (LinkButton.LinkButtonVariant) buttonLinkStyle.element;
    }

    public final SearchBarBlock getSearchBar() {
        return (SearchBarBlock) searchBar$delegate.getValue();
    }

    /**
     * Calls withState with a callback that does nothing, so any effect comes from withState
     * itself.
     */
    public final void touchState() {
        withState(state -> Unit.INSTANCE);
    }

    /** The bar's minimum height, which is navBarHeight. */
    public final int getMinHeight() {
        return navBarHeight;
    }

    /** The current state, under the name the bar's own code reads it by. */
    public final S getState3() {
        return getState();
    }

    /**
     * Any other parent, or no parent at all, gives false.
     */
    public final boolean isInAppBar() {
        ViewParent parent = getView2().getParent();
        boolean inApp = parent instanceof CollapsingToolbarLayout ||
            parent instanceof AppBarLayout;

        return inApp;
    }

    /**
     * Mutable state shared by the bar and its callbacks. The button and search-bar state objects
     * are final and edited in place, while the list and style fields are replaced.
     */
    public static abstract class State {
        public final SearchBarBlock.SearchBarState searchBarState = new SearchBarBlock.SearchBarState();
        public final LinkButton.LinkButtonStyle actionButtonState = new LinkButton.LinkButtonStyle();
        public final LinkButton.LinkButtonStyle cancelButtonState = new LinkButton.LinkButtonStyle();
        public final SeparatorLineView.SeparatorLineState searchBarConfig = new SeparatorLineView.SeparatorLineState();


        /**
         * Items shown in the row. This starts as the same read-only empty list as pendingItems, so
         * assign a new list rather than adding to it.
         */
        public List<NavBarItem> items;

        /**
         * Option copied onto every item view and turned into the button variant by
         * ButtonStyleUpdate.
         */
        public NavBarContainer.NavBarOption actionButtonStyle;

        public NavBarContainer.NavBarOption backButtonStyle;

        public List<NavBarItem> pendingItems;
        public Function1<? super NavBarItem, Unit> onItemClick;
        public Function1<? super View, Unit> onSearchClick;
        public Function0<Unit> onHideCallback;
        public int selectedIndex;
        public boolean isTopLevel;
        public boolean isEnabled;
        public boolean hasFocus;
        public boolean isSearchShown;

        /**
         * Non-empty text here makes attachLayout build the action button and makes
         * VisibleItemCountUpdate show a single slot when there are several items.
         */
        public final void setActionButton(String text, Function1<? super View, Unit> onClick) {
            actionButtonState.text = text;
            actionButtonState.onClick = onClick;
        }

        // Kotlin-style accessors the bar's lambda classes call.
        public final SearchBarBlock.SearchBarState getSearchBarState() { return searchBarState; }
        public final List<NavBarItem> getItems() { return items; }
        public final List<NavBarItem> getPendingItems() { return pendingItems; }
        public final NavBarContainer.NavBarOption getActionButtonStyle() { return actionButtonStyle; }
        public final NavBarContainer.NavBarOption getBackButtonStyle() { return backButtonStyle; }
        public final Function1<? super NavBarItem, Unit> getOnItemClick() { return onItemClick; }
        public final int getSelectedIndex() { return selectedIndex; }
        public final boolean getHasFocus() { return hasFocus; }
        public final void setHasFocus(boolean hasFocus) { this.hasFocus = hasFocus; }
        public final void setPendingItems(List<NavBarItem> pendingItems) { this.pendingItems = pendingItems; }
        public final void setBackButtonStyle(NavBarContainer.NavBarOption backButtonStyle) { this.backButtonStyle = backButtonStyle; }

        /**
         * Defaults are PRIMARY buttons, NavBarOptionNone for both styles, no items, selectedIndex
         * -1 and enabled.
         */
        public State() {
            actionButtonState.setVariant(LinkButton.LinkButtonVariant.PRIMARY);
            cancelButtonState.setVariant(LinkButton.LinkButtonVariant.PRIMARY);
            backButtonStyle = NavBarContainer.NavBarOption.NavBarOptionNone.INSTANCE;
            pendingItems = (List) EmptyList.INSTANCE;
            selectedIndex = -1;
            isEnabled = true;
            // items and actionButtonStyle reuse the values just assigned, so both lists start as
            // one shared EmptyList instance.
            items = pendingItems;
            actionButtonStyle = backButtonStyle;
        }
    }
}
