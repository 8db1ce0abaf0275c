/*
 * Builds a fixed graph of providers from the given AppModule in the constructor and stores them in
 * public fields. Nearly every provider goes through scoped, so each one resolves to a single
 * shared DoubleCheck instance after its first loadPendingCards call. Some providers depend on each
 * other in a cycle. To handle this, lazyHolder and deferredProvider start as empty DelegateFactory
 * placeholders, are handed to their dependents early, and receive their real delegates later in
 * initialize. Each provider must already exist before it is passed to another, so the order of
 * statements in initialize matters.
 */
package app.provider;

import app.ui.cards.CardActionsView;
import app.printer2.BitmapPrinter;
import app.util3.AppHelpers;
import app.component.ComponentViewUtils;

public final class DependencyGraph {
    public final AppModule module;

    /**
     * Supplies the module's Context. StorageProvider casts this provider object itself to
     * ModuleContextProvider, so it is deliberately not wrapped by scoped.
     */
    public CardActionsView moduleProvider;
    public CardActionsView configProvider;
    public CardActionsView contextProvider;
    public CardActionsView dispatcherProvider;
    public CardActionsView repositoryProvider;
    public CardActionsView sessionProvider;
    /**
     * Placeholder passed to many providers before its target exists. Its delegate is assigned only
     * after storage and lazyDelegate have been built.
     */
    public CardActionsView lazyHolder;

    public CardActionsView loggerProvider;
    public CardActionsView cacheProvider;
    /**
     * Second placeholder, later filled with deferredAuth. requestProvider, storage and
     * sessionManagerProvider receive it before that happens.
     */
    public CardActionsView deferredProvider;
    public CardActionsView requestProvider;
    public CardActionsView headerProvider;
    public CardActionsView tokenProvider;
    public CardActionsView clientProvider;
    public CardActionsView interceptorProvider;
    public CardActionsView retryProvider;
    public CardActionsView authProvider;
    public CardActionsView urlProvider;

    public CardActionsView userProvider;
    public CardActionsView sessionManagerProvider;
    public CardActionsView analyticsProvider;

    /**
     * Every provider field is assigned by initialize before the constructor returns.
     */
    public DependencyGraph(AppModule module) {
        super();
        this.module = module;
        initialize();
    }

    // Wraps the provider in a CachedProvider unless it already is one.
    private static CardActionsView scoped(CardActionsView provider) {
        // Returning an existing DoubleCheck unchanged avoids stacking two caching layers on the
        // same provider.
        if (provider instanceof dagger.internal.DoubleCheck) {
            return provider;
        }
        return new dagger.internal.DoubleCheck<>(provider);
    }

