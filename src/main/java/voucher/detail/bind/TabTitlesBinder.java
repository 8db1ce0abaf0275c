/*
 * Fills a tab bar's state from a list of titles captured at construction. Each title becomes one
 * default tab item, in list order, and the resulting list replaces the state's items.
 */
package voucher.detail.bind;

import app.tabs.bar.SmartTabView;
import app.tabs.item.BaseTabItem;
import app.tabs2.TabsComponent;

import java.util.ArrayList;
import java.util.List;

public final class TabTitlesBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> tabTitles;

    @Override
    public final Object invoke(Object obj) {
        SmartTabView.State tabState = (SmartTabView.State)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabState, "$this$bind");
        Iterable<String> iterable = tabTitles;
        // The list is presized to the title count when the titles form a collection, otherwise to
        // 10. An empty title list yields an empty item list.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            BaseTabItem.ViewState defaultState = new TabsComponent.DefaultState();
            defaultState.title = str;
            list.add(defaultState);
        }
        tabState.setItems(list);
        return kotlin.Unit.INSTANCE;
    }

    public TabTitlesBinder(List<String> list) {
        super(1);
        this.tabTitles = list;
    }
}
