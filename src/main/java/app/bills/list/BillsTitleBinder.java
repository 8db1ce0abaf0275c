/*
 * Configures the nav bar for the bills product list. It installs a back handler for the fragment
 * and sets the title from the fragment's category code, followed by a space and the bills resource
 * string.
 */
package app.bills.list;

import app.navbar.NavBarView;
import app.text.StringFormat;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BillsTitleBinder extends Lambda implements Function1 {

    public final BillsProductListFragment fragment;

    // NavBarState.() -> Unit
    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState receiver = (NavBarView.NavBarState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$bind");

        receiver.backClickHandler = new BackClickHandler(this.fragment);

        String categoryName = this.fragment.categoryCode;
        // The code is capitalized first, so a code of water becomes Water before the space and
        // resource text; a null code is passed on as null.
        receiver.titleState.text = (StringFormat.format(categoryName == null ? null : kotlin.text.StringsKt.capitalize(categoryName), " ", this.fragment.getString(R.string.shared_res_bills)));
        return Unit.INSTANCE;
    }

    public BillsTitleBinder(BillsProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
