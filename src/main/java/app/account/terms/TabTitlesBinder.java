/*
 * Turns a list of tab titles into tab item states and pushes them into a TabsComponent.TabState
 * when invoked as its bind block. Each title becomes one SmartTabView.DefaultState, in the same
 * order. The whole list then replaces the items through updateItems.
 */
package app.account.terms;

import app.tabs.bar.SmartTabView;
import app.tabs.item.BaseTabItem;
import app.tabs2.TabsComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TabTitlesBinder extends Lambda<Unit> implements Function1<TabsComponent.TabState, Unit> {

    public final List<String> tabTitles;

    @Override
    public Unit invoke(TabsComponent.TabState o) {
        TabsComponent.TabState $this$bind = o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        Iterable<String> titles = this.tabTitles;
        // collectionSizeOrDefault returns the size of a collection, so three titles give a list
        // with capacity 3. The fallback of 10 applies only to iterables that are not collections.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
        for (String title : titles) {
            BaseTabItem.ViewState item = new SmartTabView.DefaultState();
            item.title = title;
            list.add(item);
        }
        $this$bind.updateItems(list);
        return Unit.INSTANCE;
    }

    public TabTitlesBinder(List<String> tabTitles) {
        super(1);
        this.tabTitles = tabTitles;
    }
}
