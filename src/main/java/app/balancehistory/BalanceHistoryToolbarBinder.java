/*
 * Configures the balance history toolbar state. Its back action becomes a BalanceHistoryBackClick
 * built from the same fragment and context, and its title comes from the wallet_balance_history
 * string resource.
 */
package app.balancehistory;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.navbar.NavBarView;

public final class BalanceHistoryToolbarBinder extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;

    public BalanceHistoryToolbarBinder(BalanceHistoryFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    public final Context context;

    @Override
    public Object invoke(Object p1) {
        invoke((NavBarView.NavBarState)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(NavBarView.NavBarState $this$bind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // A new click handler is made on each bind, and it always carries the fragment and context
        // this binder was built with.
        $this$bind.backClick = new BalanceHistoryBackClick(fragment, context);
        $this$bind.titleState.text = fragment.getString(R.string.wallet_balance_history);
    }
}