    private void initialize() {
        moduleProvider = new ModuleContextProvider(module);

        CardActionsView config = new BitmapPrinter(moduleProvider, (char[]) null);
        Object uninitialized = dagger.internal.DoubleCheck.UNINITIALIZED;
        configProvider = scoped(config);

        contextProvider = scoped(
            new PairFactory(moduleProvider, configProvider, (short[]) null)
        );

        dispatcherProvider = scoped(
            NavControllerHelper.INSTANCE
        );

        repositoryProvider = scoped(
            new PairFactory(moduleProvider, dispatcherProvider, (char[]) null)
        );

        sessionProvider = scoped(
            new androidx.lifecycle.v_2(moduleProvider, 10)
        );

        // Created before any dependent so it can be passed around. A DelegateFactory forwards
        // calls to the delegate assigned later in initialize.
        lazyHolder = new dagger.internal.DelegateFactory<>();

        loggerProvider = scoped(
            AppHelpers.INSTANCE
        );

        cacheProvider = scoped(
            new QrCodeData(contextProvider, lazyHolder, dispatcherProvider, loggerProvider)
        );

        deferredProvider = new dagger.internal.DelegateFactory<>();

        requestProvider = scoped(
            new QrCodeData(
                contextProvider,
                lazyHolder,
                deferredProvider,
                dispatcherProvider,
                (byte[]) null
            )
        );

        headerProvider = scoped(
            new BitmapPrinter(contextProvider, (short[]) null)
        );

        tokenProvider = scoped(
            new BitmapPrinter(contextProvider)
        );

        clientProvider = scoped(
            rp.ClientModule.CLIENT_CONFIG_FACTORY
        );

        interceptorProvider = scoped(
            new StorageProvider(
                contextProvider,
                lazyHolder,
                cacheProvider,
                loggerProvider,
                dispatcherProvider,
                clientProvider
            )
        );

        retryProvider = scoped(
            new PairFactory(contextProvider, lazyHolder, (int[]) null)
        );

        // Besides the fields, authProvider receives an inline scoped QrCodeData whose third
        // argument is itself a scoped BitmapPrinter over lazyHolder. Neither inner provider is
        // kept in a field.
        authProvider = scoped(
            new AuthFactory(
                cacheProvider,
                lazyHolder,
                requestProvider,
                headerProvider,
                tokenProvider,
                interceptorProvider,
                retryProvider,
                scoped(
                    new QrCodeData(
                        cacheProvider,
                        contextProvider,
                        scoped(
                            new BitmapPrinter(lazyHolder, (byte[]) null)
                        ),
                        clientProvider,
                        (char[]) null
                    )
                )
            )
        );

        urlProvider = scoped(
            ComponentViewUtils.INSTANCE
        );

        CardActionsView sessionProvider = scoped(
            px.ServiceLocator.INSTANCE
        );

        // deferredAuth becomes the target of deferredProvider. It depends on lazyHolder, which is
        // still empty here; this is only wiring, since nothing is resolved yet.
        CardActionsView deferredAuth = scoped(
            new AuthFactory(
                moduleProvider,
                cacheProvider,
                authProvider,
                lazyHolder,
                dispatcherProvider,
                urlProvider,
                loggerProvider,
                sessionProvider,
                null
            )
        );
        // The delegate is assigned exactly once. A non-null delegate means the placeholder was
        // already filled, so initialize stops with IllegalStateException instead of replacing it.
        dagger.internal.DelegateFactory deferred = (dagger.internal.DelegateFactory) deferredProvider;
        if (deferred.delegate != null) {
            throw new IllegalStateException();
        }
        deferred.delegate = deferredAuth;

        // This is the kind 1 StorageProvider. The field this.sessionProvider, not the local of the
        // same name above, supplies the file name; deferredProvider supplies the HttpUrlParts and
        // moduleProvider the Context.
        CardActionsView storage = scoped(
            new StorageProvider(
                    this.sessionProvider,
                    deferredProvider,
                    dispatcherProvider,
                    moduleProvider,
                    configProvider,
                    loggerProvider,
                    (byte[]) null
            )
        );

        // lazyDelegate becomes lazyHolder's target. Through storage and deferredProvider it
        // reaches providers that themselves take lazyHolder, which is why lazyHolder had to start
        // as a placeholder.
        CardActionsView lazyDelegate = scoped(
                new x1.SwitchingFactory(
                        moduleProvider,
                        repositoryProvider,
                        storage,
                        2
                )
        );
        // Same single-assignment guard as the one used for deferredProvider.
        dagger.internal.DelegateFactory lazy = (dagger.internal.DelegateFactory) lazyHolder;
        if (lazy.delegate != null) {
            throw new IllegalStateException();
        }
        lazy.delegate = lazyDelegate;

        userProvider = scoped(
                new wm.SingleFactory(
                    moduleProvider,
                    (short[]) null
                )
        );

        // Built after both placeholders are filled, though it receives the placeholders themselves
        // rather than their targets.
        sessionManagerProvider = scoped(
               new SessionManagerFactory(
                    contextProvider,
                    lazyHolder,
                    deferredProvider,
                    userProvider,
                    cacheProvider,
                    dispatcherProvider,
                    urlProvider,
                    loggerProvider,
                    clientProvider
            )
        );

        // Built but not stored.
        if (!((Object) new PairFactory(sessionManagerProvider, moduleProvider) instanceof dagger.internal.DoubleCheck)) {
            Object unused = dagger.internal.DoubleCheck.UNINITIALIZED;
        }

        // The last field assigned. The null byte[] argument selects the matching PairFactory
        // overload, as the short[], char[] and int[] nulls do above.
        analyticsProvider = scoped(
            new PairFactory(
                moduleProvider,
                contextProvider,
                (byte[]) null
            )
        );
    }


}
