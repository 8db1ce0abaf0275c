/*
 * Invokes resetState on the given StatefulContainerComponent and returns Unit. It keeps no data,
 * so every caller can share the one INSTANCE.
 */
package app.voucher.dialog;

import app.ui.component.StatefulContainerComponent;

public final class ListResetActionB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ListResetActionB INSTANCE = new ListResetActionB();

    public ListResetActionB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Null input fails this check with an exception naming "it", so resetState is skipped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
