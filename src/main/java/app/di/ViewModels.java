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
            com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.class,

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
        if (type == com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel(handle, graph.homeNavigator(), new app.otp.OtpNavigator(),
                    new app.account.usecase.OwnerAndDependency(graph.accountRepository(), graph.session()), new app.navigation2.LoadingCounter(),
                    new app.validation.FullNameValidator(), graph.eventSender(), graph.sessionPref(), FirebaseModule.provideErrorReporter(),
                    FirebaseModule.provideErrorReporter(), FirebaseModule.provideErrorReporter(), graph.accountPref(), graph.session(), graph.session());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel.class) {
            return new com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel(
                    new app.account.usecase.OwnerHolder(graph.accountRepository()), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.class) {
            com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle kycToggle =
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(FirebaseModule.provideAnalytics());
            return new com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel(graph.homeNavigator(),
                    new app.navigation2.BrowserNavigator(), graph.homeNavigator(), new app.navigation2.KycNavigator(new app.navigation2.BrowserNavigator(),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(FirebaseModule.provideAnalytics()), kycToggle),
                    graph.session(), null, graph.accountPref(), new app.usecase.GetKycStatusUseCase(new app.repository.KycRepositoryImpl(
                    () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.KycApi.class)), graph.accountPref()), kycToggle,
                    new app.navigation2.LoadingCounter(), FirebaseModule.provideErrorReporter(), graph.sessionPref(), graph.eventSender());
        }

        // Part: wallet (issue 9).

        // Part: products and checkout (issue 10).

        // Part: history, documents, price list, notifications (issue 11).

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
