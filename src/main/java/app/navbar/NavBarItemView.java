package app.navbar;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One item of the search bar's menu: a nav-bar item (BadgedNavBarItem) bound from a State the menu
 * binders fill. The bar's colour option and focus become the item's tint.
 */
public final class NavBarItemView extends BadgedNavBarItem {
    public NavBarItemView(Context context) {
        super(context);
    }

    public final void setClickListener(Function1<? super View, Unit> listener) {
        setOnClick(listener);
    }

    public final void bind(State state) {
        state.tint = state.option;
        state.tintEnabled = state.hasFocus;
        setState(state);
    }
}
