package app.di;

import android.app.Application;

import account.verification.VerificationPrefs;
import app.navigation.actions.ScreenNavigator;
import app.navigation2.BrowserNavigator;
import app.navigation2.HomeNavigator;
import app.session.EncryptedPrefsProvider;
import app.session.TokenStore;
import app.tracker.BLTracker;
import appupdate.AppUpdatePreferences;
import auth.UserSession;
import deeplink.DeeplinkDelegate;
import deeplink.DeeplinkRegistry;
import kotlin.jvm.functions.Function0;
import preferencesfactory.AccountPreferences;
import preferencesfactory.DralaBexProduct;
import preferencestore.PreferenceStoreFactory;

/**
 * The app's singletons, created on first use from the project's modules and constructors (what
 * the generated singleton component would hold).
 */
public final class AppGraph {
    public final Application application;
    private VerificationPrefs homePref;
    private AccountPreferences accountPref;
    private AppUpdatePreferences appUpdatePref;
    private DralaBexProduct sessionPref;
    private Function0<Long> clock;
    private UserSession session;
    private HomeNavigator homeNavigator;
    private BLTracker.EventSender eventSender;

    AppGraph(Application application) {
        this.application = application;
    }

    public synchronized VerificationPrefs homePref() {
        if (homePref == null) homePref = AnalyticsModule.provideCache();
        return homePref;
    }

    public synchronized AccountPreferences accountPref() {
        if (accountPref == null) accountPref = ServicesModule.provideSessionPref();
        return accountPref;
    }

    public synchronized AppUpdatePreferences appUpdatePref() {
        if (appUpdatePref == null) appUpdatePref = new AppUpdatePreferences(PreferenceStoreFactory.INSTANCE::create);
        return appUpdatePref;
    }

    /** The user type and id ("com.rensavan.smartsari.UserPref") and this run's session id. */
    public synchronized DralaBexProduct sessionPref() {
        if (sessionPref == null) sessionPref = new DralaBexProduct(application);
        return sessionPref;
    }

    @SuppressWarnings("unchecked")
    public synchronized Function0<Long> clock() {
        if (clock == null) clock = (Function0<Long>) ClockModule.provideClock();
        return clock;
    }

    /** The session (CardActionsView role): tokens in "pref_session", user type in UserPref. */
    public synchronized UserSession session() {
        if (session == null) session = new UserSession(new TokenStore(EncryptedPrefsProvider.INSTANCE), sessionPref());
        return session;
    }

    public synchronized HomeNavigator homeNavigator() {
        if (homeNavigator == null) homeNavigator = new HomeNavigator(new BrowserNavigator());
        return homeNavigator;
    }

    public DeeplinkDelegate deeplinkDelegate() {
        return new DeeplinkDelegate(DeeplinkRegistry.entries());
    }

    public ScreenNavigator screenNavigator() {
        return homeNavigator();
    }

    public synchronized BLTracker.EventSender eventSender() {
        if (eventSender == null) eventSender = new BLTracker.TrackerImpl(null);
        return eventSender;
    }

    // Infrastructure: API clients, session, trackers.

    // Start and home.

    // HomeJobsTest
    private app.navigation2.MiscNavigator homeMiscNavigator;
    private app.update.AppUpdateHandler appUpdateHandler;
    private app.ui.cards.CardActionsView homeUserRepository;
    private app.event.EventBridge homeProductRepository;
    private app.home.repository.BannerRepositoryImpl homeBannerRepository;

    /** The app's other navigation (WebNavigator): update sheet, links in outside apps, the activity. */
    public synchronized app.navigation2.MiscNavigator miscNavigator() {
        if (homeMiscNavigator == null) homeMiscNavigator = new app.navigation2.MiscNavigator();
        return homeMiscNavigator;
    }

    /** The remote config as the app reads it (values, else the mappers' defaults). */
    public remoteconfig.RemoteConfig homeRemoteConfig() {
        return FirebaseModule.provideAnalytics();
    }

