package com.rensavan.smartsari;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.AppBridge;
import app.di.ApplicationBase;
import app.di.InitAppContextHolderKt;
import app.di.InitContextHolderKt;
import app.di.LoadApiAppConfigKt;
import app.di.LoadNotificationConfigKt;
import app.di.LoadUiConfigKt;
import app.di.SetProviderAuthorityKt;
import app.init.CacheInitializer;
import app.init.NotificationChannelInitializer;
import app.network.AppHeaderInterceptor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import startup.StartupItem;
import startup.StartupManager;

/**
 * The application: Hilt's base injects it, then the startup tasks run on StartupManager; the
 * blocking ones (type 1) finish before MainActivity's onCreate goes on.
 */
public final class SariSariApplication extends ApplicationBase {
    /** The app's own base-URL setting (devPref "base_url"), read each time the api config pauses. */
    public static final String DEFAULT_BASE_URL = "https://api.storeapp.example";

    /** The authenticated client's requests carry the session's access token (the one AccessTokenAuthenticator refreshes). */
    public final okhttp3.Interceptor sessionTokenInterceptor = chain -> {
        String token = ((app.di.AppComponents.SingletonC) generatedComponent()).graph.session().getAccountId();
        return chain.proceed(token == null ? chain.request() : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    };
    public final AppBridge apiAppConfig = new AppBridge() {
        @Override
        public void pause() {
            SharedPreferences devPref = getSharedPreferences("devPref", Context.MODE_PRIVATE);
            // The authenticated client sends the session's access token; its authenticator (the
            // config's last slot) trades the refresh token for a new one on a 401.
            Function0<auth.UserSession> session = () -> ((app.di.AppComponents.SingletonC) generatedComponent()).graph.session();
            Function0 authenticator = () -> new lib.auth.AccessTokenAuthenticator(session.invoke(), app.network.ApiProvider.INSTANCE.getService(auth.AuthApi.class));
            new CacheInitializer(SariSariApplication.this, devPref.getString("base_url", DEFAULT_BASE_URL), null, new app.network.AccessTokenInterceptor(session), AppHeaderInterceptor.INSTANCE, authenticator).pause();
        }
    };
    public final AppBridge notificationConfig = new AppBridge() {
        @Override
        public void pause() {
            new NotificationChannelInitializer(SariSariApplication.this).init();
        }
    };
    // Remote config (the stand-in SDK): every feature's defaults from the mappers, then the fetch.
    public final AppBridge firebaseRemoteConfig = new AppBridge() {
        @Override
        public void pause() {
            new app.init.FirebaseRemoteConfig(app.init.RemoteConfigMappers.configMappers, 3600L).init();
        }
    };
    // Configs of SDKs this build does not set up: pausing them does nothing.
    public final AppBridge brazeConfig = AppBridge.DEFAULT;
    public final AppBridge crashLoggerConfig = AppBridge.DEFAULT;
    public final AppBridge flipperConfig = AppBridge.DEFAULT;
    public final AppBridge performanceMonitorConfig = AppBridge.DEFAULT;
    /**
     * The event tracker (BLTracker): its app, headers and client, the events' identity and app
     * version, and the upload queue run when a fragment stops. Its base URL is the app's own setting
     * devPref "tracker_base_url"; empty leaves the tracker's staging host.
     */
    public final AppBridge trackerConfig = new AppBridge() {
        @Override
        public void pause() {
            app.tracker.BLTracker tracker = app.tracker.BLTracker.INSTANCE;
            app.tracker.BLTracker.app = SariSariApplication.this;
            tracker.setCustomBaseUrl(getSharedPreferences("devPref", Context.MODE_PRIVATE).getString("tracker_base_url", ""));
            tracker.setHttpClientBuilder(new okhttp3.OkHttpClient.Builder());
            tracker.setAppPackage(getPackageName());
            app.tracker.BLTracker.identity = getPackageName();
            tracker.setPlatform("android");
            String versionName = "";
            long versionCode = 0;
            try {
                android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = info.versionName;
                versionCode = info.getLongVersionCode();
            } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
                // The app's own package is always installed.
            }
            tracker.setAppVersionName(versionName);
            tracker.setAppVersionCode(versionCode);
            tracker.setUserAgent("SmartSari/" + versionName + " (Android " + android.os.Build.VERSION.RELEASE + ")");
            if (tracker.getFragmentCallback() == null) {
                tracker.setFragmentCallback(new app.tracker.FragmentCallbacks());
            }
            // Once per application, however often the config is applied.
            unregisterActivityLifecycleCallbacks(tracker.getLifecycleCallbacks());
            registerActivityLifecycleCallbacks(tracker.getLifecycleCallbacks());
        }
    };
    public final AppBridge uiConfig = AppBridge.DEFAULT;
    public final AppBridge vitalsConfig = AppBridge.DEFAULT;
    public final AppBridge devToolsConfig = AppBridge.DEFAULT;

    /** One startup step: its name, whether MainActivity waits for it (type 1) and its body. */
    public static final class StartupTask {
        public final String name;
        public final int type;
        public final Function0<?> block;

        public StartupTask(String name, int type, Function0<?> block) {
            this.name = name;
            this.type = type;
            this.block = block;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The session's encrypted prefs read this holder (the startup tasks fill app.context2's).
        app.context.AppContextHolder.appContext = this;
        // The UI kit's holder (Spacing reads its density from it).
        app.ui.component.AppContextHolder.context = this;
        // The core holder (the nav bar's icons and the drawable helpers read it).
        app.core.AppContextHolder.context = this;
        // The CDN host settings ("hostUrl", "cdnNumber") are read from the app's own settings file.
        app.prefs.AppConfig.preferencesFactory = (kotlin.jvm.functions.Function0) new app.di.providers.SharedPreferencesProvider(getSharedPreferences("devPref", Context.MODE_PRIVATE));
        add("initContextHolder", cont -> InitContextHolderKt.initContextHolder(this, cont));
        add("initAppContextHolder", cont -> InitAppContextHolderKt.initAppContextHolder(this, cont));
        add("setProviderAuthority", cont -> SetProviderAuthorityKt.setProviderAuthority(cont));
        add("loadApiAppConfig", cont -> LoadApiAppConfigKt.loadApiAppConfig(this, cont));
        add("loadUiConfig", cont -> LoadUiConfigKt.loadUiConfig(this, cont));
        add("loadNotificationConfig", cont -> LoadNotificationConfigKt.loadNotificationConfig(this, cont));
        add("loadTrackerConfig", cont -> app.di.LoadTrackerConfigKt.loadTrackerConfig(this, cont));
        add("loadFirebaseRemoteConfig", cont -> app.di.LoadFirebaseRemoteConfigKt.loadFirebaseRemoteConfig(this, cont));
        // The deep-link handlers' navigators (AppComponentHolder).
        add("initNavigation", cont -> app.di.InitNavigationKt.initNavigation(this, cont));
    }

    private void add(String name, Function1<Continuation<? super Unit>, Object> block) {
        StartupManager.INSTANCE.add(new StartupItem(name, null, 1, block));
    }
}
