/*
 * Drives the home screen: it holds the login and user-info state, loads each section (banners,
 * header, tutorials or e-load, categories or game credit products, coming soon) through section
 * view models that must be assigned before use, and sends click and screen tracking events.
 * HomeViewModelCallbacks gives those section view models the shared coroutine scope, routes and
 * live data they read. The current route follows the logged-in live data: logged in maps to the
 * login homepage route, otherwise to the non-login one. Values given to the ScreenReferrerHost
 * setters are stored in userName and email and reused as source and last page in click events.
 */
package com.rensavan.smartsari.feature.home.presentation.home;

import android.content.Context;

import androidx.appcompat.widget.u0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import a3.SharedHelpers;
import analytics.InitComingSoonItemsCoroutine;
import analytics.PageViewTracker;
import app.network.ApiProvider;
import app.banner.carousel.BannerFetchCoroutine;
import app.banner.carousel.BannerViewModel;
import tracking.label.Banner;
import banner.BannerContract;
import banner.BannerState;
import app.bridge.AppBridge;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;
import snackbar.SnackbarMessage;
import app.home.category.CategoryViewModel;
import app.category.CategoryItem;
import app.category.CategoryState;
import app.category.CategoryViewModelContract;
import app.comingsoon.ComingSoonContract;
import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import app.common.SingleMediatorLiveData;
import app.home.eload.ELoadFetchCoroutine;
import app.home.eload.EloadViewModel;
import eloadstate.ELoadContract;
import eloadstate.ELoadUiState;
import app.event.EventBridge;
import kotlin.jvm.functions.Function0;
import app.pelbetec.FetchDralaBexProductsJob;
import app.pelbetec.PelbeTecViewModel;
import app.pelbetec.state.PelbeTecContract;
import app.pelbetec.state.PelbeTecState;
import app.home.HeaderViewModel;
import wallet.header.WalletHeaderViewModel;
import app.home.fragment.FetchUserInfoContinuation;
import image.model.ImageSource;
import app.tracking.logging.AnalyticsLogger;
import app.navigation.actions.UrlNavigator;
import app.payment.PaymentStatus;
import homeprefs.VerifiedNoticePreferences;
import verification.VerificationPreferences;
import app.payment.Product;
import preferencesfactory.AccountPreferences;
import preferencesfactory.DralaBexProduct;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import app.tracker.BLTracker;
import tracking.label.TrackingLabel;
import app.tutorial.list.TutorialViewModel;
import app.tutorial.list.TutorialsFetchTutorials;
import tutorials.state.TutorialsContract;
import tutorials.state.TutorialsState;
import app.user.usecase.GetUserInfoUseCase;
import model.BusinessModel;
import app.userprops.UserTypeAttribute;
import kotlin.Pair;
import account.verification.VerificationPrefs;
import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.bills.remote_config.BillsConfigToggle;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import java.util.List;

public final class HomeViewModel extends StateViewModel<HomeViewModel.ViewState> implements ScreenReferrerHost {
    public final GetUserInfoUseCase getUserInfoUseCase;

    public final UrlNavigator homeNavigation;

    public final CardActionsView kycNavigation;

    public final AccountPreferences accountPref;

    public final VerificationPrefs homePref;

    public final DralaBexProduct sessionPref;

    public final BLTracker.EventSender tracker;

    public final AppBridge brazeTracker;

    public final EventBridge brazePushNotification;

    public final AnalyticsLogger crashLogger;

    /**
     * The bills toggle picks between fixed bill categories and game credit products in
     * loadSections; the KYC toggle backs VerificationConfig.
     */
    public final BillsConfigToggle billsConfigToggle;

    public final KycConfigToggle kycConfigToggle;

    public final Function0<UserTypeAttribute> userTypeMapper;

    public final SingleMediatorLiveData<String> errorEvents;

    /**
     * These read-only fields are the same objects as the mutable streams above them, typed so
     * observers cannot post.
     */
    public final LiveData<String> errorMessage;

    public final String apiVersion;

    public final MutableLiveData<Boolean> loggedInEvents;

    public final LiveData<Boolean> isLoggedIn;

    public final MutableLiveData<String> userInfoEvents;

