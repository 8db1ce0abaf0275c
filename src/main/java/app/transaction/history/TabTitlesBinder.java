/*
 * Fills a tab bar state with one SmartTabView.DefaultState per title, in the order of tabTitles.
 * The new list replaces the state's items rather than extending them.
 */
package app.transaction.history;

import java.util.ArrayList;
import java.util.List;

import app.tabs.bar.SmartTabView;
import app.tabs.item.BaseTabItem;
import app.tabs2.TabsComponent;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabTitlesBinder extends Lambda<Unit> implements Function1<TabsComponent.TabState, Unit> {
    public final List<String> tabTitles;

    public TabTitlesBinder(List<String> tabTitles) {
        super(1);
        this.tabTitles = tabTitles;
    }

    @Override
    public Unit invoke(TabsComponent.TabState o) {
        TabsComponent.TabState state = o;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        Iterable titles = this.tabTitles;
        // The initial capacity is the title count when tabTitles is a Collection, otherwise 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
        for (String title : (Iterable<String>) titles) {
            // Each tab gets a new state object, so tabs never share a mutable item.
            BaseTabItem.ViewState item = new SmartTabView.DefaultState();
            item.title = title;
            list.add(item);
        }

        // An empty title list leaves the tab bar with no items.
        state.items = list;
        return Unit.INSTANCE;
    }
}
