/*
 * Click handler that runs only when the account fragment sits inside a parent fragment; otherwise
 * it does nothing. For a logged-in session it asks the view model to start its app bridge and
 * marks a logout as pending. It then logs a verification-status analytics event against the KYC
 * entry route path. If the parent fragment has a context, it opens the help page through the card
 * actions view, using the parent's navigation controller. Every branch returns Unit.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;
import com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel;

import app.verification.model.AnalyticsEvent;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;

public final class AccountNavigateClick extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // Only the clicked view's non-null check matters; its value is never read afterwards.
        Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            AccountViewModel viewModel = this.fragment.requireViewModel();
            // The bridge start and the pendingLogout flag apply only to a logged-in session; a
            // logged-out session skips straight to the analytics event.
            if (viewModel.session.isLoggedIn()) {
                viewModel.appBridge.start();
                viewModel.pendingLogout = true;
            }

            AnalyticsEvent.VerificationStatus event = AnalyticsEvent.VerificationStatus.INSTANCE;
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            // The event is logged before the context check, so it is recorded even when navigation
            // is skipped for lack of a context.
            viewModel.logEvent(event, ScreenRoutes.kycEntry.getPath());
            Context context = parentFragment.getContext();
            if (context != null) {
                CardActionsView actionsView = viewModel.cardActions;
                // The controller is looked up from the parent fragment, not from this fragment, so
                // navigation runs in the parent's host graph.
                NavController navController = NavHostFragment.findNavController(parentFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                actionsView.openHelpPage(context, navController);
                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public AccountNavigateClick(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
