/*
 * Brings the TabLayout in line with the component's TabState. It makes sure a tab exists for each
 * index, gives each tab a freshly built SmartTabView, decides whether its title needs several
 * lines, sizes the view's parent and then restores the selection. The item count and the selected
 * index come from the layout after ViewPager setup and from the state otherwise. During the loop
 * it calls consumeState with small capture lambdas to read flags into refs, and it writes each
 * tab's multiline result back into isSelectionPending for those captures to read.
 */
package app.tabs2;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import component.Components;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

import app.image3.DrawableUtils;

import java.util.regex.Pattern;

import app.tabs.bar.SmartTabView;

import app.tabs.item.BaseTabItem;

import com.google.android.material.tabs.TabLayout;

import ui.text.TextAppearance;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Rebuilds all tab items in the tab layout: styles, icons, badges, layout params, and selection.
 */
public final class TabsRebuilder extends Lambda implements Function1 {
    public final TabsComponent tabsComponent;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        state.isFrozen = true;
        Integer tabCount = this.tabsComponent.tabLayout.getTabCount();
        // After ViewPager setup the layout's tab count is used; otherwise the count becomes null
        // and the size of the state's item list decides.
        if (!this.tabsComponent.tabLayout.getSetupFromViewPager()) {
            tabCount = null;
        }

        int itemCount;
        if (tabCount != null) {
            itemCount = tabCount;
        } else {
            itemCount = state.items.size();
        }

        int selectedIndex;
        if (this.tabsComponent.tabLayout.getSetupFromViewPager()) {
            Integer selectedPosition = this.tabsComponent.tabLayout.getSelectedTabPosition();
            // A negative position means no tab is selected, which falls back to index 0.
            if (selectedPosition.intValue() < 0) {
                selectedPosition = null;
            }

            if (selectedPosition != null) {
                selectedIndex = selectedPosition;
            } else {
                selectedIndex = 0;
            }
        } else {
            selectedIndex = state.selectedPosition;
        }

        // Only a layout not driven by a ViewPager is rebuilt, and only when its tab count differs
        // from the item count; this happens before any tab is touched.
        if (this.tabsComponent.tabLayout.getTabCount() != state.items.size() && !this.tabsComponent.tabLayout.getSetupFromViewPager()) {
            this.tabsComponent.tabLayout.rebuildTabs();
        }

        int fixedTabWidth = (int) ((float) (DrawableUtils.getScreenWidth() - Spacing.x32.getValue()) / -1);

        for (int index = 0; index < itemCount; index++) {
            if (CollectionsKt.getOrNull(state.items, index) != null) {
                // existing items leave the offset unchanged
                int offset = state.scrollOffset;
                state.scrollOffset = offset + 0;
            }
        }

