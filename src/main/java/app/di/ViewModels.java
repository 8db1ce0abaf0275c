/*
 * Builds each screen's view model by hand from an AppGraph and the screen's SavedStateHandle.
 * TYPES lists the classes this factory serves, and create finds the requested one by exact class
 * identity. It then calls that class's constructor with graph accessors, freshly built helpers and
 * coroutine dispatchers, and throws for any class it has no branch for. Objects made with new
 * inside a branch belong to that one view model, while shared ones come from the graph. The home
 * dashboard goes through homeViewModel, which also builds its section view models and assigns them
 * to the home model's fields after construction.
 */
package app.di;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel;

/**
 * The view models that Hilt's factory creates for the screens, each from the app graph's objects
 * and the screen's saved state (the hand-written counterpart of the generated view-model map).
 */
final class ViewModels {
    /**
     * Classes served by create, grouped by feature. create compares the requested class with ==,
     * so only an exact class that has its own branch there is built, and the order of this array
     * plays no part in that lookup. Two classes share the simple name InputOtpViewModel in
     * different packages, so entries are written with their full package names.
     */
    static final Class<?>[] TYPES = {
            // Start and home.
            ValuePropositionViewModel.class,
            // HomeJobsTest
            com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel.class,
            com.rensavan.smartsari.common.notification.NotificationSharedViewModel.class,
            com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel.class,
            // Account and KYC.
            // AccountJobsTest
            com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogViewModel.class,
            com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogViewModel.class,

            // KycTaxJobsTest
            com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel.class,
            com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel.class,
            // Wallet.
            // WalletJobsTest
            com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel.class,
            com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel.class,

            // Products and checkout.
            // GameBillsJobsTest
            com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel.class,
            com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel.class,
            com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel.class,
            com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel.class,
            app.dialog4.SelectionViewModel.class,
            ui.viewmodel.StateViewModel.class,

            // VoucherNotificationJobsTest
            com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel.class,

            // History, documents, price list, notifications.
            // HistoryJobsTest
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel.class,
            com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel.class,
            com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel.class,
            com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel.class,
            com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel.class,
            com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel.class,
            com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesViewModel.class,

            // VoucherNotificationJobsTest
            com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel.class,
            // KycTaxJobsTest
            com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel.class,
            com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel.class,
            com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel.class,
            // EloadJobsTest
            com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel.class,
            com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel.class,
            // History, documents, price list, notifications.

            // EloadJobsTest
            com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel.class,
    };

    /**
     * Never instantiated; the class only holds the static TYPES table and its factory methods.
     */
    private ViewModels() {
    }

    /**
     * Walks a chain of identity checks and returns a new view model from the first branch whose
     * class equals type. Nothing is cached, so each call builds a new view model and new instances
     * of everything its branch creates with new. Arguments are positional and must follow each
     * constructor's parameter order, which is why one accessor sometimes appears in several slots,
     * once for each parameter it fills. handle reaches only the view models whose constructors
     * take it.
     */
    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        // Checked before the grouped branches; the class is imported, so it is named without its
        // package.
        if (type == ValuePropositionViewModel.class) {
            // The onboarding's last page goes home (the screen name and url as the referrer args).
            app.navigation.actions.ScreenNavigator toHome = new app.navigation.actions.ScreenNavigator() {
                // The anonymous ScreenNavigator overrides navigateToDetail alone and captures
                // graph, so the view model keeps graph reachable for as long as it holds this
                // navigator.
                @Override
                public void navigateToDetail(androidx.navigation.NavController navController, String referrerScreen, String referrerUrl, String requestKey) {
                    // referrerScreen and referrerUrl are passed through unchanged, and
                    // graph.homeNavigator() is looked up each time this runs rather than when the
                    // view model is created.
                    graph.homeNavigator().navigateToWebPage(navController, referrerScreen, referrerUrl);
                }
            };
            // homePref and sessionPref are separate arguments, and the clock comes from the graph,
            // so the time source is whatever AppGraph supplies.
            return new ValuePropositionViewModel(handle, graph.homePref(), graph.sessionPref(), toHome, graph.eventSender(), graph.clock());
        }
        // Start and home.

