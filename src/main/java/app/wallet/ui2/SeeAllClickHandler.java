package app.wallet.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet list's "See all" row (shown when more than five entries came back): it logs the see-all
 * click, then opens the full balance history, with the referrer the wallet was opened with.
 */
public final class SeeAllClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletFragment this$0;

    public SeeAllClickHandler(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        WalletViewModel walletViewModel = this.this$0.getViewModel();
        walletViewModel.trackClick(WalletClickAction.SeeAllAction.instance, ScreenRoutes.walletHistory.getName());
        Bundle bundle = new Bundle();
        if (walletViewModel.entryPoint.screen() != null) {
            bundle.putString("referrer_screen", walletViewModel.entryPoint.screen());
        }
        if (walletViewModel.entryPoint.referrer() != null) {
            bundle.putString("referrer_url", walletViewModel.entryPoint.referrer());
        }
        NavHostFragment.findNavController(this.this$0).navigate(R.id.action_balanceHistoryFragment, bundle);
        return Unit.INSTANCE;
    }
}
