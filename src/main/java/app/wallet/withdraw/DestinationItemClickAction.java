package app.wallet.withdraw;

import android.view.View;

import core.Unit;

import functions.Function1;
import functions.Function2;

import lambdas.LambdaBase;

import runtime.Intrinsics;

import app.withdrawal.WithdrawalMethod;

/**
 * Click handler for one destination row. It captures the item and its position when the row is
 * bound.
 */
public final class DestinationItemClickAction extends LambdaBase implements Function1 {
    public final WithdrawDestinationAdapter adapter;
    public final WithdrawalMethod destinationItem;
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
        // The adapter callback is read at click time, so a callback set after binding still
        // applies. With no callback set, the click is ignored.
        Function2<WithdrawalMethod, Integer, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.destinationItem, Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
