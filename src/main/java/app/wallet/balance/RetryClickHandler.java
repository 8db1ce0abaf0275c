/*
 * Click callback that forwards each click to the onClick of the ItemState it holds, and does
 * nothing when that onClick is null.
 */
package app.wallet.balance;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final BalanceHistoryItemView.ItemState state;

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // onClick is read on every click, so later assignments to it take effect.
        Function0<Unit> onClick = state.onClick;
        if (onClick != null) {
            onClick.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public RetryClickHandler(BalanceHistoryItemView.ItemState itemState) {
        super(1);
        this.state = itemState;
    }
}
