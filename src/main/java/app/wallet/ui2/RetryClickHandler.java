/*
 * Handles the retry click: it tracks a refresh event, marks the view model as refreshing, and asks
 * it to reload.
 */
package app.wallet.ui2;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletFragment this$0;

    public RetryClickHandler(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.this$0.getViewModel().trackClick(WalletClickAction.RefreshAction.instance);
        WalletViewModel walletViewModel = this.this$0.getViewModel();
        // The flag is set only when it is not already on, so a repeated tap does not set it again,
        // while reload still runs on every tap.
        if (!walletViewModel.state.refreshing) {
            walletViewModel.setRefreshing(true);
        }
        walletViewModel.reload();
        return Unit.INSTANCE;
    }
}
