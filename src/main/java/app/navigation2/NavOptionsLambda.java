package app.navigation2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.rensavan.smartsari.R;

import fw.l_2;

import gw.j;

/**
 * Holds no state, so one shared INSTANCE serves every checkout navigation.
 */
public final class NavOptionsLambda extends j implements l_2 {
    public static final NavOptionsLambda INSTANCE = new NavOptionsLambda();

    public NavOptionsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        fs.b_2.H0(navOptionsBuilder, "$this$navOptions");
        NavOptions.Builder builder = navOptionsBuilder.a;
        // enter, exit, pop-enter and pop-exit animations
        builder.d = R.anim.nav_transaction_enter;
        builder.e = R.anim.nav_checkout_exit;
        // Only the forward pair uses custom resources. The pop pair stays at -1.
        builder.f = -1;
        builder.g = -1;
        return uv.l_2.a;
    }
}
