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

    public synchronized com.rensavan.smartsari.feature.eload.local.ELoadDatabase eloadDatabase() {
        if (eloadDatabase == null) eloadDatabase = androidx.room.Room.databaseBuilder(application, com.rensavan.smartsari.feature.eload.local.ELoadDatabase.class, "eload_database").build();
        return eloadDatabase;
    }

    // Part: history, documents, price list, notifications (issue 11).
}
