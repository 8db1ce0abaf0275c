package app.ui.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Crashlytics native-component proxy's held report, which the library keeps
 * private: only what the merged DelegatingCallback branch copied from it uses. Crashlytics uses its
 * own.
 */
public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<crash.ReportData> reportRef = new AtomicReference<>();
}
