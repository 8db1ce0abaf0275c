/*
 * Builds Hilt's component tree by hand. SingletonC owns one AppGraph made from the application,
 * and every nested component keeps a reference to its parent and to that singleton so it can reach
 * the graph. ActivityRetainedC, ActivityC and FragmentC come from the builders their parent
 * returns, in the order Hilt's managers ask for them: retained, then activity, then fragment.
 * Injection methods fill the target's fields with objects from the graph, fresh instances or
 * coroutine contexts, and several leave the target untouched. View models come from
 * ViewModels.TYPES, which feeds both the key set and the provider map.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.MainActivity;
import com.rensavan.smartsari.SariSariApplication;


import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The dependency-injection components that the Hilt bases (Hilt_*, ApplicationBase) ask for,
 * written by hand because the code generator's output is not part of the sources: one singleton
 * component for the application, then the activity-retained, activity, fragment, view and
 * view-model components below it, as Hilt nests them. Each creates the objects its screens inject
 * from the project's own modules and constructors.
 */
public final class AppComponents {
    /**
     * Only the nested component classes are used; the outer class is never instantiated.
     */
    private AppComponents() {
    }

    /** The application's component: it lives as long as the process and holds the singletons. */
    public static final class SingletonC implements SariSariApplicationInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent,
            // HomeJobsTest
            app.push.receiver.NotificationClickInjector, app.push.receiver.NotificationCancelInjector, di.AppComponentHolder.Component, di.DeeplinkEntryPoint,
            // KycTaxJobsTest
            com.rensavan.smartsari.secure_session_pref.SecureSessionPrefPluginEntryPoint, app.tracker.flutter.TrackerDependencies {
        /**
         * Kept so the graph and the receivers can reach the process-wide application context.
         */
        public final Application application;
        /**
         * Created once per SingletonC, so every lower component that reads singleton.graph shares
         * this one graph and whatever it caches.
         */
        public final AppGraph graph;

        /**
         * Hilt's application base is expected to build this once for the process; a second
         * SingletonC would carry a second, separate AppGraph.
         */
        public SingletonC(Application application) {
            this.application = application;
            // The graph is built eagerly here, before any activity or fragment asks for a
            // dependency.
            this.graph = new AppGraph(application);
        }

        /**
         * The application receives no fields from this component; the call is needed only because
         * the injector interface declares it.
         */
        @Override
        public void injectApplication(SariSariApplication sariSariApplication) {
        }

        @Override
        public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set binds no value for the flag, so Hilt's FragmentGetContextFix falls back
            // on its own default behaviour.
            return java.util.Collections.emptySet();
        }

        /**
         * Each call returns a new builder; the component it builds is tied to this SingletonC
         * through SingletonC.this.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    // The holder is not kept, so the retained component is built without a
                    // saved-state handle from it; returning this keeps the builder chain working.
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    // A fresh ActivityRetainedC, with its own RetainedLifecycleImpl, on every
                    // build; Hilt's retained manager holds onto it across configuration changes of
                    // the activity.
                    return new ActivityRetainedC(SingletonC.this);
                }
            };
        }

        // HomeJobsTest
        /** The receipt notification's click: the receipt navigator opens the file; the row goes from notification.db. */
        @Override
        public void injectClickReceiver(com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver receiver) {
            // The method reference binds graph now but calls receiptNavigator only when the
            // receiver asks, so the navigator is fetched lazily at click time.
            receiver.setReceiptNavigation(graph::receiptNavigator);
            // The lambda defers reading NotificationStore's database delegate until the receiver
            // needs it, and the cast gives the receiver the notification.db type it expects.
            receiver.setNotificationDB(() -> (com.rensavan.smartsari.lib.notification.local.NotificationDatabase) app.notification6.NotificationStore._database$delegate.getValue());
            // Work the receiver launches in GlobalScope is not tied to the receiver's short life,
            // so a row deletion can finish after onReceive returns.
            receiver.setGlobalScope(kotlinx.coroutines.GlobalScope.INSTANCE);
        }

        /** The receipt notification's dismissal: the row goes from notification.db. */
        @Override
        public void injectCancelReceiver(com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver receiver) {
            // Same deferred database lookup as the click receiver, so both receivers act on the
            // same notification database.
            receiver.setNotificationDB(() -> (com.rensavan.smartsari.lib.notification.local.NotificationDatabase) app.notification6.NotificationStore._database$delegate.getValue());
            // As for the click receiver, the deletion runs in GlobalScope and is not cancelled
            // when the broadcast ends.
            receiver.setGlobalScope(kotlinx.coroutines.GlobalScope.INSTANCE);
        }

