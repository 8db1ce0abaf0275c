/*
 * Click callback that takes one View argument and holds a WalletSummaryState. When invoked with a
 * non-null view it calls that state's onRefreshClick, then returns Unit.
 */
package app.carousel;

import android.view.View;

public final class OnSecondActionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WalletSummaryView.WalletSummaryState $state;

    public Object invoke(Object p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)p1, "it");
        this.$state.onRefreshClick.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public OnSecondActionClick(WalletSummaryView.WalletSummaryState p1) {
        super(1);
        this.$state = p1;
    }
}
