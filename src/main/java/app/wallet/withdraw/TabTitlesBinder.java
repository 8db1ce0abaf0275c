/*
 * Builds one default tab item per title, in list order, and replaces the tab component's items
 * with them.
 */
package app.wallet.withdraw;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.tabs.bar.SmartTabView;

import app.tabs.item.BaseTabItem;

import app.tabs2.TabsComponent;

public final class TabTitlesBinder extends Lambda implements Function1 {
    public final List<String> tabTitles;

    public TabTitlesBinder(List<String> list) {
        super(1);
        this.tabTitles = list;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        TabsComponent.TabState tabState = (TabsComponent.TabState) obj;
        Intrinsics.checkNotNullParameter(tabState, "$this$bind");
        Iterable iterable = this.tabTitles;
        // collectionSizeOrDefault gives the list's size as the initial capacity; 10 is used only
        // for iterables whose size is unknown.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String title : (Iterable<String>) iterable) {
            BaseTabItem.ViewState item = new SmartTabView.DefaultState();
            item.title = title;
            arrayList.add(item);
        }
        // An empty title list still produces an empty item list, which is passed to updateItems.
        tabState.updateItems(arrayList);
        return Unit.INSTANCE;
    }
}