        // The navigators the deep-link handlers take from AppComponentHolder (set by initNavigation).
        @Override public app.navigation.actions.UrlNavigator getAnalytics() { return graph.homeNavigator(); }
        /**
         * getCache and getScreenNavigator both return graph.screenNavigator(); whether that is one
         * shared instance depends on the graph.
         */
        @Override public app.navigation.actions.ScreenNavigator getCache() { return graph.screenNavigator(); }
        /**
         * The CardActionsView getters differ by source: this one takes homeKycNavigator, while
         * getCardActionsView, getNetworkClient and getSecondaryCardActionsView take
         * graph.session().
         */
        @Override public app.ui.cards.CardActionsView getImageLoader() { return graph.homeKycNavigator(); }
        /**
         * getApiClient, tracker and getUserPref all hand out graph.sessionPref(), so every
         * deep-link handler reads the same session preferences the graph provides.
         */
        @Override public preferencesfactory.DralaBexProduct getApiClient() { return graph.sessionPref(); }
        /**
         * The FragmentNavigator comes from graph.eloadHelpers(), not from a navigator of its own.
         */
        @Override public app.navigation.actions.FragmentNavigator getSession() { return graph.eloadHelpers(); }
        @Override public app.ui.cards.CardActionsView getCardActionsView() { return graph.session(); }
        /**
         * A new TransactionNavigator on every call; nothing is cached here, so callers should not
         * compare instances.
         */
        @Override public app.navigation.actions.ListNavigator getStorage() { return new app.navigation2.TransactionNavigator(); }
        @Override public app.navigation.actions.ScreenNavigator getScreenNavigator() { return graph.screenNavigator(); }
        @Override public app.ui.cards.CardActionsView getNetworkClient() { return graph.session(); }
        @Override public app.ui.cards.CardActionsView getSecondaryCardActionsView() { return graph.session(); }
        /**
         * getConfig and getPrefs each build their own PelbeTecNavigator per call, so two calls
         * never return the same object.
         */
        @Override public app.navigation.actions.FormNavigator getConfig() { return new app.navigation.PelbeTecNavigator(); }
        /**
         * A new WalletNavigator per call serves as the ReferralNavigator.
         */
        @Override public app.navigation.actions.ReferralNavigator getLogger() { return new app.navigation2.WalletNavigator(); }
        @Override public app.navigation.actions.FormNavigator getPrefs() { return new app.navigation.PelbeTecNavigator(); }
        // The voucher links' navigator (the voucher list and detail). VoucherNotificationJobsTest
        @Override public app.navigation.actions.VoucherNavigator getVoucherNavigator() { return graph.voucherNavigator(); }

