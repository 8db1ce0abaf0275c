package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel;

/**
 * The view models that Hilt's factory creates for the screens, each from the app graph's objects
 * and the screen's saved state (the hand-written counterpart of the generated view-model map).
 */
final class ViewModels {
    static final Class<?>[] TYPES = {
            // Part: start and home (issue 7).
            ValuePropositionViewModel.class,
            // Part: account and KYC (issue 8).
            // AccountJobsTest
            com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel.class,

            // Part: wallet (issue 9).

            // Part: products and checkout (issue 10).

            // Part: history, documents, price list, notifications (issue 11).

    };

    private ViewModels() {
    }

    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        if (type == ValuePropositionViewModel.class) {
            return new ValuePropositionViewModel(handle, graph.homePref(), graph.sessionPref(), graph.screenNavigator(), graph.eventSender(), graph.clock());
        }
        // Part: start and home (issue 7).

        // Part: account and KYC (issue 8).

        // AccountJobsTest
        if (type == com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel(handle, new router.AppRouter() {
            }, graph.homeNavigator(), graph.homeNavigator(), new app.validation.PhoneValidator(), graph.eventSender(), graph.sessionPref());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel(FirebaseModule.provideErrorReporter(),
                    graph.loginUseCase(), graph.getUserInfoUseCase(), graph.homeNavigator(), graph.homeNavigator(), new app.otp.OtpNavigator(),
                    graph.deepLinkRouter(), graph.eventSender(), graph.sessionPref(), new app.holder2.Holder(graph.otpRepository()),
                    new app.navigation2.LoadingCounter());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel(graph.homeNavigator(), graph.sessionPref(), graph.faqRepository());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel(graph.homeNavigator(), new app.navigation2.BrowserNavigator());
        }

        // Part: wallet (issue 9).

        // Part: products and checkout (issue 10).

        // Part: history, documents, price list, notifications (issue 11).

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
