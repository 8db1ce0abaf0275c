/*
 * Adapts the nav bar's one-argument item click to a no-argument listener, dropping the clicked
 * item.
 */
package app.notification4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Forwards a navigation bar menu item click to the optional listener. */
public final class NavBarMenuClick extends Lambda implements Function1 {
    public final Function0<Unit> navBarMenuClickListener;

    @Override
    public Object invoke(Object item) {
        Function0<Unit> listener = navBarMenuClickListener;
        // A null listener makes the click a no-op instead of a NullPointerException.
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }

    public NavBarMenuClick(Function0<Unit> listener) {
        super(1);
        this.navBarMenuClickListener = listener;
    }
}
