/*
 * Shared Function1 that resets the StatefulContainerComponent it is given through resetState. A
 * WalletView, for instance, drops its bound WalletState and stops all four of its shimmers.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewResetter extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final ViewResetter INSTANCE = new ViewResetter();

    @Override
    public Unit invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }

    public ViewResetter() {
        super(1);
    }
}