        // HomeJobsTest
        if (type == com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel.class) {
            // The tracker comes from AnalyticsModule's static provider rather than from graph;
            // every other argument apart from handle is a graph accessor.
            return new com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel(handle, graph.appUpdateHandler(), graph.miscNavigator(),
                    graph.checkUpdateUserConsentUseCase(), AnalyticsModule.provideTracker(), graph.eventSender(), graph.sessionPref(), graph.userTypeMapper());
        }
        if (type == com.rensavan.smartsari.common.notification.NotificationSharedViewModel.class) {
            // The same notificationCounts accessor fills two constructor parameters, and the main
            // dispatcher is the context it is given.
            return new com.rensavan.smartsari.common.notification.NotificationSharedViewModel(graph.notificationCounts(), graph.notificationCounts(), graph.sessionPref(), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel.class) {
            // Delegated because the home model also needs its section view models assigned onto it
            // after it is constructed.
            return homeViewModel(graph, handle);
        }

        // Account and KYC.

        // AccountJobsTest
        if (type == com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel.class) {
            // The anonymous AppRouter overrides nothing, so its methods keep their inherited
            // bodies; homeNavigator fills two parameters, and each view model gets its own new
            // PhoneValidator.
            return new com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel(handle, new router.AppRouter() {
            }, graph.homeNavigator(), graph.homeNavigator(), new app.validation.PhoneValidator(), graph.eventSender(), graph.sessionPref());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel.class) {
            // The error reporter comes from FirebaseModule, the OTP repository is wrapped in a new
            // Holder, and the OtpNavigator and LoadingCounter are new objects owned by this view
            // model alone.
            return new com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel(FirebaseModule.provideErrorReporter(),
                    graph.loginUseCase(), graph.getUserInfoUseCase(), graph.homeNavigator(), graph.homeNavigator(), new app.otp.OtpNavigator(),
                    graph.deepLinkRouter(), graph.eventSender(), graph.sessionPref(), new app.holder2.Holder(graph.otpRepository()),
                    new app.navigation2.LoadingCounter());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel.class) {
            // Built from graph objects alone: navigation, session preferences and the FAQ
            // repository.
            return new com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel(graph.homeNavigator(), graph.sessionPref(), graph.faqRepository());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel.class) {
            // The BrowserNavigator is a new object for each view model; homeNavigator is its only
            // graph dependency.
            return new com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel(graph.homeNavigator(), new app.navigation2.BrowserNavigator());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel.class) {
            // Argument order matters here: FirebaseModule.provideErrorReporter() fills three
            // consecutive slots and graph.session() the last two. OwnerAndDependency pairs
            // accountRepository with session, and the referral-code toggle reads homeRemoteConfig.
            return new com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel(handle, graph.homeNavigator(), new app.otp.OtpNavigator(),
                    new app.account.usecase.OwnerAndDependency(graph.accountRepository(), graph.session()), new app.navigation2.LoadingCounter(),
                    new app.validation.FullNameValidator(), graph.eventSender(), graph.sessionPref(), FirebaseModule.provideErrorReporter(),
                    FirebaseModule.provideErrorReporter(), FirebaseModule.provideErrorReporter(), graph.accountPref(), new app.support.ReferralCodeToggle(graph.homeRemoteConfig()), graph.session(), graph.session());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel.class) {
            // OwnerHolder wraps accountRepository, and the main dispatcher is the only context
            // given.
            return new com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel(
                    new app.account.usecase.OwnerHolder(graph.accountRepository()), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.class) {
            // Built before the constructor call so that the KycNavigator inside the arguments and
            // the AccountViewModel itself share one toggle instance; it reads
            // FirebaseModule.provideAnalytics().
            com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle kycToggle =
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(FirebaseModule.provideAnalytics());
            // Two separate BrowserNavigator objects are made, one for the view model and one
            // inside the KycNavigator. The KYC repository receives a lambda, so ApiProvider is
            // asked for the KycApi service only when that supplier is invoked, not while this
            // constructor runs.
            return new com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel(graph.homeNavigator(),
                    new app.navigation2.BrowserNavigator(), graph.homeNavigator(), new app.navigation2.KycNavigator(new app.navigation2.BrowserNavigator(),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(FirebaseModule.provideAnalytics()), kycToggle),
                    graph.session(), null, graph.accountPref(), new app.usecase.GetKycStatusUseCase(new app.repository.KycRepositoryImpl(
                    () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.KycApi.class)), graph.accountPref()), kycToggle,
                    new app.navigation2.LoadingCounter(), FirebaseModule.provideErrorReporter(), graph.sessionPref(), graph.eventSender());
        }

        if (type == com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogViewModel.class) {
            // The chat links from the remote config; opened outside the app by the misc navigator.
            return new com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogViewModel(
                    new app.support.CustomerSupportConfigSource(FirebaseModule.provideAnalytics()), graph.deepLinkRouter(), graph.miscNavigator());
        }
        if (type == com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogViewModel.class) {
            // Needs only the graph's screen navigator.
            return new com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogViewModel(graph.screenNavigator());
        }

        // KycTaxJobsTest
        if (type == com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel.class) {
            // The KYC URL use case is built fresh around graph.kycRepository(), and navigation
            // goes through graph.kycNavigator().
            return new com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel(new app.kyc.usecase.GetKycUrlUseCase(graph.kycRepository()), graph.kycNavigator());
        }
        if (type == com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel.class) {
            // Takes only the session preferences and the event sender, with no saved state.
            return new com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel(graph.sessionPref(), graph.eventSender());
        }
        // Wallet.
        // WalletJobsTest
        if (type == com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel.class) {
            // walletWithdrawals and the main dispatcher each fill two slots, and handle sits after
            // accountPref, so the argument order must follow the constructor exactly.
            // WalletConfigDataImpl is built twice over walletRemoteConfig, once inside
            // GetRemainingTopupLimitUseCase and once as its own argument, so those are two
            // distinct objects reading the same config.
            return new com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel(graph.walletNavigator(), new app.navigation2.TransactionNavigator(), graph.walletWithdrawals(),
                    graph.walletKycNavigator(), new app.navigation2.LoadingCounter(), graph.walletWithdrawals(), graph.walletBalance(),
                    new app.wallet.GetBalanceHistoryUseCase(graph.walletSource()),
                    new app.wallet.GetRemainingTopupLimitUseCase(graph.walletSource(), new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig())),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), graph.accountPref(), handle, graph.sessionPref(), graph.eventSender(),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(graph.walletRemoteConfig()),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig()),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigToggleImpl(graph.walletRemoteConfig()));
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel.class) {
            // Both paging use cases are made with no arguments and receive their data through
            // walletSource; walletNavigator fills the last two slots.
            return new com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel(new usecase.GetBalanceHistoryPagingDataUseCase(), graph.walletSource(),
                    new usecase.GetLatestSearchedBalanceHistoryUseCase(), graph.walletWithdrawals(), graph.sessionPref(), graph.eventSender(),
                    graph.walletNavigator(), graph.walletNavigator());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel.class) {
            // The header, shimmer and contact-support view models are built here as plain objects
            // owned by this view model, and each shares the graph's sessionPref and eventSender.
            return new com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel(new app.wallet.GetBalanceHistoryUseCase(graph.walletSource()), graph.sessionPref(), graph.eventSender(),
                    new app.wallet.ui.HeaderStatusViewModel(graph.sessionPref(), graph.eventSender()), new list.item.ShimmerViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    // Its "io" context applies the fetched entry to the screen's LiveData (setValue), so Main.
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel.class) {
            // Takes the saved state plus the wallet and screen navigators; no data source is given
            // to it.
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel(handle, graph.walletNavigator(), graph.screenNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel.class) {
            // Unlike the outer destination screen, this one reads walletSource and receives the
            // main dispatcher as its context.
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel(graph.walletNavigator(), graph.walletSource(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel.class) {
            // Main fills three consecutive context slots. Three new validators check the phone
            // number, the account number and the full name; these come from the wallet package,
            // not the app.validation classes used at registration.
            return new com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel(graph.walletNavigator(), graph.screenNavigator(), graph.accountPref(), new app.navigation2.LoadingCounter(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                    new wallet.validation.PhoneNumberValidator(), new wallet.validation.AccountNumberValidator(), new wallet.validation.FullNameValidator(),
                    graph.walletBalance(), graph.walletUserInfo(),
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig()), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel.class) {
            // The withdrawal goes through a new CreateWithdrawalUseCase over walletWithdrawals,
            // and the OTP is sent with graph.walletOtpSender().
            return new com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpViewModel(kotlinx.coroutines.Dispatchers.getMain(), new app.holder3.CreateWithdrawalUseCase(graph.walletWithdrawals()),
                    new app.navigation2.TransactionNavigator(), graph.walletNavigator(), graph.walletOtpSender(), new app.navigation2.LoadingCounter(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel.class) {
            // Unlike the balance-history detail, this branch passes Dispatchers.getIO() and then
            // getMain(), plus the shared gson instance from JsonFormats; its sub view models are
            // again new objects sharing sessionPref and eventSender.
            return new com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel(new app.holder3.LiveDataHolder(graph.walletWithdrawals()), graph.sessionPref(), graph.eventSender(),
                    new app.wallet.ui.HeaderStatusViewModel(graph.sessionPref(), graph.eventSender()), new list.item.ShimmerViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), app.common.JsonFormats.gson);
        }
        // Both suppliers given to SplitterRepositoryImpl are lambdas, so the SharedPreferences
        // file and the ExperimentsService are looked up only when the repository calls them;
        // MODE_PRIVATE limits that preferences file to this app.
        if (type == com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel.class) {
            // The experiments (top-up denominations, its visit score) over the splitter service.
            app.splitter.SplitterRepositoryImpl splitter = new app.splitter.SplitterRepositoryImpl(
                    () -> graph.application.getSharedPreferences("com.rensavan.smartsari.SplitterPref", Context.MODE_PRIVATE),
                    () -> app.network.ApiProvider.INSTANCE.getService(experiments.ExperimentsService.class));
            // Held in a local so that AddBalanceViewModel and its GetRemainingTopupLimitUseCase
            // read one object, unlike the wallet branch, which builds two.
            com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl walletConfig =
                    new com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl(graph.walletRemoteConfig());
            // The one splitter instance serves both FetchExperimentUseCase and ProviderHolderE,
            // and AppBridge.DEFAULT is a shared static rather than the empty anonymous bridges the
            // checkout branches create.
            return new com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel(handle, new app.wallet.DepositUseCase(graph.walletSource()),
                    graph.walletWithdrawals(), graph.screenNavigator(), graph.walletKycNavigator(), new app.navigation2.LoadingCounter(), kotlinx.coroutines.Dispatchers.getMain(),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(graph.walletRemoteConfig()), walletConfig, graph.accountPref(), graph.sessionPref(),
                    graph.eventSender(), app.bridge.AppBridge.DEFAULT, new app.experiment.FetchExperimentUseCase(splitter),
                    new app.wallet.GetRemainingTopupLimitUseCase(graph.walletSource(), walletConfig), new app.experiment.ProviderHolderE(splitter));
        }

        // Products and checkout.
        // GameBillsJobsTest
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel.class) {
            // PelbeTecNavigator.instance fills two parameters; productKycToggle and
            // productUserType are the same accessors the bills product list uses.
            return new com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel(graph.pelbeTecRepository(),
                    graph.screenNavigator(), app.navigation.PelbeTecNavigator.instance, graph.billsKycNavigator(), graph.accountPref(),
                    graph.productKycToggle(), graph.sessionPref(), graph.eventSender(), app.navigation.PelbeTecNavigator.instance,
                    graph.productUserType(), kotlinx.coroutines.Dispatchers.getMain());
        }
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel.class) {
            // Paging data comes from a ProductPartnerDataSourceFactory and a DralaBexRepository,
            // both wrapping gameBillsProductRepository, and Dispatchers.getIO() is the only
            // context given.
            return new com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel(graph.screenNavigator(),
                    app.navigation.PelbeTecNavigator.instance, new source.ProductPartnerDataSourceFactory(graph.gameBillsProductRepository()),
                    new app.usecase.DralaBexRepository(graph.gameBillsProductRepository()), kotlinx.coroutines.Dispatchers.getIO(), graph.sessionPref(),
                    graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel.class) {
            // The anonymous validation.FormValidator overrides nothing; the KYC navigator, toggle
            // and user type come from the same graph accessors as the PelbeTec product list.
            return new com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel(graph.billsRepository(),
                    graph.screenNavigator(), new validation.FormValidator() {
                    }, graph.billsKycNavigator(), graph.accountPref(), graph.productKycToggle(), graph.sessionPref(), graph.eventSender(),
                    graph.productUserType(), kotlinx.coroutines.Dispatchers.getMain());
        }
        // FormGeneratorViewModel gets the same handle plus its own main dispatcher,
        // BillsDataSource and StateHolder both wrap billsRepository, and the validator here is
        // app.form.FormValidator, a different type from the validation.FormValidator passed in
        // other branches.
        if (type == com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel.class) {
            // The form's fetch sets live data and its next click navigates: both run on the main thread.
            return new com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel(kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new app.biller.BillerViewModel(),
                    new app.form.generator.FormGeneratorViewModel(handle, kotlinx.coroutines.Dispatchers.getMain()),
                    new app.state2.BillsDataSource(graph.billsRepository()), new app.state2.StateHolder(graph.billsRepository()),
                    new app.form.FormValidator() {
                    });
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel.class) {
            // Balance and voucher sections come from the graph, while the summary and
            // fragment-list view models, DataRequester and FirstTransactionChecker are new, the
            // last two both over orderRepository. The AppBridge and FormValidator are anonymous
            // and override nothing.
            return new com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel(new app.ui.summary.SummaryViewModel(),
                    graph.checkoutBalance(), new app.ui.fragmentlist.FragmentListViewModel(), graph.checkoutVoucher(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new app.request.DataRequester(graph.orderRepository()),
                    new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()), graph.screenNavigator(),
                    new app.form.FormValidator() {
                    }, new app.tracking.adjust.AdjustTracker(graph.sessionPref()), new app.bridge.AppBridge() {
                    }, graph.accountPref(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel.class) {
            // Same argument list as the bills checkout, except that PelbeTecNavigator.instance
            // takes the slot where the bills branch passes an anonymous FormValidator.
            return new com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel(new app.ui.summary.SummaryViewModel(),
                    graph.checkoutBalance(), new app.ui.fragmentlist.FragmentListViewModel(), graph.checkoutVoucher(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new app.request.DataRequester(graph.orderRepository()),
                    new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()), graph.screenNavigator(),
                    app.navigation.PelbeTecNavigator.instance, new app.tracking.adjust.AdjustTracker(graph.sessionPref()), new app.bridge.AppBridge() {
                    }, graph.accountPref(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel.class) {
            // ServiceHolder wraps orderRepository, and the receipt and order-status sections come
            // ready-made from the graph, unlike the e-load and DralaBex details, which build their
            // receipt and status view models in their own branches.
            return new com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel(kotlinx.coroutines.Dispatchers.getMain(),
                    new core.service.ServiceHolder(graph.orderRepository()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()), new app.ui.builders.ScreenViewModel(),
                    graph.receiptSection(), graph.orderStatusSection(), new app.totalprice.BalanceViewModel(), graph.homeNavigator(),
                    new validation.FormValidator() {
                    }, new app.tracking.logging.FirebaseAnalyticsLogger(), graph.sessionPref(), graph.eventSender());
        }
        if (type == app.dialog4.SelectionViewModel.class) {
            // Built with its no-argument constructor; neither graph nor handle is needed.
            return new app.dialog4.SelectionViewModel();
        }
        if (type == ui.viewmodel.StateViewModel.class) {
            // Also built with no arguments.
            return new ui.viewmodel.StateViewModel();
        }

        // VoucherNotificationJobsTest
        if (type == com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel.class) {
            // ProviderHolder wraps voucherRepository; the list also gets graph.session(), which
            // the detail branch below does not take.
            return new com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel(kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolder(graph.voucherRepository()), new validation.FormValidator() {
            }, new app.util3.AppHelpers(), app.navigation.PelbeTecNavigator.instance, graph.homeNavigator(), graph.session());
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel.class) {
            // Built like the list, but with a new LoadingCounter and an anonymous
            // app.form.FormValidator, and without the session.
            return new com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel(kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolder(graph.voucherRepository()), new app.navigation2.LoadingCounter(), new app.form.FormValidator() {
            }, new app.util3.AppHelpers(), app.navigation.PelbeTecNavigator.instance, graph.homeNavigator());
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel.class) {
            // Two voucher holders, D and C, each wrap the voucherRepository accessor, and the
            // anonymous CardActionsView routes a row's detail action through graph.
            return new com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel(
                    // Its "io" context also sets LiveData values (validation result, errors); the calls are suspending, so Main.
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolderD(graph.voucherRepository()), new provider.holders.ProviderHolderC(graph.voucherRepository()), new app.ui.cards.CardActionsView() {
                        /** A row's "Details" (VoucherItemClickAction): that voucher's detail. */
                        @Override
                        public void openVoucher(androidx.navigation.NavController navController, String voucherCode, boolean fromList) {
                            // voucherCode and fromList are forwarded as given;
                            // graph.voucherNavigator() is called on each click rather than once at
                            // creation.
                            graph.voucherNavigator().navigateToVoucherDetail(navController, voucherCode, fromList);
                        }
                    });
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel.class) {
            // Needs only a new BrowserNavigator.
            return new com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel(new app.navigation2.BrowserNavigator());
        }

        // History, documents, price list, notifications.
        // HistoryJobsTest
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel.class) {
            // Only navigation, session preferences and the event sender; the pager holds no
            // repository.
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel(graph.homeNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel.class) {
            // Product history also receives a BillsConfigToggleImpl built over
            // historyRemoteConfig.
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductViewModel(graph.transactionRepository(), graph.transactionNavigator(), graph.homeNavigator(), graph.sessionPref(), graph.eventSender(), new com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggleImpl(graph.historyRemoteConfig()));
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel.class) {
            // Wallet history reads withdrawalHistoryRepository and navigates with both
            // transactionNavigator and historyWalletNavigator.
            return new com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletViewModel(graph.withdrawalHistoryRepository(), graph.transactionNavigator(), graph.historyWalletNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel.class) {
            // Only the saved state plus session preferences and the event sender; the filter has
            // no repository.
            return new com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel(handle, graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel.class) {
            // Both Main and Dispatchers.getDefault() are given, the latter being the coroutine
            // pool meant for CPU-bound work; the saved state comes first.
            return new com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel(handle, graph.receiptNavigator(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel.class) {
            // A new MiscNavigator is built here instead of graph.miscNavigator(), and user-info
            // updates go through graph.receiptUserInfoUpdate().
            return new com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel(handle, graph.receiptUserInfoUpdate(), new app.navigation2.MiscNavigator(), graph.receiptPref(), new app.navigation2.LoadingCounter());
        }

        if (type == com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel.class) {
            // One main-dispatcher value is reused for the status, receipt and detail view models;
            // the status window below, 5 * 60 * 1000L, comes to 300000 milliseconds, computed as a
            // long because of the L suffix.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // As the e-load detail: the status section counts down 5 minutes while an order is processing.
            app.transaction.status.AccountSessionViewModel status = new app.transaction.status.AccountSessionViewModel(new app.request.DataRequester(graph.orderRepository()),
                    main, graph.sessionPref(), graph.eventSender(), graph.screenNavigator(), graph.retryPaymentSettings(), 5 * 60 * 1000L);
            // The receipt section uses graph.receiptNavigator(), whereas the e-load detail builds
            // a ReceiptNavigator over eloadHelpers; the status object above is passed in, so the
            // detail and its status section hold the same instance.
            return new com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel(main, new core.service.ServiceHolder(graph.orderRepository()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()), new app.ui.builders.ScreenViewModel(),
                    new app.transaction.receipt.ReceiptViewModel(main, main, graph.sessionPref(), graph.eventSender(), new app.resources.ResourceSource() {
                    }, graph.receiptNavigator(), new app.transaction.receipt.ReceiptSectionRepository(graph.receiptDao())), status, new app.transaction.code.ResultViewModel(graph.miscNavigator()),
                    new app.totalprice.BalanceViewModel(), graph.homeNavigator(), app.navigation.PelbeTecNavigator.instance,
                    new app.tracking.logging.FirebaseAnalyticsLogger(), graph.sessionPref(), graph.eventSender());
        }

        if (type == com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel.class) {
            // Saving goes through a new MediaFileSaver and a ReceiptStore over receiptDao, user
            // info through a GetUserInfoUseCase over userRepository; IO comes before Main in the
            // argument list.
            return new com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel(handle, kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.Dispatchers.getMain(), new app.files.MediaFileSaver(), new app.receipt.ReceiptStore(graph.receiptDao()), graph.miscNavigator(),
                    graph.receiptNavigator(), new app.user.usecase.GetUserInfoUseCase(graph.userRepository(), graph.accountPref()), graph.receiptPref(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesViewModel.class) {
            // The receipt store the print click wrote the print text and the logo switch to is the printer settings;
            // the merged AppHelpers (printText) is the printer helper.
            return new com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesViewModel(handle, graph.miscNavigator(), graph.screenNavigator(),
                    kotlinx.coroutines.Dispatchers.getMain(), graph.receiptPref(), app.util3.AppHelpers.instance);
        }

        // VoucherNotificationJobsTest
        if (type == com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel.class) {
            // NotificationHolder is new and takes no arguments; stored notifications come from
            // graph.notificationStore().
            return new com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel(graph.notificationStore(), new app.state.holder.NotificationHolder(), graph.screenNavigator(), graph.sessionPref(), graph.eventSender());
        }

        // KycTaxJobsTest
        if (type == com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel.class) {
            // Builds its own DeepLinkRouter from a new BrowserNavigator and an IntentResolver over
            // deeplinkDelegate, instead of using graph.deepLinkRouter(). Main fills three context
            // slots, and a new TinValidator checks the entry.
            return new com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel(handle, graph.accountPref(), graph.updateUserInfoUseCase(),
                    new app.navigation2.LoadingCounter(), graph.homeNavigator(), new app.navigation2.DeepLinkRouter(new app.navigation2.BrowserNavigator(),
                    new app.support2.IntentResolver(graph.deeplinkDelegate())), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new validation.rules.TinValidator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel.class) {
            // Invoices load through a LifecycleHolder wrapping invoiceRepository, and files are
            // written by a new MediaFileSaver.
            return new com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel(new app.component.ComponentViewUtils(), handle, graph.accountPref(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new lifecycle.LifecycleHolder(graph.invoiceRepository()),
                    new app.files.MediaFileSaver(), new app.navigation2.MiscNavigator(), new app.navigation2.LoadingCounter());
        }
        if (type == com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel.class) {
            // InvoiceInputDraftStore is built over accountPref, Main fills three context slots,
            // and TinValidator and AddressValidator are new for each view model.
            return new com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel(handle, graph.updateUserInfoUseCase(), new app.navigation2.LoadingCounter(),
                    new app.invoice.input.InvoiceInputDraftStore(graph.accountPref()), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new validation.rules.TinValidator(), new validation.rules.AddressValidator());
        }

        // EloadJobsTest
        if (type == com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel.class) {
            // eloadHelpers fills three slots, and the contexts go Main, IO, Main in that order;
            // number suggestions come through a PrimaryConfigHolder over
            // graph.numberSuggestions().
            return new com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel(handle, graph.screenNavigator(), graph.eloadHelpers(),
                    new app.usecase.EventLoader(graph.productRepository()), new app.suggestion.PrimaryConfigHolder(graph.numberSuggestions()),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.sessionPref(), graph.eloadHelpers(), graph.eloadHelpers(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel.class) {
            // Paging uses a ProductPartnerDataSourceFactory over productRepository, the same
            // factory type the PelbeTec denomination list builds over gameBillsProductRepository.
            return new com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel(graph.screenNavigator(), graph.eloadHelpers(),
                    new source.ProductPartnerDataSourceFactory(graph.productRepository()), graph.eloadProviders(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel.class) {
            // A local balance view model takes the place of graph.checkoutBalance(), which the
            // other two checkouts use; it gets IO and main contexts and a GetWalletBalanceUseCase
            // over walletRepository.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // The balance section's top-up offer (a tap on "Top up your balance to continue.") opens the wallet.
            app.balance.BalanceViewModel balance = new app.balance.BalanceViewModel(kotlinx.coroutines.Dispatchers.getIO(), main,
                    new app.usecase.GetWalletBalanceUseCase(graph.walletRepository(), graph.accountPref()), graph.walletNavigator(), new app.navigation2.TransactionNavigator());
            // Unlike the other checkouts, eloadHelpers fills both the navigator slot and the slot
            // after the tracker, and numberSuggestions comes last.
            return new com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel(new app.ui.summary.SummaryViewModel(), balance,
                    new app.ui.fragmentlist.FragmentListViewModel(), graph.checkoutVoucher(),
                    main, main, new app.request.DataRequester(graph.orderRepository()), new app.request.FirstTransactionChecker(graph.accountPref(), graph.orderRepository()),
                    graph.screenNavigator(), graph.eloadHelpers(), new app.tracking.adjust.AdjustTracker(graph.sessionPref()), graph.eloadHelpers(), graph.sessionPref(),
                    graph.eventSender(), graph.numberSuggestions());
        }
        if (type == com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel.class) {
            // Builds the same kind of status object as the DralaBex detail: a 300000 ms window and
            // retryPaymentSettings from the graph.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // The status section counts down 5 minutes while an order is processing; its retry-payment button shows as the remote config says.
            app.transaction.status.AccountSessionViewModel status = new app.transaction.status.AccountSessionViewModel(new app.request.DataRequester(graph.orderRepository()),
                    main, graph.sessionPref(), graph.eventSender(), graph.screenNavigator(), graph.retryPaymentSettings(), 5 * 60 * 1000L);
            // Receipt navigation goes through a new ReceiptNavigator over eloadHelpers, and
            // eloadHelpers also fills the navigator slot after homeNavigator.
            return new com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel(main, new core.service.ServiceHolder(graph.orderRepository()),
                    new app.contactsupport.ContactSupportViewModel(graph.screenNavigator(), graph.sessionPref(), graph.eventSender()),
                    new app.detailinfo.DetailInfoViewModel(graph.sessionPref(), graph.eventSender()), new app.ui.builders.ScreenViewModel(),
                    new app.transaction.receipt.ReceiptViewModel(main, main, graph.sessionPref(), graph.eventSender(), new app.resources.ResourceSource() {
                    }, new app.navigation2.ReceiptNavigator(graph.eloadHelpers()), new app.transaction.receipt.ReceiptSectionRepository(graph.receiptDao())), status, new app.totalprice.BalanceViewModel(), graph.homeNavigator(),
                    graph.eloadHelpers(), new app.tracking.logging.FirebaseAnalyticsLogger(), graph.sessionPref(), graph.eventSender());
        }
        // History, documents, price list, notifications.

        // EloadJobsTest
        if (type == com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel.class) {
            // The final lambda builds a new UserTypeAttribute from sessionPref().getUserType()
            // each time it is invoked, so the value reflects the user type at that moment rather
            // than at creation.
            return new com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel(new app.usecase.GetPartnerProductsUseCase(graph.productRepository()),
                    new app.usecase.EventLoader(graph.productRepository()), new app.navigation2.LoadingCounter(), kotlinx.coroutines.Dispatchers.getMain(),
                    graph.screenNavigator(), graph.homeKycNavigator(), graph.accountPref(), graph.sessionPref(), graph.eventSender(),
                    () -> new app.userprops.UserTypeAttribute(graph.sessionPref().getUserType()));
        }
        // Reached when no branch matched: for a class missing from this chain, or for a subclass
        // of a listed class, since == does not match subclasses.
        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }

    /** The home dashboard's view model with its section view models (HomeJobsTest). */
    private static ViewModel homeViewModel(AppGraph graph, SavedStateHandle handle) {
        // This one context value is handed to the home section view models below, all but the
        // category one.
        kotlin.coroutines.CoroutineContext main = FirebaseModule.provideErrorReporter();
        // One toggle is shared by the home model and five of its seven sections; the banner and
        // coming-soon sections do not take it.
        com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle kycToggle = new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(graph.homeRemoteConfig());
        // Every section gets this same tracker, so all their events go through one object.
        app.support2.Tracker tracker = graph.sectionTracker();
        // Shared by the home model, the header and the PelbeTec section.
        app.navigation2.KycNavigator kycNavigator = graph.homeKycNavigator();
        // One helpers object fills two slots of the e-load section.
        app.util3.AppHelpers helpers = new app.util3.AppHelpers();
        // Constructed before any section field is assigned, so the constructor runs without the
        // sections set below. GetUserInfoUseCase reads homeUserRepository, and AppInitializer and
        // UserProfileUpdater both work from graph.application.
        com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel model = new com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel(
                new app.user.usecase.GetUserInfoUseCase(graph.homeUserRepository(), graph.accountPref()), graph.homeNavigator(), kycNavigator,
                graph.accountPref(), graph.homePref(), graph.sessionPref(), graph.eventSender(), new app.init.AppInitializer(graph.application),
                new app.user.UserProfileUpdater(com.braze.Braze.getInstance(graph.application)), new app.tracking.logging.FirebaseAnalyticsLogger(),
                new com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggleImpl(graph.homeRemoteConfig()), kycToggle, graph.userTypeMapper());
        // The header's KYC, wallet and voucher repositories get lambdas, so each ApiProvider
        // service lookup waits until that repository invokes it; the anonymous CardActionsView
        // overrides only navigateBack.
        model.headerViewModel = new app.home.HeaderViewModel(graph.homeNavigator(), new app.navigation2.TransactionNavigator(), new app.navigation2.HeaderWalletNavigator(),
                kycNavigator, new app.ui.cards.CardActionsView() {
                    /** The wallet card's voucher line (HeaderViewModel.attachNavigation): the voucher list. */
                    @Override
                    public void navigateBack(androidx.navigation.NavController navController) {
                        // graph.voucherNavigator() is looked up when the action fires, not when
                        // the header is built.
                        graph.voucherNavigator().navigateToVoucherList(navController);
                    }
                },
                new app.usecase.GetKycStatusUseCase(new app.repository.KycRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.KycApi.class)), graph.accountPref()),
                new app.usecase.GetWalletBalanceUseCase(new app.repository.WalletRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.WalletApi.class)), graph.accountPref()),
                new provider.holders.ProviderHolder(new app.voucher.repository.VoucherRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.voucher.api.ProfileInfo.class))),
                main, tracker, kycToggle, new app.voucher.VoucherEntryPointToggle(graph.homeRemoteConfig()), graph.userTypeMapper());
        // Banners come through a WrappedValue over homeBannerRepository.
        model.bannerViewModel = new app.banner.carousel.BannerViewModel(new app.state.WrappedValue(graph.homeBannerRepository()), main, tracker, graph.userTypeMapper());
        // Products load through an EventLoader over homeProductRepository, and a
        // ContactEntryPointToggle reads homeRemoteConfig.
        model.eLoadViewModel = new app.home.eload.EloadViewModel(new app.usecase.EventLoader(graph.homeProductRepository()), graph.homeNavigator(), helpers, helpers, main,
                new contact.feature.ContactEntryPointToggle(graph.homeRemoteConfig()), tracker, kycToggle, graph.userTypeMapper());
        // Takes no repository or context; it receives a new PelbeTecNavigator rather than the
        // shared PelbeTecNavigator.instance that create passes.
        model.categoryViewModel = new app.home.category.CategoryViewModel(tracker, graph.userTypeMapper(), kycToggle, new app.navigation2.CategoryNavigator(), new app.navigation.PelbeTecNavigator());
        // DralaBexRepository wraps homeProductRepository, and this section also builds its own
        // PelbeTecNavigator.
        model.pelbeTecViewModel = new app.pelbetec.PelbeTecViewModel(new app.usecase.DralaBexRepository(graph.homeProductRepository()), graph.homeNavigator(),
                new app.navigation.PelbeTecNavigator(), kycNavigator, main, tracker, kycToggle, graph.userTypeMapper());
        // Tutorials come through a WrappedSignal over homeProductRepository.
        model.tutorialsViewModel = new app.tutorial.list.TutorialViewModel(new app.state.WrappedSignal(graph.homeProductRepository()), graph.homeNavigator(), main, tracker, kycToggle, graph.userTypeMapper());
        // The coming-soon slot holds a PageViewTracker built from the navigator, the context, the
        // tracker and the user-type mapper.
        model.comingSoonViewModel = new analytics.PageViewTracker(graph.homeNavigator(), main, tracker, graph.userTypeMapper());
        // Returned with all seven section fields assigned.
        return model;
    }
}
