/*
 * Handles a click by tracking an add-balance event and then taking one of three paths from the
 * view model's state: an ineligibility dialog, direct navigation to the price screen, or a
 * verification task launched in the view model's scope on its dispatcher.
 */
package app.wallet.ui2;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import app.lifecycle.ViewModelScopes;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceDetailsClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletFragment this$0;

    public BalanceDetailsClickHandler(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The event is tracked before any eligibility check, so it is recorded even when the
        // dialog path is taken.
        this.this$0.getViewModel().trackClick(WalletClickAction.AddBalanceAction.instance, ScreenRoutes.walletAddBalance.getName());
        WalletViewModel walletViewModel = this.this$0.getViewModel();
        WalletFragment fragment = this.this$0;
        // Top-up eligibility is checked first; an ineligible user sees the dialog whatever the
        // verification status is.
        if (!walletViewModel.eligibility.isTopUpEligible()) {
            walletViewModel.showIneligibleDialog(fragment);
        } else if (Intrinsics.areEqual(walletViewModel.accountVerification.getStatus(), "verified")) {
            NavController controller = NavHostFragment.findNavController(fragment);
            // The second argument is null and the current screen name and referrer come from the
            // view model's route provider.
            walletViewModel.navigator.navigateToPrice(controller, null, walletViewModel.routeProvider.getScreenName(), walletViewModel.routeProvider.getReferrer());
        } else {
            // Accounts that are not verified yet are handled in a background task
            CoroutineUtils.launch(ViewModelScopes.scopeOf(walletViewModel), walletViewModel.dispatcher, 0, new TopUpVerificationTask(walletViewModel, this.this$0, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
