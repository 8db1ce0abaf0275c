package app.account.terms;

import app.tabs.bar.SmartTabView;
import app.tabs.item.TabItemView;
import app.tabs2.TabsComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TabTitlesBinder extends Lambda implements Function1 {

    public final List<String> tabTitles;

    @Override
    public Object invoke(Object o) {
        TabsComponent.TabState $this$bind = (TabsComponent.TabState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        Iterable<String> titles = this.tabTitles;
        // Presized to the title count, or to 10 when the iterable is not a Collection. One tab per
        // title keeps list order, and an empty list gives no tabs.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
        for (String title : titles) {
            TabItemView.BaseTabItem item = new SmartTabView.State();
            item.title = title;
            list.add(item);
        }
        $this$bind.setItems(list);
        return Unit.INSTANCE;
    }

    public TabTitlesBinder(List<String> tabTitles) {
        super(1);
        this.tabTitles = tabTitles;
    }
}
