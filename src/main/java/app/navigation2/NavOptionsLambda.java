/*
 * A shared, stateless options builder that gives a navigation the checkout-style enter and exit
 * animations. TransactionNavigator uses it for navigations that leave a checkout screen.
 */
package app.navigation2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavOptionsLambda extends Lambda implements Function1 {
    public static final NavOptionsLambda INSTANCE = new NavOptionsLambda();

    public NavOptionsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
        navOptionsBuilder.anim(builder -> {
        // enter, exit, pop-enter and pop-exit animations
        builder.setEnter(R.anim.nav_transaction_enter);
        builder.setExit(R.anim.nav_checkout_exit);
        // -1 is the anim builder's unset value, so popping back plays no custom animation
        // resource.
        builder.setPopEnter(-1);
        builder.setPopExit(-1);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
