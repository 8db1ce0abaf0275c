/*
 * Shared Function1 that calls resetState on the StatefulContainerComponent it receives. On a
 * WalletView, for example, that clears the current and bound states and stops all four shimmers.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewDisposer extends Lambda implements Function1 {

    public static final ViewDisposer INSTANCE = new ViewDisposer();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }

    public ViewDisposer() {
        super(1);
    }
}
