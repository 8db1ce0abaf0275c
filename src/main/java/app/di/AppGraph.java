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

    // Part: wallet (issue 9).

    // Part: products and checkout (issue 10).

    // Part: history, documents, price list, notifications (issue 11).
}