        // The session and the login screen a deep link consults (AppHelpers.navigateViaDeeplink).
        @Override public preferencesfactory.DralaBexProduct tracker() { return graph.sessionPref(); }
        /**
         * Returns a lambda rather than a stored object, so each navigation builds its bundle from
         * the arguments of that call.
         */
        @Override public di.DeeplinkEntryPoint.LoginNavigator loginNavigator() {
            // The login screen keeps the link: its OTP step opens it once the user is logged in.
            return (navController, redirectUrl, pendingDeeplink) -> navController.navigate(com.rensavan.smartsari.R.id.action_accountRouterFragment,
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("referrer_url", redirectUrl), new kotlin.Pair<>("pending_deeplink_url", pendingDeeplink)));
        }

        // KycTaxJobsTest
        /** The session's token store, which the Flutter screen's secure_session_pref channel reads. */
        @Override public app.session.TokenStore getSecureSessionPref() { return graph.session().tokenStore; }

        /** The session preferences and tracker the Flutter screen's app_tracker channel sends its events with. */
        @Override public app.tracker.BLTracker.EventSender getTracker() { return graph.eventSender(); }

        /**
         * The same sessionPref the deep-link getters return, so the user preferences and the
         * tracker share one store.
         */
        @Override public preferencesfactory.DralaBexProduct getUserPref() { return graph.sessionPref(); }
    }

    /** Survives configuration changes of one activity. */
    public static final class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * The parent component; ActivityC reads singleton through it to reach the graph.
         */
        public final SingletonC singleton;
        /**
         * Each retained component owns a separate lifecycle, created with it, which Hilt's manager
         * uses to run retained-scope clear callbacks.
         */
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        /**
         * Package-private: callers outside the package obtain it through
         * SingletonC.retainedComponentBuilder.
         */
        ActivityRetainedC(SingletonC singleton) {
            this.singleton = singleton;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The same lifecycle object for the whole life of this component, so callbacks
            // registered on it are all cleared together.
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call; each keeps its own activity, so builders must not be shared
            // between activities.
            return new ActivityComponentBuilder() {
                // Null until activity() is called; build() passes whatever is stored, null
                // included.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    // A second call replaces the stored activity, so only the last one reaches the
                    // built component.
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Every build makes a new ActivityC under this retained component, which is
                    // why several activity instances across configuration changes share one
                    // retained parent.
                    return new ActivityC(ActivityRetainedC.this, activity);
                }
            };
        }
    }

    /** One activity instance: injects it and builds the components of its fragments and views. */
    public static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, MainActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            kyc.browser.di.KycBrowserScreenMembersInjector, // KycTaxJobsTest
            app.galnoren.GalnorenBrowserScreenInjection, // WalletJobsTest
            ViewComponentManager.ViewComponentBuilderEntryPoint, webview.injection.BrowserScreenComponent, GeneratedComponent {
        /**
         * The retained parent; its singleton is copied below so injection code reaches the graph
         * in one step.
         */
        public final ActivityRetainedC retained;
        public final SingletonC singleton;
        /**
         * May be null if the builder's activity() was skipped; nothing in this class reads it.
         */
        public final Activity activity;

        ActivityC(ActivityRetainedC retained, Activity activity) {
            this.retained = retained;
            // Copied rather than read through retained on each access, so FragmentC and ViewModel
            // code can use singleton.graph directly.
            this.singleton = retained.singleton;
            this.activity = activity;
        }

        /**
         * Builds a new factory-factory on every call, pairing the full view-model key set with a
         * builder that still lacks a handle and lifecycle.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hilt's factory first checks a requested class against keySet(), then builds a
            // ViewModelC through the builder, setting the saved-state handle and lifecycle before
            // build().
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelC.keySet(), new ViewModelC.Builder(singleton));
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // Read once so every field below comes from the same graph.
            AppGraph graph = singleton.graph;
            mainActivity.sessionRepository = graph.session();
            // A new AdjustTracker per activity instance, wrapping the session preferences the
            // graph supplies.
            mainActivity.adjustTracker = new app.tracking.adjust.AdjustTracker(graph.sessionPref());
            mainActivity.homePref = graph.homePref();
            mainActivity.appUpdatePref = graph.appUpdatePref();
            mainActivity.accountPref = graph.accountPref();
            mainActivity.deeplinkDelegate = graph.deeplinkDelegate();
            // The browser navigator is created fresh for each MainActivity rather than taken from
            // the graph.
            mainActivity.browserNavigation = new app.navigation2.BrowserNavigator();
        }

        /** The in-app browser screen (SmartSariBrowserScreen). */
        @Override
        public void inject(com.rensavan.smartsari.webview.SmartSariBrowserScreen browserScreen) {
            // The browser screen shares the graph's misc navigator and deep-link router with the
            // activity and fragments that use them.
            browserScreen.miscNavigation = singleton.graph.miscNavigator();
            browserScreen.deeplinkDispatcher = singleton.graph.deepLinkRouter();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Like the activity builder: one fragment slot per builder, last call wins, build()
            // passes null if fragment() was never called.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // Each fragment gets its own FragmentC, reaching the activity's singleton
                    // through ActivityC.this.
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder() {
                // The view is not kept; the component built below has nothing to inject from it.
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    // An empty anonymous ViewComponent: views that ask Hilt for injection receive
                    // nothing from it.
                    return new ViewComponent() {
                    };
                }
            };
        }

        // KycTaxJobsTest
        /** The KYC browser screen (KycBrowserScreen): it injects nothing of its own. */
        @Override
        public void injectKycBrowserScreen(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen screen) {
        }

        // WalletJobsTest
        /** The top-up's payment browser screen (GalnorenBrowserScreen): it injects nothing of its own. */
        @Override
        public void injectGalnorenBrowserScreen(com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen screen) {
        }
    }

    /** One fragment instance: injects it (through the screens' injector interfaces). */
    public static class FragmentC extends CoreComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        /**
         * The parent activity component, used to share its view-model factory setup.
         */
        public final ActivityC activityC;
        /**
         * Taken from the activity component so graph lookups need no chain of parents.
         */
        public final SingletonC singleton;
        /**
         * Kept as passed to the builder; may be null if fragment() was skipped.
         */
        public final Fragment fragment;

        FragmentC(ActivityC activityC, Fragment fragment) {
            this.activityC = activityC;
            this.singleton = activityC.singleton;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment's view models use the same key
            // set and builder as its activity's, though a new factory-factory each call.
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // A fresh ViewModelC with neither saved-state handle nor lifecycle; each provider in
            // the returned map passes that null handle on to ViewModels.create.
            return new ViewModelC(singleton, null, null).getHiltViewModelMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models are registered, so the map is always empty.
            return new HashMap<>();
        }

        // Start and home.

        /** app.home.update.HomeTabCallback. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.home.presentation.HomeTabFragment fragment) {
            // Constructor references: each time the home tab asks, a new AccountFragment or
            // NotificationFragment is created.
            fragment.accountFragment = com.rensavan.smartsari.feature.account.presentation.account.AccountFragment::new;
            fragment.notificationFragment = com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment::new;
            fragment.sessionPref = singleton.graph.sessionPref();
        }

        /** app.home.fragment.HomeAttachListener. */
        @Override
        public void onAttached(com.rensavan.smartsari.feature.home.presentation.home.HomeFragment fragment) {
            AppGraph graph = singleton.graph;
            // The context from FirebaseModule.provideErrorReporter goes to mainDispatcher and to
            // the main-thread slot of every section factory below.
            kotlin.coroutines.CoroutineContext main = FirebaseModule.provideErrorReporter();
            // The context from AnalyticsModule.provideTracker is the background context for the
            // fragment and each section.
            kotlin.coroutines.CoroutineContext background = AnalyticsModule.provideTracker();
            fragment.mainDispatcher = main;
            fragment.defaultDispatcher = background;
            fragment.accountPref = graph.accountPref();
            // Every section factory passes background first and main second, then null, the view
            // model and the position, so the argument order must stay the same for all sections.
            fragment.headerSectionFactory = (viewModel, position) -> new app.home.HomeSectionBuilder(background, main, null, viewModel, position);
            // The banner presenter is the only section that also needs a deep-link dispatcher, set
            // after construction.
            fragment.bannerSectionFactory = (viewModel, position) -> {
                app.banner.carousel.BannerSectionPresenter presenter = new app.banner.carousel.BannerSectionPresenter(background, main, null, viewModel, position);
                // A new DeepLinkRouter per banner section, built from a new BrowserNavigator and
                // an IntentResolver over the graph's deeplink delegate.
                presenter.deeplinkDispatcher = new app.navigation2.DeepLinkRouter(new app.navigation2.BrowserNavigator(), new app.support2.IntentResolver(graph.deeplinkDelegate()));
                return presenter;
            };
            fragment.eLoadSectionFactory = (viewModel, position) -> new app.home.eload.ProductListController(background, main, null, viewModel, position);
            fragment.pelbeTecSectionFactory = (viewModel, position) -> new app.pelbetec.CreditsTab(background, main, null, viewModel, position);
            fragment.categorySectionFactory = (viewModel, position) -> new app.home.category.CategoryGridController(background, main, null, viewModel, position);
            fragment.comingSoonSectionFactory = (viewModel, position) -> new analytics.ProductSectionController(background, main, null, viewModel, position);
            fragment.tutorialsSectionFactory = (viewModel, position) -> new app.tutorial.list.TutorialSection(background, main, null, viewModel, position);
            // The home screen shares the graph's misc navigator with the maintenance sheet and the
            // rationale dialog.
            fragment.miscNavigation = graph.miscNavigator();
        }

        /** maintenance.MaintenanceDialogShower. */
        @Override
        public void show(com.rensavan.smartsari.feature.home.presentation.sheet.MaintenanceDialogFragment fragment) {
            // The maintenance sheet uses the same misc navigator as the home screen.
            fragment.miscNavigation = singleton.graph.miscNavigator();
        }

        /** home.valueproposition.ValuePropositionCallback. */
        @Override
        public void onFragmentReady(com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment fragment) {
        }

        /** app.update.dialog.AppUpdateDialogInjector. */
        @Override
        public void injectFragment(com.rensavan.smartsari.lib.app_update.sheet.AppUpdateDialogFragment fragment) {
            // The sheet's views are built and added on the main thread (their animators need its looper).
            fragment.defaultDispatcher = FirebaseModule.provideErrorReporter();
            // Both fields receive the same context from FirebaseModule.provideErrorReporter.
            fragment.mainDispatcher = FirebaseModule.provideErrorReporter();
        }

        /** app.permission.rationale.RationaleDialogInjector. */
        @Override
        public void inject(com.rensavan.smartsari.lib.permission.RationaleDialog fragment) {
            // The permission rationale dialog shares the graph's misc navigator, which the e-load
            // provider list also uses to open it.
            fragment.miscNavigation = singleton.graph.miscNavigator();
        }

        // Account and KYC.

        /** account2.AccountNavigator. */
        @Override
        public void navigateTo(com.rensavan.smartsari.feature.account.presentation.account.AccountFragment fragment) {
            // Setters rather than fields: the account screen takes its deep-link router and both
            // preference stores from the graph.
            fragment.setDeeplinkDispatcher(singleton.graph.deepLinkRouter());
            fragment.setAccountPref(singleton.graph.accountPref());
            fragment.setSessionPref(singleton.graph.sessionPref());
        }

        /** customersupport.CustomerSupportListener. */
        @Override
        public void onAction(com.rensavan.smartsari.feature.account.presentation.customersupport.CustomerSupportDialogFragment fragment) {
            // The support dialog follows the same split as home: AnalyticsModule's context for
            // background work, FirebaseModule's for main.
            fragment.defaultDispatcher = AnalyticsModule.provideTracker();
            fragment.mainDispatcher = FirebaseModule.provideErrorReporter();
        }

        /** app.faq.FaqFragmentCallback. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment fragment) {
            // The FAQ list uses the same pair of contexts as the support dialog.
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
        }

        /** app.faq2.FaqScreenBinder. */
        @Override
        public void bindTo(com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment fragment) {
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
            // A new LoadingCounter per FAQ detail screen, so its loading state is not shared with
            // other screens.
            fragment.setLoadingNavigation(new app.navigation2.LoadingCounter());
        }

        /** account.login.async.FragmentInjector. */
        @Override
        public void injectFragment(com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment fragment) {
            // The login router takes the same background and main pair as the other account
            // screens.
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
        }

        /** app.otp.InputOtpInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.account.presentation.otp.InputOtpFragment fragment) {
            // The OTP step keeps the same pair; the login navigator's pending deep link is opened
            // from this screen.
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
        }

        /** app.account.prepare.PrepareDocumentListener. */
        @Override
        public void onPrepared(com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment fragment) {
            // AccountJobsTest: the checklist rows are built on the default dispatcher and added on the main one.
            fragment.defaultDispatcher = AnalyticsModule.provideTracker();
            // The main-thread context, so the checklist rows built on defaultDispatcher can be
            // added without a thread switch.
            fragment.mainDispatcher = FirebaseModule.provideErrorReporter();
        }

        /** register.BusinessTypeNavigator. */
        @Override
        public void openBusinessType(com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment fragment) {
        }

        /** register.RegisterNavigator. */
        @Override
        public void openRegister(com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment fragment) {
            // Registration uses the same background and main pair as the login screens.
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
        }

        /** app.account.terms.TermsContentCallback. */
        @Override
        public void bindContent(com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsContentFragment fragment) {
            // Each terms content fragment gets its own LoadingCounter.
            fragment.setLoadingNavigation(new app.navigation2.LoadingCounter());
        }

        /** app.account.terms.TermsFragmentCallback. */
        @Override
        public void bindTerms(com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsFragment fragment) {
            // The terms screen follows the same background and main split as registration.
            fragment.setDefaultDispatcher(AnalyticsModule.provideTracker());
            fragment.setMainDispatcher(FirebaseModule.provideErrorReporter());
        }

        /** kyc.dialog.verification.GeneralVerificationCallback. */
        @Override
        public void onGeneralVerification(com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.GeneralVerificationDialogFragment fragment) {
        }

        /** kyc.dialog.verification.AccountVerificationCallback. */
        @Override
        public void onAccountVerification(com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerificationAccountDialogFragment fragment) {
            // The only verification dialog given a dependency: the graph's KYC navigator.
            fragment.kycNavigation = singleton.graph.kycNavigator();
        }

        /** kyc.dialog.verification.VerifiedAccountCallback. */
        @Override
        public void onVerifiedAccount(com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogFragment fragment) {
        }

        /** kycinjector.DialogCancelListener. */
        @Override
        public void injectKycEntryFragment(com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryFragment fragment) {
        }

        // Wallet.

        /** transaction.history.wallet.WalletFragmentInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletFragment fragment) {
            // The wallet screens use kotlinx Dispatchers directly instead of the module-provided
            // contexts used by home and account.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** addbalance.AddBalanceFragment_GeneratedInjector. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment fragment) {
            // Main for UI, Default for background work, as on the wallet history screen.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** app.balancehistory.BalanceHistoryFragmentInjector. */
        @Override
        public void injectFragment(com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment fragment) {
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** evrotec.FragmentBinder. */
        @Override
        public void onFragmentReady(com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment fragment) {
            // The detail sections below receive the Default context first and the Main one second,
            // matching the order of the home section factories.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Each factory builds its section from the view model alone; the contexts are fixed
            // here, not taken from the fragment's fields.
            fragment.headerStatusSectionFactory = vm -> new app.wallet.ui.WalletSectionBinder(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
            fragment.headerInfoSectionFactory = vm -> new list.item.ShimmerListAdapter(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
            fragment.contactSupportSectionFactory = vm -> new app.contactsupport.ContactSupportDelegate(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
        }

        /** wallet.otp.OtpInputCallback. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpFragment fragment) {
            // Setters for the wallet OTP screen, with the same Main and Default pair.
            fragment.setMainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
            fragment.setDefaultDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
        }

        /** app.wallet.ui2.FragmentCallback. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment fragment) {
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** withdrawbalance.WithdrawFragmentBinder. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment fragment) {
            // The withdraw screen names its fields backgroundContext and mainContext, but the
            // pairing matches the other wallet screens.
            fragment.backgroundContext = kotlinx.coroutines.Dispatchers.getDefault();
            fragment.mainContext = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** app.wallet.withdraw.ContentViewInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment fragment) {
        }

        /** wallet.WithdrawDestinationContentFragment_GeneratedInjector. */
        @Override
        public void bind(com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment fragment) {
            // The content fragment's contexts are set through this bind overload; its inject
            // overload sets nothing.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** app.wallet.withdraw.WithdrawDestinationBinder. */
        @Override
        public void inject(com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment fragment) {
        }

        /** wallet.WithdrawDestinationFragment_GeneratedInjector. */
        @Override
        public void bind(com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment fragment) {
            // Only the main dispatcher is assigned for the destination screen.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** app.wallet.withdrawaldetail.WithdrawalDetailInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment fragment) {
            // The withdrawal detail mirrors the balance detail's setup and adds a detail-info
            // section.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            fragment.headerStatusSectionFactory = vm -> new app.wallet.ui.WalletSectionBinder(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
            fragment.headerInfoSectionFactory = vm -> new list.item.ShimmerListAdapter(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
            // DetailInfoSection gets Default then Main here, while the transaction detail screens
            // pass main for both.
            fragment.detailInfoSectionFactory = vm -> new app.detailinfo.DetailInfoSection(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
            fragment.contactSupportSectionFactory = vm -> new app.contactsupport.ContactSupportDelegate(kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), vm);
        }

        // Products and checkout.

        /** checkoutinjection.BillsCheckout_GeneratedInjector. */
        @Override
        public void apply(com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment fragment) {
            // One main-thread context serves every slot, so view-building work that starts
            // animators runs on a Looper thread.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = main;
            fragment.ioDispatcher = main;
            // SummaryAdapterProvider takes the view model and parameter first and the two contexts
            // last, unlike the section builders that take contexts first.
            fragment.headerSectionFactory = (viewModel, param) -> new app.ui.summary.SummaryAdapterProvider(viewModel, param, main, main);
            // Constructor references: each factory call builds a new section with whatever
            // arguments the factory interface passes.
            fragment.checkoutFormSectionFactory = app.transaction.items.ProductListAdapterFactory::new;
            fragment.balanceSectionFactory = app.balance.CheckoutSection::new;
            fragment.checkoutVoucherSectionFactory = app.voucher2.VoucherSection::new;
        }

        /** bills.detail.BillsDetailBinder and detailinjection.BillsTransactionDetailFragment_GeneratedInjector. */
        @Override
        public void bind(com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment fragment) {
            // Every context of the bills detail is main, as in the e-load and game-credit details.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = main;
            fragment.defaultDispatcher = main;
            fragment.statusInfoSectionFactory = viewModel -> new app.transaction.status.FragmentBinder(main, main, viewModel);
            // The receipt section is the only one that takes three contexts.
            fragment.receiptEntryPointSectionFactory = viewModel -> new app.transaction.receipt.ReceiptFragmentDelegate(main, main, main, viewModel);
            fragment.productNameSectionFactory = viewModel -> new app.ui.builders.FragmentBinder(main, main, viewModel);
            // The same DetailInfoSection the wallet withdrawal detail uses, here with main for
            // both contexts.
            fragment.detailInfoSectionFactory = viewModel -> new app.detailinfo.DetailInfoSection(main, main, viewModel);
            fragment.totalPriceSectionFactory = viewModel -> new app.totalprice.BalanceBinding(main, main, viewModel);
            fragment.contactSupportSectionFactory = viewModel -> new app.contactsupport.ContactSupportDelegate(main, main, viewModel);
        }

        /** app.bills.form.BillsFormListener. */
        @Override
        public void attach(com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment fragment) {
            // Both dispatchers are main for the bills form.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The form header and form generator take the view model or recycler view first and
            // the contexts last.
            fragment.formHeaderSectionFactory = (viewModel, param) -> new app.biller.BillerAdapter(param, viewModel,
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain());
            fragment.formGeneratorSectionFactory = (viewModel, recyclerView) -> new app.form.generator.FormGenerator(viewModel, recyclerView,
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain());
        }

        /** app.bills.list.ProductListListener. */
        @Override
        public void onProductListReady(com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment fragment) {
            // The bills product list keeps all work on the main thread, like the form.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** app.eload.checkout.CheckoutBinder. */
        @Override
        public void bind(com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment fragment) {
            // One main-thread context for the e-load checkout, shared by the header factory below.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = main;
            // The nav bar and sections build views that start animators, which need a Looper thread.
            fragment.defaultDispatcher = main;
            // Built the same way as the bills checkout header.
            fragment.headerSectionFactory = (viewModel, param) -> new app.ui.summary.SummaryAdapterProvider(viewModel, param, main, main);
            // The product section of e-load checkout uses FragmentListBinder, where bills uses
            // ProductListAdapterFactory.
            fragment.productSectionFactory = app.ui.fragmentlist.FragmentListBinder::new;
            fragment.checkoutVoucherSectionFactory = app.voucher2.VoucherSection::new;
            fragment.balanceSectionFactory = app.balance.CheckoutSection::new;
        }

        /** app.eload.denom.FragmentRenderer. */
        @Override
        public void injectELoadDenomListFragment(com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment fragment) {
            // Set through setters, unlike the checkout, but with the same main-only choice.
            fragment.setMainDispatcher(kotlinx.coroutines.Dispatchers.getMain());
            // Its header and footer views start animators, which need a Looper thread: built on the main one.
            fragment.setDefaultDispatcher(kotlinx.coroutines.Dispatchers.getMain());
        }

        /** app.eload.denom.FragmentRenderer. */
        @Override
        public void render(com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment fragment) {
        }

        /** app.eload.detail.EloadDetailAttachListener. */
        @Override
        public void attach(com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment fragment) {
            // The e-load detail gets the same six sections as the bills detail, through setters.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            fragment.setStatusInfoSectionFactory(viewModel -> new app.transaction.status.FragmentBinder(main, main, viewModel));
            fragment.setReceiptEntryPointSectionFactory(viewModel -> new app.transaction.receipt.ReceiptFragmentDelegate(main, main, main, viewModel));
            fragment.setProductNameSectionFactory(viewModel -> new app.ui.builders.FragmentBinder(main, main, viewModel));
            fragment.setDetailInfoSectionFactory(viewModel -> new app.detailinfo.DetailInfoSection(main, main, viewModel));
            fragment.setTotalPriceSectionFactory(viewModel -> new app.totalprice.BalanceBinding(main, main, viewModel));
            fragment.setContactSupportSectionFactory(viewModel -> new app.contactsupport.ContactSupportDelegate(main, main, viewModel));
            fragment.setMainDispatcher(main);
            // The sections build views that start animators, which need a Looper thread.
            fragment.setDefaultDispatcher(main);
        }

        /** app.ui.eload.ProviderListNavigator. */
        @Override
        public void navigateToProviders(com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment fragment) {
        }

        /** injection.ELoadProviderListFragmentInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment fragment) {
            // The provider list reads account preferences from the same graph as home and account.
            fragment.setAccountPref(singleton.graph.accountPref());
            // "Choose from contacts" without the permission opens the rationale sheet through it, as home's does.
            fragment.setMiscNavigation(singleton.graph.miscNavigator());
        }

        /** dralabex.checkout.CheckoutBinder. */
        @Override
        public void bind(com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment fragment) {
            // The game-credit checkout names its second field backgroundDispatcher; it still
            // receives main.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = main;
            fragment.backgroundDispatcher = main;
            // The header builder matches the bills and e-load checkouts.
            fragment.headerSectionFactory = (viewModel, param) -> new app.ui.summary.SummaryAdapterProvider(viewModel, param, main, main);
            fragment.productSectionFactory = app.ui.fragmentlist.FragmentListBinder::new;
            fragment.balanceSectionFactory = app.balance.CheckoutSection::new;
            // The voucher section matches the other two checkouts, so voucher behaviour is the
            // same on all three.
            fragment.checkoutVoucherSectionFactory = app.voucher2.VoucherSection::new;
        }

        /** dralabex.denomlist.DenomListCallback. */
        @Override
        public void bindDenomList(com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment fragment) {
            // Both contexts are main on the game-credit denomination list.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** app.dralabex.detail.FragmentBinder. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment fragment) {
            // HistoryJobsTest: the game-credit detail's sections, as the e-load and bills details get them.
            kotlin.coroutines.CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
            // Game credit is the only detail screen here with a transaction-code section in
            // addition to the six shared ones.
            fragment.transactionCodeSectionFactory = viewModel -> new app.transaction.code.ResultFragmentBinder(main, main, viewModel);
            fragment.statusInfoSectionFactory = viewModel -> new app.transaction.status.FragmentBinder(main, main, viewModel);
            fragment.receiptEntryPointSectionFactory = viewModel -> new app.transaction.receipt.ReceiptFragmentDelegate(main, main, main, viewModel);
            fragment.productNameSectionFactory = viewModel -> new app.ui.builders.FragmentBinder(main, main, viewModel);
            fragment.detailInfoSectionFactory = viewModel -> new app.detailinfo.DetailInfoSection(main, main, viewModel);
            fragment.totalPriceSectionFactory = viewModel -> new app.totalprice.BalanceBinding(main, main, viewModel);
            fragment.contactSupportSectionFactory = viewModel -> new app.contactsupport.ContactSupportDelegate(main, main, viewModel);
            fragment.mainDispatcher = main;
            // The sections build views that start animators, which need a Looper thread.
            fragment.defaultDispatcher = main;
        }

        /** dralabex.FragmentAction and dralabex.PelbeTecProductListFragment_GeneratedInjector. */
        @Override
        public void attach(com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment fragment) {
            // The game-credit product list mirrors the bills product list: main for both.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** voucher.detail.bind.VoucherDetailListener. */
        @Override
        public void onAttached(com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment fragment) {
            // The voucher detail's main dispatcher; the next line sets the default one to main as
            // well.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The screen builds its use button (whose loading indicator starts an animator) on this context: a Looper thread.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** voucher.HowToUseInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.HowToUseContentFragment fragment) {
        }

        /** voucher.TermsAndConditionsInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentFragment fragment) {
            // A new LoadingCounter for each voucher terms tab.
            fragment.loadingNavigation = new app.navigation2.LoadingCounter();
        }

        /** app.voucher.dialog.VoucherDialogCallback. */
        @Override
        public void setupContent(com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment fragment) {
        }

        /** voucherdialog.VoucherInputDialogFragmentInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment fragment) {
            // The voucher input sheet uses main for both contexts, like the voucher detail.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The sheet builds its button (whose loading indicator starts an animator) on this context: a Looper thread.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        /** voucher.presentation.VoucherListBinder. */
        @Override
        public void attach(com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment fragment) {
        }

        /** voucherlist.VoucherListFragmentInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment fragment) {
            // The voucher list follows the detail and the sheet: main for both.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The list's views are built on this context, as the detail's and the sheet's: a Looper thread.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        }

        // History, documents, price list, notifications.

        /** app.invoice.input.InvoiceFragmentBinder. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment fragment) {
        }

        /** invoice.list.ui.InvoiceListener. */
        @Override
        public void attachTo(com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment fragment) {
        }

        /** invoice.tinform.TinFormInjector. */
        @Override
        public void inject(com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment fragment) {
        }

        /** app.notification4.NotificationFragmentAttacher. */
        @Override
        public void attach(com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment fragment) {
            AppGraph graph = singleton.graph;
            // The same DeepLinkRouter construction as home's banner section: a new router, browser
            // navigator and intent resolver per notification screen.
            fragment.activityNavigator = new app.navigation2.DeepLinkRouter(new app.navigation2.BrowserNavigator(), new app.support2.IntentResolver(graph.deeplinkDelegate()));
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Notifications read the graph's shared session preferences.
            fragment.sessionPref = graph.sessionPref();
        }

        /** app.ui.PriceListBinder. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment fragment) {
        }

        /** app.printer.BluetoothDevicesBinder. */
        @Override
        public void bind(com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment fragment) {
            // HistoryJobsTest: the device's Bluetooth adapter; the screen's views start animators, which need a Looper thread.
            fragment.bluetoothAdapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The IO dispatcher is kept for Bluetooth and other blocking work, while views stay on
            // main.
            fragment.ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        }

        /** receipt.preview.ReceiptPreviewBinder. */
        @Override
        public void bind(com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment fragment) {
            // Read once so the notification-id generator below can share the graph setup.
            AppGraph graph = singleton.graph;
            // The preview takes AppBridge.DEFAULT as its view-model factory instead of Hilt's.
            fragment.viewModelFactory = app.bridge.AppBridge.DEFAULT;
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The receipt's views start animators, which need a Looper thread.
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The id generator looks up the same notification database delegate as the receipt
            // receivers, lazily, when it first needs an id.
            fragment.notificationIdGenerator = new app.notification6.NotificationIdGenerator(() ->
                    (com.rensavan.smartsari.lib.notification.local.NotificationDatabase) app.notification6.NotificationStore._database$delegate.getValue());
        }

        /** app.receipt.settings.ReceiptSettingsNavigator. */
        @Override
        public void bindFragment(com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment fragment) {
        }

        /** app.filter.ui.FilterBinder. */
        @Override
        public void bind(com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment fragment) {
            // The filter screen uses Main for UI and Default for background work.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** app.transaction.history.TransactionHistoryPagerFragment_GeneratedInjector. */
        @Override
        public void injectTransactionHistoryPagerFragment(com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment fragment) {
            // The pager's three fields receive Main, Default and IO in that order.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.filterProductListener = kotlinx.coroutines.Dispatchers.getDefault();
            fragment.filterWalletListener = kotlinx.coroutines.Dispatchers.getIO();
        }

        /** app.transaction.history.TransactionHistoryPagerListener. */
        @Override
        public void onPagerFragmentAttached(com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment fragment) {
        }

        /** producthistory.TransactionHistoryProductFragmentInjector (through the pager's injector). */
        @Override
        public void inject(com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductFragment fragment) {
            // The product history tab uses the Main and Default pair of the wallet screens.
            fragment.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            fragment.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        }

        /** previewdi.ReceiptPreviewInjector (through the pager's injector): the preview's binder. */
        @Override
        public void injectReceiptPreviewFragment(com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment fragment) {
            // Delegates to bind so the pager's route and the direct binder route give the preview
            // identical fields.
            bind(fragment);
        }

        /** changepricedi.ReceiptChangePriceInjector (through the pager's injector): the sheet injects nothing. */
        @Override
        public void injectReceiptChangePriceFragment(com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment fragment) {
        }


        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Like viewComponentBuilder: the view is ignored and build() returns an empty
            // component.
            return new ViewWithFragmentComponentBuilder() {
                @Override
                public ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewWithFragmentComponent build() {
                    // Views inside fragments get nothing injected from this component.
                    return new ViewWithFragmentComponent() {
                    };
                }
            };
        }
    }

    /** One view model: the map of every view model class the screens ask Hilt's factory for. */
    public static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final SingletonC singleton;
        /**
         * May be null when built through FragmentC.getHiltViewModelMap; set by Hilt's factory
         * through the builder otherwise.
         */
        public final SavedStateHandle handle;
        /**
         * Stored but not read in this class; view models here are created without it.
         */
        public final ViewModelLifecycle lifecycle;

        ViewModelC(SingletonC singleton, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
            this.singleton = singleton;
            this.handle = handle;
            this.lifecycle = lifecycle;
        }

        /** The view model classes this component creates (Hilt's factory asks before creating). */
        static Map<Class<?>, Boolean> keySet() {
            // Every class in ViewModels.TYPES maps to true; a class listed twice collapses into
            // one key.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            // Hilt's factory uses this set to decide whether to create a requested view model
            // itself, so a class missing from TYPES falls back to the default factory.
            for (Class<?> type : ViewModels.TYPES) {
                keys.put(type, true);
            }
            return keys;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map per call, with one provider per class in ViewModels.TYPES.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Class<?> type : ViewModels.TYPES) {
                // Each provider captures its own class and creates a new view model on every
                // get(), from the shared graph and this component's handle.
                map.put(type, () -> ViewModels.create(type, singleton.graph, handle));
            }
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted-injection view models: always an empty map.
            return new HashMap<>();
        }

        /**
         * Hilt's factory sets the saved-state handle and lifecycle on this builder before calling
         * build().
         */
        static final class Builder implements ViewModelComponentBuilder {
            private final SingletonC singleton;
            /**
             * Null until savedStateHandle is called; build() passes it on unchanged.
             */
            private SavedStateHandle handle;
            private ViewModelLifecycle lifecycle;

            Builder(SingletonC singleton) {
                this.singleton = singleton;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // A later call replaces the stored handle, so only the last one reaches the
                // component.
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // Stored and passed to the component, where it is kept but not read.
                this.lifecycle = lifecycle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new ViewModelC, so every view model has its own handle while
                // all share the singleton's graph.
                return new ViewModelC(singleton, handle, lifecycle);
            }
        }
    }
}
