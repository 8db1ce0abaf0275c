/*
 * Configures a nav bar state for the bills product list. It puts the stored action text on the
 * action button. It also attaches a BillsClickHandler for the same fragment, so a tap runs that
 * handler's branching on login and KYC state.
 */
package app.bills.list;

import app.imagebase.SearchNavBar;
import app.navbar.NavBarView;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionButtonBinder extends Lambda implements Function1 {

    public final String actionText;
    public final BillsProductListFragment fragment;

    @Override
    public Object invoke(Object receiver) {
        SearchNavBar.State receiver2 = (NavBarView.NavBarState) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "$this$bind");
        // A new handler is built on each invocation. It holds only the fragment and reads the view
        // model when tapped.
        receiver2.setActionButton(actionText, new BillsClickHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public ActionButtonBinder(String str, BillsProductListFragment fragment) {
        super(1);
        this.actionText = str;
        this.fragment = fragment;
    }
}
