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

    // Part: history, documents, price list, notifications (issue 11).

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

    /** PATCH /auth/user_info (the receipt's business name). */
    public app.user.usecase.UpdateUserInfoUseCase receiptUserInfoUpdate() {
        return new app.user.usecase.UpdateUserInfoUseCase(new lib.user.repository.UserRepositoryImpl(
                () -> app.network.ApiProvider.INSTANCE.getAuthService(api.UserApi.class)), accountPref());
    }
}
