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

    // Part: wallet (issue 9).

    // Part: products and checkout (issue 10).

    // Part: history, documents, price list, notifications (issue 11).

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
}