        for (int index = 0; index < itemCount; index++) {
            TabLayout.Tab tab = this.tabsComponent.tabLayout.getTabAt(index);
            if (tab == null) {
                // Missing tabs are created at their index. Passing tabCount == 0 as the select
                // flag selects only a tab added to an empty layout.
                tab = this.tabsComponent.tabLayout.newTab();
                TabLayout tabLayout = this.tabsComponent.tabLayout;
                tabLayout.addTab(tab, index, tabLayout.getTabCount() == 0);
            }

            BaseTabItem.ViewState viewState = CollectionsKt.getOrNull(state.items, index);
            // After ViewPager setup there can be more tabs than items; such a tab gets a blank
            // ViewState titled with the tab's existing text.
            if (viewState == null) {
                viewState = new BaseTabItem.ViewState();
                CharSequence text = tab.getText();
                viewState.title = text != null ? text.toString() : null;
            }

            BooleanRef isSelectionPending = new BooleanRef();
            // Once MinVisibleTabsReset has run this ref is false, so the width depends on the
            // mode: WRAP_CONTENT when scrollable, MATCH_PARENT otherwise.
            this.tabsComponent.consumeState(new MinVisibleTabsReset(isSelectionPending, itemCount));
            int tabWidth;
            if (isSelectionPending.element) {
                tabWidth = fixedTabWidth;
            } else if (state.tabMode == TabLayout.MODE_SCROLLABLE) {
                tabWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                tabWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            boolean isSelected = index == selectedIndex;
            String title = viewState.title;
            if (title == null) {
                title = "";
            }

            TabsComponent.StyleProvider styleProvider = state.styleProvider;
            BooleanRef multilineTab = new BooleanRef();
            IntRef modeRef = new IntRef();
            IntRef iconRef = new IntRef();
            this.tabsComponent.consumeState(new TabModeCapture(multilineTab, modeRef, iconRef));
            boolean multiline = multilineTab.element;
            if (!multiline) {
                if (iconRef.element > 0 && title.length() == 0) {
                    multiline = multilineTab.element;
                } else {
                    boolean hasLinePieces;
                    if (title.length() == 0) {
                        hasLinePieces = false;
                    } else {
                        // splitting on whole lines leaves pieces when the title spans several lines
                        String[] pieces = Pattern.compile("^(.*)$", Pattern.MULTILINE).split(title);
                        // For example, "abc" is one whole-line match that leaves only empty
                        // pieces, and split drops them, giving length 0. "a\nb" keeps the line
                        // break between its two matches, giving length 2, so the title counts as
                        // multiline.
                        hasLinePieces = pieces.length != 0;
                    }

                    if (!hasLinePieces) {
                        BooleanRef showsMultilineText = new BooleanRef();
                        this.tabsComponent.consumeState(new MinVisibleTabsReset(showsMultilineText, itemCount));
                        // Measurement runs when the reset ref is set or the mode is non-zero.
                        // Because MODE_SCROLLABLE is 0, this means any mode except scrollable, so
                        // scrollable single-line titles stay single-line.
                        if (showsMultilineText.element || modeRef.element != 0) {
                            int textTabCount = itemCount - iconRef.element;
                            int screenWidth = DrawableUtils.getScreenWidth();
                            int iconTabCount = iconRef.element;
                            // Each text tab's share is the screen width minus 40dp per icon tab
                            // and tabPadding per text tab, divided by the number of text tabs. For
                            // example, 1080 px with no icon tabs, padding 48 and 3 tabs gives
                            // (1080 - 144) / 3 = 312.
                            int availableWidth = (screenWidth - AppUtils.dpToPxInt(40) * iconTabCount - this.tabsComponent.tabPadding.getValue() * textTabCount) / textTabCount;
                            TextPaint paint = new TextPaint();
                            TextAppearance style = styleProvider.getStyle();
                            Typeface typeface = style.getTypeface(this.tabsComponent.tabLayout.getContext());
                            if (!Boolean.valueOf(typeface != null)) {
                                typeface = null;
                            }

                            // Falls back to a normal sans-serif face when the style supplies none,
                            // so the measurement always has a typeface.
                            if (typeface == null) {
                                typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                            }

                            paint.setTypeface(typeface);
                            TextAppearance sizeStyle = styleProvider.getStyle();
                            paint.setTextSize(sizeStyle.getTextSize(this.tabsComponent.tabLayout.getContext()));
                            int layoutWidth = availableWidth - Spacing.x32.getValue();
                            // The title is laid out at its share minus Spacing.x32; wrapping to a
                            // second line marks the tab multiline.
                            StaticLayout staticLayout = new StaticLayout(title, paint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.2F, 0.0F, false);
                            multiline = staticLayout.getLineCount() > 1;
                        } else {
                            multiline = false;
                        }
                    } else {
                        multiline = true;
                    }
                }
            }

            // Stored in the field that MultilineTabCapture and TabModeCapture copy, so a later
            // capture through consumeState can start from this value.
            state.isSelectionPending = multiline;
            SmartTabView tabView = new SmartTabView(this.tabsComponent.tabLayout.getContext());
            tabView.build(new TabTextStyleUpdater(isSelected, this.tabsComponent, viewState, state));
            tabView.setId(-1);
            Components.addToContainer$default(tabView, tabWidth, null, 2, null);
            tab.setCustomView((android.view.View) null);
            tab.setCustomView(tab.getCustomView());
            tab.setCustomView(tabView.getView());
            tab.setCustomView(tab.getCustomView());
            ViewParent parent = tabView.getView().getParent();
            ViewGroup group;
            // The parent holding the custom view gets zero padding and a selectable background.
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }

            if (group != null) {
                AppUtils.setPaddingHv(group, Spacing.x0, Spacing.x0);
                AppUtils.setSelectableBackground(group, true);
                ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
                LinearLayout.LayoutParams params;
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }

                // Only LinearLayout params are replaced. They keep their height and take width and
                // weight from TabWidthUpdater, so a MATCH_PARENT tab in fixed mode ends up with
                // width 0 and weight 1.
                if (params != null) {
                    IntRef widthRef = new IntRef();
                    FloatRef weightRef = new FloatRef();
                    this.tabsComponent.consumeState(new TabWidthUpdater(widthRef, tabWidth, weightRef));
                    group.setLayoutParams(new LinearLayout.LayoutParams(widthRef.element, params.height, weightRef.element));
                }
            }
        }

        // Without ViewPager setup the state's selected index is applied once all tabs exist. With
        // it, the selection read from the layout is left as it is.
        if (!this.tabsComponent.tabLayout.getSetupFromViewPager()) {
            this.tabsComponent.tabLayout.selectTab(selectedIndex, false);
        }

        state.isFrozen = false;
        return Unit.INSTANCE;
    }

    public TabsRebuilder(TabsComponent tabsComponent) {
        super(1);
        this.tabsComponent = tabsComponent;
    }
}
