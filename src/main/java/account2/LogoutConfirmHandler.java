/*
 * Runs when the user confirms logout in the account screen's dialog. It records a logout analytics
 * event, closes the dialog, and ends the session through the view model's session manager. It then
 * opens the view model's destination as a web page using the fragment's navigation controller. It
 * is a one-argument Kotlin function object, so the dialog calls invoke with itself as the
 * argument.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog2.ActionDialog;
import app.verification.model.AnalyticsEvent;
import app.dialog.DialogFactory;
import app.navigation.actions.UrlNavigator;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;
import com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel;

import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmHandler extends Lambda implements Function1 {
    public final AccountFragment accountScreen;

    public LogoutConfirmHandler(AccountFragment accountFragment) {
        super(1);
        this.accountScreen = accountFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the dialog whose button was pressed; the cast means any other type
        // raises ClassCastException.
        DialogFactory dialogFactory = (ActionDialog) obj;
        Intrinsics.checkNotNullParameter(dialogFactory, "it");
        accountScreen.requireViewModel().trackEvent(
                AnalyticsEvent.Logout.INSTANCE,
                ScreenRoutes.homepageNonLogin.getName());
        dialogFactory.dialog.dismiss();
        accountScreen.requireViewModel().sessionManager.logout();
        AccountViewModel accountViewModel = accountScreen.requireViewModel();
        AccountFragment accountFragment = accountScreen;
        Intrinsics.checkNotNullParameter(accountFragment, "fragment");
        UrlNavigator urlNavigator = accountViewModel.urlNavigator;
        NavController navController = NavHostFragment.findNavController(accountFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Both the URL and the title come from the view model's destination. This runs after
        // logout, so the page opens with the session already ended.
        urlNavigator.navigateToWebPage(navController, accountViewModel.destination.getUrl(), accountViewModel.destination.getTitle());
        return Unit.INSTANCE;
    }
}
