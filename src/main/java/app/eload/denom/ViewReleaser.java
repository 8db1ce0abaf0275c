/*
 * Shared Function1 that calls resetState on the given StatefulContainerComponent. For a WalletView
 * this clears its state references and stops the shimmer on its four placeholder blocks.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewReleaser extends Lambda implements Function1 {

    public static final ViewReleaser INSTANCE = new ViewReleaser();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.resetState();
        return Unit.INSTANCE;
    }

    public ViewReleaser() {
        super(1);
    }
}
