package navbar;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** A NavBarHolder under the name the checkout screens build it by: the nav bar is made on first use. */
public class NavBarLazyHolder<M extends NavBar> extends NavBarHolder<M> {
    public NavBarLazyHolder(Function1<? super Context, ? extends M> factory) {
        super(factory);
    }
}