    public final LiveData<String> userInfoState;

    public final ScreenRoute alternateTheme;

    public final ScreenRoute defaultTheme;

    /**
     * Holds the value given to setReferrerUrl; getReferrerScreen returns it and click events send
     * it as the last page.
     */
    public String email;

    /**
     * While false, a maintenance error in handleError sets progress to 1; while true, it is
     * ignored.
     */
    public boolean errorShown;

    /**
     * Wall-clock milliseconds of the last updateLastRefreshTime call, 0 until then.
     */
    public long lastRefreshTime;

    /**
     * Holds the value given to setReferrerScreen; getScreenName returns it and click events send
     * it as the source, empty when null.
     */
    public String userName;

    /**
     * Section view models are assigned after construction; each getter below throws if its field
     * is still null.
     */
    public BannerViewModel bannerViewModel;

    public CategoryViewModel categoryViewModel;

    public PageViewTracker comingSoonViewModel;

    public EloadViewModel eLoadViewModel;

    public PelbeTecViewModel pelbeTecViewModel;

    public HeaderViewModel headerViewModel;

    public TutorialViewModel tutorialsViewModel;

    public final HomeViewModelCallbacks callbacks;

    public HomeViewModel(GetUserInfoUseCase getUserInfoUseCase, UrlNavigator homeNavigation, CardActionsView kycNavigation, AccountPreferences accountPref, VerificationPrefs homePref, DralaBexProduct sessionPref, BLTracker.EventSender tracker, AppBridge brazeTracker, EventBridge brazePushNotification, AnalyticsLogger crashLogger, BillsConfigToggle billsConfigToggle, KycConfigToggle kycConfigToggle, Function0<UserTypeAttribute> userTypeMapper) {
        // Starts from the session's login flag with no user info: with flags 2, and 2 & 1 = 0, the
        // login flag is kept.
        super(new HomeViewModel.ViewState(sessionPref.isLoggedIn(), null, 2));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getUserInfoUseCase, "getUserInfoUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeNavigation, "homeNavigation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kycNavigation, "kycNavigation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountPref, "accountPref");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homePref, "homePref");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazeTracker, "brazeTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brazePushNotification, "brazePushNotification");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billsConfigToggle, "billsConfigToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kycConfigToggle, "kycConfigToggle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userTypeMapper, "userTypeMapper");
        this.getUserInfoUseCase = getUserInfoUseCase;
        this.homeNavigation = homeNavigation;
        this.kycNavigation = kycNavigation;
        this.accountPref = accountPref;
        this.homePref = homePref;
        this.sessionPref = sessionPref;
        this.tracker = tracker;
        this.brazeTracker = brazeTracker;
        this.brazePushNotification = brazePushNotification;
        this.crashLogger = crashLogger;
        this.billsConfigToggle = billsConfigToggle;
        this.kycConfigToggle = kycConfigToggle;
        this.userTypeMapper = userTypeMapper;
        this.errorEvents = new SingleMediatorLiveData<>();
        // errorMessage is errorEvents itself, so the read-only name and the writer share one
        // stream.
        this.errorMessage = errorEvents;
        this.loggedInEvents = new MutableLiveData<>();
        this.isLoggedIn = loggedInEvents;
        this.userInfoEvents = new MutableLiveData<>();
        this.userInfoState = userInfoEvents;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        this.defaultTheme = ScreenRoutes.homepageNonLogin;
        // getCurrentTheme chooses alternateTheme, the login route, only when isLoggedIn holds
        // true.
        this.alternateTheme = ScreenRoutes.homepageLogin;
        this.apiVersion = "v.1";
        // Must come after the live data assignments above, because the callbacks copy
        // userInfoState and isLoggedIn into their own fields when built and would capture null if
        // created earlier.
        this.callbacks = new HomeViewModelCallbacks();
        this.primaryNavigator = kycNavigation;
        this.verificationNavigator = kycNavigation;
        this.noticePrefs = new VerifiedNoticePreferences(homePref);
        // Takes the SharedPreferences held by homePref's firstPrefs delegate.
        this.verificationPrefs = new VerificationPreferences((android.content.SharedPreferences) homePref.firstPrefs$delegate.getValue());
        // Exposes the base class's state live data under the name home observers use.
        this.homeContent = stateLiveData;
    }

    // The home screen's verification prompt (HomeStatusCallback): whether it navigated, the
    // navigators it opens, the stored "show once" flags and the config that picks the flow.
    public boolean navigated;
    public final CardActionsView primaryNavigator;
    public final CardActionsView verificationNavigator;
    public final VerifiedNoticePreferences noticePrefs;
    public final VerificationPreferences verificationPrefs;
    public final VerificationConfig verificationConfig = new VerificationConfig();

    /** The view state under the name the home observers read it by. */
    public final LiveData<HomeViewModel.ViewState> homeContent;

    /** Verification starts directly when the KYC migration flow is on; otherwise its intro shows. */
    public final class VerificationConfig {
        public boolean isEnabled() {
            // Asks the toggle on every call rather than caching the answer.
            return kycConfigToggle.isMigrationEnabled();
        }
    }

    /** The state shared with the status observers: the KYC status updates. */
    public final CommonState commonState() {
        // Builds a new holder on each call; it throws if headerViewModel is still unset, because
        // kycStatusUpdates reads it.
        return new CommonState(callbacks.kycStatusUpdates());
    }

    /**
     * Plain holder for the status stream passed to observers.
     */
    public static final class CommonState {
        public final LiveData<PaymentStatus> statusEvent;

        public CommonState(LiveData<PaymentStatus> statusEvent) {
            this.statusEvent = statusEvent;
        }
    }

    final class HomeViewModelCallbacks implements WalletHeaderViewModel, BannerContract, ELoadContract, PelbeTecContract, CategoryViewModelContract, TutorialsContract, ComingSoonContract {
        /**
         * The view model's own scope, which is cancelled when the view model is cleared; every
         * scope getter here returns it.
         */
        public final CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(HomeViewModel.this);

        /**
         * Computed once when callbacks is built; userName and email are still null then, so this
         * route has an empty name and a null second value, and later referrer updates do not
         * change it.
         */
        public final ScreenRoute theme = new ScreenRoute((userName == null ? "" : userName), email);

        /**
         * Copied from the outer fields at construction, which is why the constructor creates
         * callbacks after those fields.
         */
        public final LiveData<String> userInfoState = HomeViewModel.this.userInfoState;

        public final LiveData<Boolean> loggedInState = HomeViewModel.this.isLoggedIn;

        public HomeViewModelCallbacks() {
        }

        @Override
        public LiveData<PaymentStatus> kycStatusUpdates() {
            // The header's balance live data serves as the KYC status stream, so the header view
            // model must already be assigned.
            return HomeViewModel.this.getHeaderViewModel().balance;
        }

        @Override
        public ScreenRoute getBanners() {
            // Banners get the fixed route built at construction rather than the current route.
            return this.theme;
        }

        @Override
        public CoroutineScope reloadBanners() {
            return this.coroutineScope;
        }

        // Every section contract gives this default; the home screen's scope serves them all.
        @Override
        public CoroutineScope getScope() {
            return this.coroutineScope;
        }

        @Override
        public ScreenRoute getLoadingState() {
            // Delegates to getCurrentTheme, so the result switches with isLoggedIn.
            return HomeViewModel.this.getCurrentTheme();
        }

        @Override
        public LiveData<String> getErrorMessage() {
            // The error message contract is answered with the user info stream.
            return this.userInfoState;
        }

        // Several section contracts give these defaults; the home screen's are the same.
        @Override
        public ScreenRoute getScreenRoute() {
            return getLoadingState();
        }

        @Override
        public ScreenRoute getReferrerRoute() {
            return getBanners();
        }

        @Override
        public ScreenRoute getCurrentRoute() {
            return getLoadingState();
        }

        @Override
        public LiveData<Boolean> loggedInStatus() {
            return this.loggedInState;
        }

        // The updates the home screen rebinds its sections on: login, wallet balance, user info.
        public LiveData<Boolean> sessionUpdates() {
            return loggedInStatus();
        }

        public LiveData<PaymentStatus> walletUpdates() {
            return kycStatusUpdates();
        }

        public LiveData<String> configUpdates() {
            return getErrorMessage();
        }
    }

    /** A click on the home screen (the onboarding "next"), sent like the navigation clicks. */
    public final void trackClick(TrackingLabel label, String targetScreen) {
        // Sends the same event as trackNavigationClick, with label and target passed unchanged.
        trackNavigationClick(label, targetScreen);
    }

    /**
     * Unlike the tab view model, this always sends the generic click event with a null user type;
     * the source falls back to an empty string, and the last page (email) may be null.
     */
    public final void trackNavigationClick(TrackingLabel label, String targetScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetScreen, "targetScreen");
        BLTracker.EventSender sender = this.tracker;
        String themeName = getCurrentTheme().getName();
        DralaBexProduct session = this.sessionPref;
        String sessionId = session.sessionId;
        String lastSource = userName;
        String source = lastSource == null ? "" : lastSource;
        String lastPage = email;
        String accountId = session.getAccountId();
        String labelValue = label.label;
        String subLabelValue = label.subLabel;
        BLTracker.EventSender.DefaultImpls.sendDefault(sender, new MitraphEventClick(themeName, sessionId, source, accountId, null, labelValue, subLabelValue, lastPage, targetScreen, 16), false, 2, null);
    }

    @Override
    public String getReferrerUrl() {
        JsonFormats formats = JsonFormats.instance;
        Object userType = userTypeMapper.invoke();
        // The user type is fetched anew and serialized to JSON on each call, so the result follows
        // the current user.
        return JsonFormats.GSON.toJson(userType, new HomeUserInfoTypeToken().getType());
    }

    /**
     * The login flag is published first so that getCurrentTheme, which the section callbacks read,
     * reflects the session before any fetch starts; every section view model used here must
     * already be assigned, or its getter throws.
     */
    public final void loadSections(Context context, boolean forceRefresh) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        loggedInEvents.setValue(sessionPref.isLoggedIn());
        BannerViewModel bannerModel = getBannerViewModel();
        List<Banner> banners = bannerModel.getState().banners;
        // Marks banners as loading while keeping the current list until the fetch replaces it.
        bannerModel.setState(new BannerState(true, banners));
        CoroutineUtils.launch(bannerModel.getCallbacks().getScope(), bannerModel.launchContext, 0, new BannerFetchCoroutine(bannerModel, null), 2, null);
        // Logged-in users get user info, the header and tutorials; guests get the e-load section
        // instead.
        if (sessionPref.isLoggedIn()) {
            // User info is fetched on the main dispatcher in this view model's scope, not in a
            // section's scope.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 0, new FetchUserInfoContinuation(this, null), 2, null);
            // forceRefresh reaches only the header; every other section reloads regardless.
            getHeaderViewModel().refresh(forceRefresh);
            TutorialViewModel tutorialsModel = getTutorialsViewModel();
            tutorialsModel.setState(TutorialsState.copyWith(tutorialsModel.getState(), false, true, null, null, 13));
            CoroutineUtils.launch(tutorialsModel.getCallbacks().getScope(), tutorialsModel.launchContext, 0, new TutorialsFetchTutorials(tutorialsModel, null), 2, null);
        } else {
            EloadViewModel eLoadModel = getELoadViewModel();
            eLoadModel.setState(ELoadUiState.copyWith(eLoadModel.getState(), false, true, null, null, 13));
            CoroutineUtils.launch(eLoadModel.getCallbacks().getScope(), eLoadModel.launchContext, 0, new ELoadFetchCoroutine(eLoadModel, null), 2, null);
        }
        // With bills enabled the category section shows fixed bill shortcuts instead of game credit products
        if (isBillsEnabled()) {
            CategoryViewModel categoryModel = getCategoryViewModel();
            List list = kotlin.collections.CollectionsKt.listOf(new CategoryItem[]{new CategoryItem(context.getString(R.string.shared_res_game),
                    new ImageSource(R.drawable.ic_games_dope_48), "game"),
                    new CategoryItem(context.getString(R.string.shared_res_electricity),
                    new ImageSource(R.drawable.ic_electricity_dope_48), "electricity"),
                    new CategoryItem(context.getString(R.string.shared_res_water), new ImageSource(R.drawable.ic_water_dope_48),
                    "water")});
            // No fetch is launched for this list; its three items are fixed, and their labels come
            // from the context passed in.
            categoryModel.setState(CategoryState.copyWith(categoryModel.getState(), false, null, list, 3));
        } else {
            PelbeTecViewModel pelbeTecModel = getPelbeTecViewModel();
            List<Product> products = pelbeTecModel.getState().items;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(products, "items");
            // Sets the loading flag while keeping the current products, then launches the fetch in
            // the section's own scope.
            pelbeTecModel.setState(new PelbeTecState(true, products));
            CoroutineUtils.launch(pelbeTecModel.getCallbacks().getScope(), pelbeTecModel.launchContext, 0, new FetchDralaBexProductsJob(pelbeTecModel, null), 2, null);
        }
        PageViewTracker comingSoonModel = getComingSoonViewModel();
        // Coming soon loads on every call, logged in or not, and needs the context to build its
        // items.
        CoroutineUtils.launch(comingSoonModel.getCallbacks().getScope(), comingSoonModel.launchContext, 0, new InitComingSoonItemsCoroutine(context, comingSoonModel, null), 2, null);
    }

    public final void handleError(String message) {
        ApiProvider api = ApiProvider.INSTANCE;
        // The maintenance text is resolved through ApiProvider's context, so only an exact string
        // match counts as maintenance.
        String maintenanceError = ApiProvider.getContext().getString(R.string.api_maintenance_error);
        // Example: the maintenance text with errorShown false sets progress to 1, while any other
        // message, including null, becomes an ERROR snackbar pair.
        if (kotlin.jvm.internal.Intrinsics.areEqual(message, maintenanceError)) {
            if (!errorShown) {
                progress.setValue(1);
            }
        } else {
            SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> events = errors;
            events.setValue(new Pair<>(SnackbarMessage.Tone.ERROR, message));
        }
    }

    public final void updateLastRefreshTime() {
        // Wall-clock time, so a change of the device clock shifts it.
        lastRefreshTime = System.currentTimeMillis();
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return tracker;
    }

    @Override
    public String getScreenName() {
        return userName;
    }

    @Override
    public DralaBexProduct getScreenInfo() {
        return sessionPref;
    }

    @Override
    public String getScreenSource() {
        // The fixed apiVersion value also serves as the screen source.
        return apiVersion;
    }

    @Override
    public ScreenRoute getScreenRoute() {
        return getCurrentTheme();
    }

    public ScreenRoute getCurrentTheme() {
        // areEqual against Boolean.TRUE treats a null login value, as before the first setValue,
        // as logged out.
        return kotlin.jvm.internal.Intrinsics.areEqual(isLoggedIn.getValue(), Boolean.TRUE) ? alternateTheme : defaultTheme;
    }

    @Override
    public String getReferrerScreen() {
        return email;
    }

    @Override
    public void setReferrerScreen(String value) {
        userName = value;
    }

    @Override
    public void setReferrerUrl(String value) {
        email = value;
    }

    public final BannerViewModel getBannerViewModel() {
        BannerViewModel viewModel = bannerViewModel;
        if (viewModel == null) {
            // Throws UninitializedPropertyAccessException naming the field; the throw null after
            // it is never reached. The other section getters follow the same pattern.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bannerViewModel");
            throw null;
        }
        return viewModel;
    }

    public final CategoryViewModel getCategoryViewModel() {
        CategoryViewModel viewModel = categoryViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryViewModel");
            throw null;
        }
        return viewModel;
    }

    public final PageViewTracker getComingSoonViewModel() {
        PageViewTracker viewModel = comingSoonViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("comingSoonViewModel");
            throw null;
        }
        return viewModel;
    }

    public final EloadViewModel getELoadViewModel() {
        EloadViewModel viewModel = eLoadViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("eLoadViewModel");
            throw null;
        }
        return viewModel;
    }

    public final PelbeTecViewModel getPelbeTecViewModel() {
        PelbeTecViewModel viewModel = pelbeTecViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pelbeTecViewModel");
            throw null;
        }
        return viewModel;
    }

    public final HeaderViewModel getHeaderViewModel() {
        HeaderViewModel viewModel = headerViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerViewModel");
            throw null;
        }
        return viewModel;
    }

    public final TutorialViewModel getTutorialsViewModel() {
        TutorialViewModel viewModel = tutorialsViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tutorialsViewModel");
            throw null;
        }
        return viewModel;
    }

    public final boolean isBillsEnabled() {
        // Read on every call, so loadSections sees the toggle's current answer.
        return billsConfigToggle.isEnabled();
    }

    // The names the home screen reads these by.
    public final EloadViewModel getEloadViewModel() {
        return getELoadViewModel();
    }

    public final LiveData<Boolean> getLoggedIn() {
        return isLoggedIn;
    }

    /**
     * The KYC status (the header's) as it changes, which the home screen refreshes on. Each refresh
     * fetches the status again, so the refresh follows only a changed status, not every update.
     * A failed fetch leaves the header's status null, which maps to a null status.
     */
    public final LiveData<String> getStatus() {
        return androidx.lifecycle.Transformations.distinctUntilChanged(androidx.lifecycle.Transformations.map(callbacks.kycStatusUpdates(), status -> status == null ? null : status.getStatus()));
    }

    public final void refresh(Context context, boolean forceRefresh) {
        // forceRefresh affects only the header refresh inside loadSections.
        loadSections(context, forceRefresh);
    }

    public final void restoreReferrer(android.os.Bundle arguments) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments);
    }

    public final void trackScreenStart() {
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this);
    }

    /** A tooltip button of the onboarding chain, sent like the navigation clicks. */
    public final void trackOnboardingClick(onboarding.OnboardingEvent.Action action, String currentScreen) {
        // The current screen is sent as both screen name and target, with a fixed onboarding label
        // and the action's value as the sub-label.
        BLTracker.EventSender.DefaultImpls.sendDefault(tracker, new MitraphEventClick(currentScreen, sessionPref.sessionId, userName == null ? "" : userName, sessionPref.getAccountId(), null, "onboarding_topup_balance", action.value, email, currentScreen, 16), false, 2, null);
    }

    // The screen-view log the home screen writes on start (the crash logger's screen views).
    public final ScreenTracker getScreenTracker() {
        // Returns a new tracker on each call; it holds only a reference to this view model.
        return new ScreenTracker();
    }

    public final class ScreenTracker {
        public void trackScreen(String screenName, String referrer) {
            crashLogger.logScreenView(screenName);
        }
    }

    /**
     * Home state made of the login flag and the user info, compared by value through equals and
     * hashCode.
     */
    public static final class ViewState implements EventBridge {
        public final boolean isLoggedIn;

        public final BusinessModel userInfo;

        /**
         * No-argument form: logged out, with no user info.
         */
        public ViewState() {
            this.isLoggedIn = false;
            this.userInfo = null;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeViewModel.ViewState)) {
                return false;
            }
            HomeViewModel.ViewState that = (HomeViewModel.ViewState) other;
            if (this.isLoggedIn != that.isLoggedIn) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userInfo, that.userInfo)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int flag = this.isLoggedIn ? 1 : 0;
            // (flag != 0 ? 1 : flag) equals flag, so the hash is 31 when logged in or 0 when
            // logged out, plus the user info hash; for example, logged in with null userInfo gives
            // 31.
            int result = (flag != 0 ? 1 : flag) * 31;
            BusinessModel businessModel = this.userInfo;
            return result + (businessModel == null ? 0 : businessModel.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            return "ViewState(isLoggedIn=" + this.isLoggedIn + ", userInfo=" + this.userInfo + ')';
        }

        public ViewState(boolean isLoggedIn, BusinessModel userInfo) {
            this.isLoggedIn = isLoggedIn;
            this.userInfo = userInfo;
        }

        public ViewState(boolean z, BusinessModel businessModel, int i2) {
            // Bit 1 of i2 forces isLoggedIn to false, otherwise z is kept, and userInfo always
            // comes out null; for example, (true, m, 2) gives isLoggedIn true and userInfo null.
            this((i2 & 1) != 0 ? false : z, (BusinessModel) null);
        }
    }
}
