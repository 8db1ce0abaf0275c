/*
 * Applies a stored update function to a stateful container component through updateState. The same
 * update is applied to whichever component is passed in.
 */
package app.notification4;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStateAction extends Lambda implements Function1 {
    
    /**
     * This is the update passed to updateState on each call. It is stored at construction but not
     * run then.
     */
    public final Function1 state;
    
    public SetStateAction(Function1 state) {
        super(1);
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object p1) {
        p1 = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(p1, "it");
        ((StatefulContainerComponent) p1).updateState(this.state);
        return Unit.INSTANCE;
    }
}
