/*
 * Fills the navigation bar with a title and an action button, wiring the button to a
 * TitleActionClickHandler for the same fragment.
 */
package app.ui;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;

import app.navbar.NavBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleActionBinder extends Lambda implements Function1 {
    public final String $title;
    public final String $actionText;
    public final PriceListFragment this$0;

    public TitleActionBinder(String str, String str2, PriceListFragment priceListFragment) {
        super(1);
        this.$title = str;
        this.$actionText = str2;
        this.this$0 = priceListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) obj;
        navBarState.titleState.text = this.$title;
        // The button's label comes from $actionText; its click later routes users to registration
        // or verification depending on their login and KYC state.
        navBarState.setActionButton(this.$actionText, new TitleActionClickHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
