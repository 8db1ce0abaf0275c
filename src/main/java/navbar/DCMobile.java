package navbar;

import android.content.Context;

import app.navbar.NavBarView;

/**
 * The checkout screens' nav bar: the plain nav bar, which their bind lambdas (BindActionsLambda)
 * fill with the checkout title, the back icon and the help action.
 */
public final class DCMobile extends NavBarView {
    public DCMobile(Context context) {
        super(context);
    }
}
