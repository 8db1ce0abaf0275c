/*
 * Click listener for one destination row. It captures the adapter, the row's withdrawal method and
 * its position when the row is bound, and forwards them to the adapter's item-click callback.
 */
package app.wallet.withdraw;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.withdrawal.WithdrawalMethod;

public final class DestinationItemClickAction extends Lambda implements Function1 {
    public final WithdrawDestinationAdapter adapter;
    public final WithdrawalMethod destinationItem;
    /**
     * This is the position captured at bind time; it is not looked up again when the click
     * arrives.
     */
    public final int position;

    public DestinationItemClickAction(WithdrawDestinationAdapter withdrawDestinationAdapter, WithdrawalMethod withdrawalMethod, int i) {
        super(1);
        this.adapter = withdrawDestinationAdapter;
        this.destinationItem = withdrawalMethod;
        this.position = i;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // onItemClick is read at click time, so a callback set or cleared after binding is
        // honoured. When no callback is set, the click does nothing.
        Function2<WithdrawalMethod, Integer, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.destinationItem, Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
