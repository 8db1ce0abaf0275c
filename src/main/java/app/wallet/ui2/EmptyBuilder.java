/*
 * Supplies a no-op state initializer for a top-up limit list view: it only rejects a null state
 * and leaves every field unchanged.
 */
package app.wallet.ui2;

import app.wallet.balance.TopupLimitListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBuilder extends Lambda<Unit> implements Function1<TopupLimitListView.TopupLimitListState, Unit> {
    /**
     * Holding no state, a single shared instance is reused by every caller.
     */
    public static final EmptyBuilder INSTANCE = new EmptyBuilder();

    public EmptyBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TopupLimitListView.TopupLimitListState topupLimitListState) {
        Intrinsics.checkNotNullParameter(topupLimitListState, "$this$create");
        return Unit.INSTANCE;
    }
}
