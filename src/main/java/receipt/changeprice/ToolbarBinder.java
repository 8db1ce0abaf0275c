/*
 * Binds the navigation bar of the change-price screen. It sets the title from the change-price
 * title string and installs a BackClickHandler, which reports the back action and then navigates
 * back.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.navbar.NavBarView;
import kotlin.Unit;

public final class ToolbarBinder extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o) {
        NavBarView.NavBarState state = (NavBarView.NavBarState) o;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        // Each bind creates a new handler, and every handler holds the same fragment.
        state.onBackClick = new BackClickHandler(fragment);

        String title = fragment.getString(com.rensavan.smartsari.R.string.receipt_change_price_title);
        state.titleState.text = title;
        return Unit.INSTANCE;
    }

    public ToolbarBinder(ReceiptChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
