/*
 * Sets the price-list navigation bar's title from a string resource and installs a
 * BackClickHandler for this fragment as its back action.
 */
package app.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;

import app.navbar.NavBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBinder extends Lambda implements Function1 {
    public final PriceListFragment this$0;

    public ToolbarBinder(PriceListFragment priceListFragment) {
        super(1);
        this.this$0 = priceListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) obj;
        navBarState.titleState.text = this.this$0.getString(R.string.shared_res_price_list);
        // Each bind installs a new handler tied to this fragment, which logs the back click before
        // leaving the screen.
        navBarState.onBackClick = new BackClickHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
