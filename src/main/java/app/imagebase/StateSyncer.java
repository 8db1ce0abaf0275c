/*
 * Shared stateless updater that copies the state's action button style into its back button style.
 * Afterwards, a MenuDiffChecker run on an unfocused state finds the two styles equal and does not
 * flag a diff for that reason.
 */
package app.imagebase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StateSyncer extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public static final StateSyncer INSTANCE = new StateSyncer();

    public StateSyncer() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State state) {
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.setBackButtonStyle(state.getActionButtonStyle());
    }
}
