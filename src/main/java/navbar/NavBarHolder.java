/*
 * Holds one lazily built NavBar, which the supplied factory creates from a Context and which stays
 * cached until destroy. requireNavBar only returns the cached instance and throws before the first
 * creation. getOrCreate, get and getView build the bar on demand. The destroyed flag only changes
 * the error text when no bar can be produced.
 */
package navbar;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public class NavBarHolder<M extends NavBar> {
    public M navBar;
    public boolean destroyed;

    public Function1<? super Context, ? extends M> factory;

    public NavBarHolder(Function1<? super Context, ? extends M> factory) {
        this.factory = factory;
    }

    public final M requireNavBar() {
        M navBar = this.navBar;
        if (navBar == null) throw new IllegalStateException("Please use get(Context) instead");

        return navBar;
    }

    public final M getOrCreate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        M navBar = this.navBar;

        // A cached bar is returned as it is, and the context of later calls is ignored.
        if (navBar != null) return navBar;

        if (this.navBar == null && factory != null) {
            this.navBar = factory != null ? (M) factory.invoke(context) : null;
            if (this.navBar != null) {
                destroyed = false;
                return this.navBar;
            }
        }

        throw new IllegalStateException(destroyed ? "NavBar already destroyed, are you trying to get navBar from different thread?"
                : "NavBar still not initialized, make sure to call initialize(Context) first.");
    }

    /** The name callers and requireNavBar's message use for getOrCreate. */
    public final M get(Context context) {
        return getOrCreate(context);
    }

    public final M getView(Context context) {
        return getOrCreate(context);
    }

    /**
     * The factory is kept, so the next getOrCreate builds a fresh bar.
     */
    public final void destroy() {
        navBar = null;
        destroyed = true;
    }
}
