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

    // Part: infrastructure: API clients, session, trackers (issue 4).

    // Part: start and home (issue 7).

    // Part: account and KYC (issue 8).

    // Part: wallet (issue 9).

    // Part: products and checkout (issue 10).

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
        return new remoteconfig.RemoteConfig() {
            @Override
            public boolean getBoolean(String key) {
                return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(key);
            }

            @Override
            public <T> T getValue(String key, Class<T> type) {
                return null;
            }
        };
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

    /** Opens verification (or its help page) for users the bills list turns back. */
    public synchronized app.ui.cards.CardActionsView billsKycNavigator() {
        if (billsKycNavigator == null) billsKycNavigator = new app.navigation2.KycNavigator(new BrowserNavigator(),
                new com.rensavan.smartsari.lib.kyc.remote_config.KycConfigDataImpl(productRemoteConfig()), productKycToggle());
        return billsKycNavigator;
    }

    private app.data.remote.RemoteSource orderRepository;

    /** Product orders: created (POST /products/orders) and read (GET /products/orders). */
    public synchronized app.data.remote.RemoteSource orderRepository() {
        if (orderRepository == null) orderRepository = new app.data.remote.TransactionRepository(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(app.order.api.OrderApi.class));
        return orderRepository;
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
                }));
    }

    /** A transaction detail's status header: the order as the backend has it, with a countdown while it is processed. */
    public app.transaction.status.AccountSessionViewModel orderStatusSection() {
        return new app.transaction.status.AccountSessionViewModel(new app.request.DataRequester(orderRepository()), kotlinx.coroutines.Dispatchers.getMain(),
                sessionPref(), eventSender(), screenNavigator(), null, 5 * 60 * 1000L);
    }

    /** The user type the product screens report (new/returning guest or the KYC label). */
    public kotlin.jvm.functions.Function0<app.userprops.UserTypeAttribute> productUserType() {
        app.di.providers.KycStatusProvider provider = new app.di.providers.KycStatusProvider(accountPref(), sessionPref());
        return () -> (app.userprops.UserTypeAttribute) provider.invoke();
    }

    // Part: history, documents, price list, notifications (issue 11).
}
