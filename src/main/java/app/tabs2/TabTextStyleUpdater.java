/*
 * Fills the ViewState builder that SmartTabView.build passes in for one tab, combining styling
 * that depends on selection from TabsComponent with data from the item.
 */
package app.tabs2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.tabs.item.BaseTabItem;
import kotlin.Unit;

/**
 * Builds the update for each tab view item (text color, alpha, title, badge, icons).
 */
public final class TabTextStyleUpdater extends Lambda implements Function1 {
    public final boolean isSelected;
    public final TabsComponent tabsComponent;
    public final BaseTabItem.ViewState state;
    public final TabsComponent.TabState tabState;

    @Override
    public final Object invoke(Object o) {
        BaseTabItem.ViewState builder = (BaseTabItem.ViewState) o;
        // Selection picks both values: the selected text color and selectedIconAlpha for the
        // current tab, and the normal text color and unselectedIconAlpha for the other tabs.
        builder.badgeColor = this.isSelected ? this.tabsComponent.tabLayout.getSelectedTabTextColor() : this.tabsComponent.tabLayout.getNormalTabTextColor();
        builder.alpha = this.isSelected ? this.tabsComponent.selectedIconAlpha : this.tabsComponent.unselectedIconAlpha;
        BaseTabItem.ViewState source = this.state;
        builder.title = source.title;
        builder.badgeCount = source.badgeCount;
        // The badge background comes from the tab state's style provider, not from the item; the
        // icons and max lines below are copied from the item unchanged.
        builder.badgeBackground = this.tabState.styleProvider.getStyle();
        source = this.state;
        builder.iconLeftImage = source.iconLeftImage;
        builder.iconRightImage = source.iconRightImage;
        builder.maxLines = source.maxLines;
        return Unit.INSTANCE;
    }

    public TabTextStyleUpdater(boolean isSelected, TabsComponent tabsComponent, BaseTabItem.ViewState state, TabsComponent.TabState tabState) {
        super(1);
        this.isSelected = isSelected;
        this.tabsComponent = tabsComponent;
        this.state = state;
        this.tabState = tabState;
    }
}
