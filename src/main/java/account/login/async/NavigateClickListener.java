/*
 * Handles the skip action. It records a skip analytics event through the view model, then opens a
 * web page through the fragment's navigation controller. The page address and title come from the
 * view model's device info.
 */
package account.login.async;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.UrlNavigator;
import app.verification.model.AnalyticsEvent;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NavigateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountRouterFragment this$0;

    public NavigateClickListener(AccountRouterFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull View it) {
        // The event is tracked before navigation starts, so it is recorded even if navigation then
        // throws.
        this.this$0.getViewModel().trackLoginRegisterClick(AnalyticsEvent.Skip.INSTANCE);
        AccountRouterViewModel model = this.this$0.getViewModel();
        AccountRouterFragment accountRouterFragment = this.this$0;
        UrlNavigator urlNavigator = model.accountRepository;
        // findNavController throws if the fragment is not inside a navigation host.
        NavController navController = NavHostFragment.findNavController(accountRouterFragment);
        urlNavigator.navigateToWebPage(navController, model.deviceInfo.getUrl(), model.deviceInfo.getTitle());
        return Unit.INSTANCE;
    }
}
