/*
 * Stateless singleton lambda that calls resetState2 on the given StatefulContainerComponent and
 * returns Unit. INSTANCE is shared, so callers need no new object per use.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;

public final class ResetStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        it.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
