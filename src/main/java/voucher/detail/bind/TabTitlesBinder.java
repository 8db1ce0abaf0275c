package voucher.detail.bind;

import app.tabs.bar.SmartTabView;
import app.tabs.item.BaseTabItem;
import app.tabs2.TabsComponent;

import java.util.ArrayList;
import java.util.List;

public final class TabTitlesBinder extends gw.j implements fw.l_2 {
    public final List<String> tabTitles;

    @Override
    public final Object invoke(Object obj) {
        SmartTabView.State tabState = (SmartTabView.State)obj;
        fs.b_2.H0(tabState, "$this$bind");
        Iterable<String> iterable = tabTitles;
        // The list is presized from the titles and filled in their order, so the tab order matches
        // the list order.
        ArrayList list = new ArrayList(vv.i_2.J8(iterable, 10));
        for (String str : iterable) {
            // Each title gets its own DefaultState, so the items share no state; an empty list
            // sets no tabs.
            BaseTabItem.ViewState defaultState = new TabsComponent.DefaultState();
            defaultState.title = str;
            list.add(defaultState);
        }
        tabState.setItems(list);
        return uv.l_2.a;
    }

    public TabTitlesBinder(List<String> list) {
        super(1);
        this.tabTitles = list;
    }
}