    /** Whether an update is due (installed version 1.12.0 = 1012000 against the remote config) and the update itself. */
    public synchronized app.update.AppUpdateHandler appUpdateHandler() {
        if (appUpdateHandler == null) appUpdateHandler = new app.update.AppUpdateHandler(new build.VersionInfo(1012000),
                com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(application),
                new com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigDataImpl(homeRemoteConfig()), appUpdatePref(),
                new app.navigation2.DeepLinkRouter(new BrowserNavigator(), new app.support2.IntentResolver(deeplinkDelegate())));
        return appUpdateHandler;
    }

    @SuppressWarnings("unchecked")
    public kotlin.jvm.functions.Function0<app.userprops.UserTypeAttribute> userTypeMapper() {
        return (kotlin.jvm.functions.Function0<app.userprops.UserTypeAttribute>) (Object) new app.di.providers.KycStatusProvider(accountPref(), sessionPref());
    }

    public synchronized app.ui.cards.CardActionsView homeUserRepository() {
        if (homeUserRepository == null) homeUserRepository = new lib.user.repository.UserRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class));
        return homeUserRepository;
    }

    public synchronized app.event.EventBridge homeProductRepository() {
        if (homeProductRepository == null) homeProductRepository = new app.repository.ProductRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.ProductApi.class));
        return homeProductRepository;
    }

    public synchronized app.home.repository.BannerRepositoryImpl homeBannerRepository() {
        if (homeBannerRepository == null) homeBannerRepository = new app.home.repository.BannerRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(api.banner.BannerApi.class));
        return homeBannerRepository;
    }

    public app.user.usecase.CheckUpdateUserConsentUseCase checkUpdateUserConsentUseCase() {
        return new app.user.usecase.CheckUpdateUserConsentUseCase(homeUserRepository(), new com.rensavan.smartsari.lib.user.remote_config.UserConfigDataImpl(homeRemoteConfig()));
    }

    public app.support2.Tracker sectionTracker() {
        return new app.support2.Tracker(eventSender(), sessionPref());
    }

    public app.navigation2.KycNavigator homeKycNavigator() {
        return new app.navigation2.KycNavigator(new BrowserNavigator(), new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(homeRemoteConfig()),
                new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(homeRemoteConfig()));
    }

    // Account and KYC.

    // AccountJobsTest
    private auth.usecase.LoginUseCase loginUseCase;
    private app.user.usecase.GetUserInfoUseCase getUserInfoUseCase;
    private otp.repository.OtpRepositoryImpl otpRepository;
    private app.event.EventBridge faqRepository;
    private app.navigation2.DeepLinkRouter deepLinkRouter;
    private account.AccountRepositoryImpl accountRepository;

    /** Logs in with an OTP (POST /auth/login) and stores the tokens in the session. */
    public synchronized auth.usecase.LoginUseCase loginUseCase() {
        if (loginUseCase == null) loginUseCase = new auth.usecase.LoginUseCase(new auth.AuthenticationRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getService(api.AuthApi.class)), session());
        return loginUseCase;
    }

    /** The signed-in user's details (GET /auth/user_info), kept in the account preferences. */
    public synchronized app.user.usecase.GetUserInfoUseCase getUserInfoUseCase() {
        if (getUserInfoUseCase == null) getUserInfoUseCase = new app.user.usecase.GetUserInfoUseCase(new lib.user.repository.UserRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class)), accountPref());
        return getUserInfoUseCase;
    }

    /** Requests login OTPs (POST /auth/send_otp). */
    public synchronized otp.repository.OtpRepositoryImpl otpRepository() {
        if (otpRepository == null) otpRepository = new otp.repository.OtpRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getService(auth2.AuthApi.class));
        return otpRepository;
    }

    /** The FAQ pages (GET /faqs). */
    public synchronized app.event.EventBridge faqRepository() {
        if (faqRepository == null) faqRepository = new com.rensavan.smartsari.feature.account.repository.FAQRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getService(account.api.FaqApi.class));
        return faqRepository;
    }

    /** Business types (GET /auth/business_types) and sign-up (POST /auth/signup). */
    public synchronized account.AccountRepositoryImpl accountRepository() {
        if (accountRepository == null) accountRepository = new account.AccountRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getService(account.api.BusinessTypeApi.class),
                () -> app.network.ApiProvider.INSTANCE.getService(account.api.SignupApi.class));
        return accountRepository;
    }

    /** Opens app links in this app's activity, or the browser for the rest. */
    public synchronized app.navigation2.DeepLinkRouter deepLinkRouter() {
        if (deepLinkRouter == null) deepLinkRouter = new app.navigation2.DeepLinkRouter(new BrowserNavigator(),
                new app.support2.IntentResolver(deeplinkDelegate()));
        return deepLinkRouter;
    }

    // KycTaxJobsTest
    private app.repository.KycRepository kycRepository;
    private app.navigation2.KycNavigator kycNavigator;

    /** The KYC status and the KYC flow's web address (/kyc/status, /v1/kyc/me/status, /kyc/initialization). */
    public synchronized app.repository.KycRepository kycRepository() {
        if (kycRepository == null) kycRepository = new app.repository.KycRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.KycApi.class));
        return kycRepository;
    }

    /** Opens the verification sheets, the KYC entry and the KYC browser (the kycNavigation role). */
    public synchronized app.navigation2.KycNavigator kycNavigator() {
        if (kycNavigator == null) {
            remoteconfig.RemoteConfig config = FirebaseModule.provideAnalytics();
            kycNavigator = new app.navigation2.KycNavigator(new app.navigation2.BrowserNavigator(), new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(config),
                    new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(config));
        }
        return kycNavigator;
    }

    // Wallet.
    // WalletJobsTest
    private remoteconfig.RemoteConfig walletRemoteConfig;
    private app.navigation2.WalletNavigator walletNavigator;
    private app.navigation2.KycNavigator walletKycNavigator;
    private androidx.lifecycle.o_2 walletWithdrawals;
    private app.voucher.remote.VoucherRemoteSource walletSource;
    private app.usecase.GetWalletBalanceUseCase walletBalance;

    /** Remote config (Firebase's, with the mappers' defaults that the start sets). */
    public synchronized remoteconfig.RemoteConfig walletRemoteConfig() {
        if (walletRemoteConfig == null) walletRemoteConfig = FirebaseModule.provideAnalytics();
        return walletRemoteConfig;
    }

    public synchronized app.navigation2.WalletNavigator walletNavigator() {
        if (walletNavigator == null) walletNavigator = new app.navigation2.WalletNavigator();
        return walletNavigator;
    }

    public synchronized app.navigation2.KycNavigator walletKycNavigator() {
        if (walletKycNavigator == null) walletKycNavigator = new app.navigation2.KycNavigator(new BrowserNavigator(),
                new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(walletRemoteConfig()),
                new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(walletRemoteConfig()));
        return walletKycNavigator;
    }

    /** The withdrawals (GET/POST /wallet/withdrawals). */
    public synchronized androidx.lifecycle.o_2 walletWithdrawals() {
        if (walletWithdrawals == null) walletWithdrawals = new repository.WalletRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(app.wallet.api2.WithdrawalApi.class));
        return walletWithdrawals;
    }

    /** Balance history, deposits and withdrawal destinations. */
    public synchronized app.voucher.remote.VoucherRemoteSource walletSource() {
        if (walletSource == null) walletSource = new app.voucher.remote.WalletRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(app.wallet.api.WalletApi.class));
        return walletSource;
    }

    public synchronized app.usecase.GetWalletBalanceUseCase walletBalance() {
        if (walletBalance == null) walletBalance = new app.usecase.GetWalletBalanceUseCase(new app.repository.WalletRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.WalletApi.class)), accountPref());
        return walletBalance;
    }

    public app.user.usecase.GetUserInfoUseCase walletUserInfo() {
        return new app.user.usecase.GetUserInfoUseCase(new lib.user.repository.UserRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class)), accountPref());
    }

    public app.holder2.Holder walletOtpSender() {
        return new app.holder2.Holder(new otp.repository.OtpRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(auth2.AuthApi.class)));
    }

    // Products and checkout.

    // VoucherNotificationJobsTest
    private app.voucher.repository.VoucherRepositoryImpl voucherRepository;

    /** The vouchers of the logged-in user (count, list, detail, validation) from the authenticated client. */
    public synchronized app.voucher.repository.VoucherRepositoryImpl voucherRepository() {
        if (voucherRepository == null) voucherRepository = new app.voucher.repository.VoucherRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.voucher.api.ProfileInfo.class));
        return voucherRepository;
    }

    /** The voucher links' navigator: the voucher list, or one voucher's detail with its use button. */
    public app.navigation.actions.VoucherNavigator voucherNavigator() {
        return new app.navigation.actions.VoucherNavigator() {
            @Override
            public void navigateToVoucherDetail(androidx.navigation.NavController navController, String voucherCode, boolean fromDeeplink) {
                new app.voucher.VoucherNavigator().navigateToDetail(navController, voucherCode, true);
            }

            @Override
            public void navigateToVoucherList(androidx.navigation.NavController navController) {
                navController.navigate(com.rensavan.smartsari.R.id.action_voucherListFragment);
            }
        };
    }

    // EloadJobsTest
    private app.util3.AppHelpers eloadHelpers;
    private app.event.EventBridge productRepository;
    private app.event.EventBridge numberSuggestions;
    private com.rensavan.smartsari.feature.eload.local.ELoadDatabase eloadDatabase;

    /** The merged app helper in its e-load roles: the e-load navigator (FragmentNavigator), the bridge and flag roles. */
    public synchronized app.util3.AppHelpers eloadHelpers() {
        if (eloadHelpers == null) eloadHelpers = new app.util3.AppHelpers();
        return eloadHelpers;
    }

    /** Product subcategories and partner products over the product API. */
    public synchronized app.event.EventBridge productRepository() {
        if (productRepository == null) productRepository = new app.repository.ProductRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.ProductApi.class));
        return productRepository;
    }

    /** The e-load providers (subcategories of "e_load"), those whose name holds the provider given. */
    public source.ProductSourceProvider eloadProviders() {
        return (limit, provider, continuation) -> productRepository().fetchProducts("e_load", null, limit, provider, continuation);
    }

    /** The numbers used for e-load before, newest first (ELoadDatabase). */
    public synchronized app.event.EventBridge numberSuggestions() {
        if (numberSuggestions == null) numberSuggestions = new app.eload.repository.NumberSuggestionRepositoryImpl(this::eloadDatabase);
        return numberSuggestions;
    }

    private app.ui.cards.CardActionsView walletRepository;
    private app.data.remote.TransactionRepository orderRepository;

    /** The wallet balance over the wallet API. */
    public synchronized app.ui.cards.CardActionsView walletRepository() {
        if (walletRepository == null) walletRepository = new app.repository.WalletRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(remote.WalletApi.class));
        return walletRepository;
    }

    /** Product orders (create, list, retry) over the order API. */
    public synchronized app.data.remote.TransactionRepository orderRepository() {
        if (orderRepository == null) orderRepository = new app.data.remote.TransactionRepository(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.order.api.OrderApi.class));
        return orderRepository;
    }

    /** The checkout's voucher entry switch (the remote flag W3 reads): off, so the checkout shows no voucher row. */
    public androidx.lifecycle.o_2 checkoutVoucherToggle() {
        return new androidx.lifecycle.o_2() {
            @Override
            public boolean W3() {
                return false;
            }
        };
    }

    // GameBillsJobsTest
    private app.ui.cards.CardActionsView pelbeTecRepository;
    private com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle productKycToggle;

    /** The game-credit catalogue (GET /products/subcategories of category game_credit), paged by the product list. */
    public synchronized app.ui.cards.CardActionsView pelbeTecRepository() {
        if (pelbeTecRepository == null) {
            jalbera.PelbeTecRepositoryImpl impl = new jalbera.PelbeTecRepositoryImpl(
                    () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.ProductApi.class));
            pelbeTecRepository = new app.ui.cards.CardActionsView() {
                @Override
                public Object getPelbeTec(app.pelbetec.search.PelbeTecSearch search,
                        kotlin.coroutines.Continuation<? super kotlin.Pair<app.pelbetec.search.SearchPage, String>> continuation) {
                    return impl.getPelbeTec(search, continuation);
                }
            };
        }
        return pelbeTecRepository;
    }

    /** The KYC flags of the remote config (skip and migration), read on each call. */
    public synchronized com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle productKycToggle() {
        if (productKycToggle == null) productKycToggle = new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggleImpl(productRemoteConfig());
        return productKycToggle;
    }

    /** The remote config's values (Firebase remote config, with the mappers' defaults). */
    public remoteconfig.RemoteConfig productRemoteConfig() {
        return FirebaseModule.provideAnalytics();
    }

    public synchronized com.rensavan.smartsari.feature.eload.local.ELoadDatabase eloadDatabase() {
        if (eloadDatabase == null) eloadDatabase = androidx.room.Room.databaseBuilder(application, com.rensavan.smartsari.feature.eload.local.ELoadDatabase.class, "eload_database").build();
        return eloadDatabase;
    }

    private app.event.EventBridge gameBillsProductRepository;
    private app.event.EventBridge billsRepository;
    private app.ui.cards.CardActionsView billsKycNavigator;

    /** Partner products (GET /products/partner_products) and subcategories, for the denomination lists. */
    public synchronized app.event.EventBridge gameBillsProductRepository() {
        if (gameBillsProductRepository == null) gameBillsProductRepository = new app.repository.ProductRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.ProductApi.class));
        return gameBillsProductRepository;
    }

    /** Billers (GET /products/subcategories), their form fields (GET /products/products) and bill inquiries. */
    public synchronized app.event.EventBridge billsRepository() {
        if (billsRepository == null) billsRepository = new app.bills.data.BillsRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.ProductApi.class),
                () -> app.network.ApiProvider.INSTANCE.getAuthService(products.api.ProductsApi.class));
        return billsRepository;
    }

    /** Opens verification (or its help page) for users the bills and game lists turn back. */
    public synchronized app.ui.cards.CardActionsView billsKycNavigator() {
        if (billsKycNavigator == null) billsKycNavigator = new app.navigation2.KycNavigator(new BrowserNavigator(),
                new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(productRemoteConfig()), productKycToggle());
        return billsKycNavigator;
    }

    /** The checkout's balance section: the wallet balance (GET /wallet/balance), top-up and history links. */
    public app.balance.BalanceViewModel checkoutBalance() {
        return new app.balance.BalanceViewModel(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                new app.usecase.GetWalletBalanceUseCase(new app.repository.WalletRepositoryImpl(
                        () -> app.network.ApiProvider.INSTANCE.getAuthService(remote.WalletApi.class)), accountPref()),
                new app.navigation2.WalletNavigator(), new app.navigation2.TransactionNavigator());
    }

    /** The checkout's voucher row: validation (POST /vouchers/validate); the row shows when vouchers are on. */
    public app.voucher2.VoucherViewModel checkoutVoucher() {
        app.voucher.repository.VoucherRepositoryImpl vouchers = new app.voucher.repository.VoucherRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(app.voucher.api.ProfileInfo.class));
        app.ui.cards.CardActionsView useCase = new app.ui.cards.CardActionsView() {
            @Override
            public Object validateVoucher(String voucherCode, long productId, java.math.BigDecimal amount,
                    kotlin.coroutines.Continuation<? super kotlin.Pair<app.voucher.model.VoucherDiscount, String>> continuation) {
                return vouchers.validateVoucher(voucherCode, productId, amount, continuation);
            }

            /** The voucher row's tap: the voucher sheet for the product and amount, with the voucher applied so far. */
            @Override
            public void navigateToVoucherList(androidx.navigation.NavController navController, long accountId, Boolean hasVoucherCode, String voucherCode,
                    String errorText, java.math.BigDecimal amount, java.math.BigDecimal voucherAmount) {
                android.os.Bundle args = new android.os.Bundle();
                args.putLong("KEY_PARTNER_PRODUCT_ID", accountId);
                args.putSerializable("KEY_TRANSACTION_AMOUNT", amount);
                args.putSerializable("KEY_VOUCHER_AMOUNT", voucherAmount);
                args.putString("KEY_VOUCHER_CODE", voucherCode);
                args.putString("KEY_ERROR_MESSAGE", errorText);
                navController.navigate(com.rensavan.smartsari.R.id.action_voucherInputDialogFragment, args);
            }
        };
        androidx.lifecycle.o_2 voucherToggle = new androidx.lifecycle.o_2() {
            @Override
            public boolean W3() {
                return true;
            }
        };
        return new app.voucher2.VoucherViewModel(kotlinx.coroutines.Dispatchers.getMain(), useCase, voucherToggle, eventSender());
    }

    /** A transaction detail's receipt entry (opens the receipt preview). */
    public app.transaction.receipt.ReceiptViewModel receiptSection() {
        return new app.transaction.receipt.ReceiptViewModel(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                sessionPref(), eventSender(), new app.resources.ResourceSource() {
                }, new app.navigation2.ReceiptNavigator(new forms.FormValidator() {
                }), new app.transaction.receipt.ReceiptSectionRepository(receiptDao()));
    }

    /** A transaction detail's status header: the order as the backend has it, with a countdown while it is processed. */
    public app.transaction.status.AccountSessionViewModel orderStatusSection() {
        return new app.transaction.status.AccountSessionViewModel(new app.request.DataRequester(orderRepository()), kotlinx.coroutines.Dispatchers.getMain(),
                sessionPref(), eventSender(), screenNavigator(), retryPaymentSettings(), 5 * 60 * 1000L);
    }

    /** The status sections' retry-payment flag: the remote config's retry_payment_button_enabled, read on each ask. */
    public app.payment.config.RetryPaymentSettings retryPaymentSettings() {
        return new app.payment.config.RetryPaymentSettings(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
    }

    /** The user type the product screens report (new/returning guest or the KYC label). */
    public kotlin.jvm.functions.Function0<app.userprops.UserTypeAttribute> productUserType() {
        app.di.providers.KycStatusProvider provider = new app.di.providers.KycStatusProvider(accountPref(), sessionPref());
        return () -> (app.userprops.UserTypeAttribute) provider.invoke();
    }

    // History, documents, price list, notifications.

    // VoucherNotificationJobsTest
    private app.notification5.NotificationRepository notificationStore;
    private NotificationCounts notificationCounts;

    /** The on-site notification pages and the ids read on this device ("notification_pref"). */
    public synchronized app.notification5.NotificationRepository notificationStore() {
        if (notificationStore == null) notificationStore = new app.notification5.NotificationRepository(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.notification.api.NotificationApi.class));
        return notificationStore;
    }

    /** The unread count and mark-all-read, as the shared notification view model receives them. */
    public synchronized NotificationCounts notificationCounts() {
        if (notificationCounts == null) notificationCounts = new NotificationCounts(new app.notification.repository.NotificationRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(app.notifications.NotificationApi.class)));
        return notificationCounts;
    }

    /** Hands one notification repository to the shared view model in both of its roles. */
    public static final class NotificationCounts implements data.NotificationsRepository, data.AppConfig {
        private final app.notification.repository.NotificationRepository repository;

        NotificationCounts(app.notification.repository.NotificationRepository repository) {
            this.repository = repository;
        }

        @Override
        public app.notification.repository.NotificationRepository getDataSource() {
            return repository;
        }

        @Override
        public app.notification.repository.NotificationRepository getOwner() {
            return repository;
        }
    }

    // KycTaxJobsTest
    private app.ui.cards.CardActionsView userRepository;

    /** The user profile (GET/PATCH /auth/user_info) through the authenticated client. */
    public synchronized app.ui.cards.CardActionsView userRepository() {
        if (userRepository == null) userRepository = new lib.user.repository.UserRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class));
        return userRepository;
    }

    private androidx.lifecycle.o_2 invoiceRepository;

    /** The tax invoices and their PDFs (GET /products/invoices...). */
    public synchronized androidx.lifecycle.o_2 invoiceRepository() {
        if (invoiceRepository == null) invoiceRepository = new invoice.repository.InvoiceRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.invoice.api.InvoiceApi.class));
        return invoiceRepository;
    }

    public app.user.usecase.UpdateUserInfoUseCase updateUserInfoUseCase() {
        return new app.user.usecase.UpdateUserInfoUseCase(userRepository(), accountPref());
    }

    // HistoryJobsTest
    private app.navigation2.TransactionNavigator transactionNavigator;
    private app.navigation2.WalletNavigator historyWalletNavigator;
    private app.data.remote.TransactionRepository transactionRepository;
    private repository.WalletRepositoryImpl withdrawalHistoryRepository;
    private remoteconfig.RemoteConfig historyRemoteConfig;

    public synchronized app.navigation2.TransactionNavigator transactionNavigator() {
        if (transactionNavigator == null) transactionNavigator = new app.navigation2.TransactionNavigator();
        return transactionNavigator;
    }

    public synchronized app.navigation2.WalletNavigator historyWalletNavigator() {
        if (historyWalletNavigator == null) historyWalletNavigator = new app.navigation2.WalletNavigator();
        return historyWalletNavigator;
    }

    /** The product orders (GET/POST /products/orders). */
    public synchronized app.data.remote.TransactionRepository transactionRepository() {
        if (transactionRepository == null) transactionRepository = new app.data.remote.TransactionRepository(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.order.api.OrderApi.class));
        return transactionRepository;
    }

    /** The withdrawals (GET /wallet/withdrawals). */
    public synchronized repository.WalletRepositoryImpl withdrawalHistoryRepository() {
        if (withdrawalHistoryRepository == null) withdrawalHistoryRepository = new repository.WalletRepositoryImpl(() -> app.network.ApiProvider.INSTANCE.getAuthService(app.wallet.api2.WithdrawalApi.class));
        return withdrawalHistoryRepository;
    }

    public synchronized remoteconfig.RemoteConfig historyRemoteConfig() {
        if (historyRemoteConfig == null) historyRemoteConfig = FirebaseModule.provideAnalytics();
        return historyRemoteConfig;
    }

    private preferences.ReceiptPreferenceDelegate receiptPref;
    private app.navigation2.ReceiptNavigator receiptNavigator;

    /** Receipt settings: logo switch and business name. */
    public synchronized preferences.ReceiptPreferenceDelegate receiptPref() {
        if (receiptPref == null) receiptPref = ServicesModule.provideSettings();
        return receiptPref;
    }

    public synchronized app.navigation2.ReceiptNavigator receiptNavigator() {
        if (receiptNavigator == null) receiptNavigator = new app.navigation2.ReceiptNavigator(receiptPref());
        return receiptNavigator;
    }

    private app.receipt.ReceiptDao receiptDao;

    /** The last saved receipt (Room's ReceiptDatabase): the detail's receipt section saves it, the preview reads it. */
    public synchronized app.receipt.ReceiptDao receiptDao() {
        if (receiptDao == null) receiptDao = androidx.room.Room.databaseBuilder(application,
                com.rensavan.smartsari.lib.receipt.local.ReceiptDatabase.class, "receipt.db").build().receiptDao();
        return receiptDao;
    }

    /** PATCH /auth/user_info (the receipt's business name). */
    public app.user.usecase.UpdateUserInfoUseCase receiptUserInfoUpdate() {
        return new app.user.usecase.UpdateUserInfoUseCase(new lib.user.repository.UserRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class)), accountPref());
    }
}
