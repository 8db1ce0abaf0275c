package factories;

import android.content.Context;

import app.route.RouteBuilder;
import app.ui.shimmer.BorderedView;

/** Shrinker outline (the name is the shrinker's): a new shimmer bar with the given view id. */
public final class CheckoutVoucherViewModel {
    private CheckoutVoucherViewModel() {
    }

    public static BorderedView createBorderedView(Context context, int id) {
        return RouteBuilder.createBorderedView(context, id);
    }
}
