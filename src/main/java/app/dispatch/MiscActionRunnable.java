/*
 * Runs one of several actions on a stored object chosen by an integer key, in the same way as
 * ActionRunnable, covering Room query callbacks, Braze UI, ExoPlayer media and DRM, layout sizing,
 * and Firebase messaging and performance setup. The key and object are fixed at construction and
 * each case casts the object to the type its action needs, so the pair must match or run fails
 * with ClassCastException. The longest branch, key 9, finishes setting up a Firebase Performance
 * transport manager and then hands on the events queued before setup. Keys 0 to 9 have their own
 * case; any other key notifies a listener registry.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import appcore.FirebaseApp;

import com.google.firebase.perf.application.AppStateMonitor;

import app.checkout.ui.CreditsHeaderView;

import com.appboy.ui.BrazeFeedFragment;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.datatransport.TransportFactory;

import app.ui.component.Spacing;

import com.google.android.exoplayer2.drm.DrmSession;
import drm.DefaultDrmSessionManager;

import com.google.firebase.inject.Provider;

import listeners.ListenerRegistry;

import com.braze.support.BrazeLogger;

import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.ConfigurationConstants.LogSourceName;

import com.google.firebase.perf.util.Optional;
import com.google.firebase.perf.util.Rate;

import com.google.protobuf.GeneratedMessageLite;

import app.receipt2.ReceiptHeaderView;

import kotlin.jvm.internal.Intrinsics;

import source.internal.ProgressiveMediaPeriod;

import app.subscribers.UiEventDispatcher;

import transport.LogTransport;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.RateLimiter;
import com.google.firebase.perf.transport.TransportManager;

import webview.braze.InAppMessageWebViewClient;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MiscActionRunnable implements Runnable {

    public final int id;
    public final Object l;

    /**
     * The object comes first and the key second; the pair decides which case run takes.
     */
    public MiscActionRunnable(Object action, int key) {

        id = key;
        l = action;

    };

    @Override
    public final void run()
    {

        final int key = id;

        switch(key) {

            case 0: {

                // Forwards the holder's stored name and items to its query callback unchanged.
                ParamsHolder vm0 = (ParamsHolder) l;

                vm0.delegate.onQuery(vm0.name, vm0.items);

                break;

            }

            case 1: {

                BrazeFeedFragment.w1((BrazeFeedFragment)l);

                break;

            }

            case 2: {

                InAppMessageWebViewClient vm2 = (InAppMessageWebViewClient) l;

                // The compareAndSet from false to true lets this timeout open the message view at
                // most once, and not at all if the flag is already true; a missing listener also
                // skips it.
                if (vm2.listener != null && vm2.pageFinishedCalled.compareAndSet(false,true)) {

                    BrazeLogger.w(InAppMessageWebViewClient.TAG,
                            "Page may not have finished loading, but max wait time has expired. Calling onPageFinished on listener.");

                    ((UiEventDispatcher)vm2.listener).openInAppMessageView();

                }

                break;

            }

            case 3: {

                CreditsHeaderView vm3 = (CreditsHeaderView) l;

                int imageSize = CreditsHeaderView.IMAGE_SIZE;

                Intrinsics.checkNotNull(vm3, "this$0");

                // Limits the product name width to what remains in the row after the image, the
                // change label and a fixed spacing.
                int parent_width = vm3.getContainer().getWidth();
                int image_width = vm3.productImage.getLayoutParams().width;
                int text_width = vm3.changeLabelText.getLayoutParams().width;
                int spacing = Spacing.x40.getValue();

                Object vm3view = vm3.productNameText.view;

                // Example: a 1080 px container, a 200 px image and a 300 px label leave 580 px
                // minus the spacing value for the name.
                int max_width = parent_width - image_width - text_width - spacing;

                // Only TextView and ConstraintLayout targets get a limit, and any other view type
                // is left alone; the setter runs only when the value changes, so an unchanged
                // width requests no new layout.
                if (vm3view instanceof TextView) {

                    if (((TextView)vm3view).getMaxWidth() != max_width) {

                        ((TextView)vm3view).setMaxWidth(max_width);

                    }

                } else if (vm3view instanceof ConstraintLayout) {

                    if (((ConstraintLayout)vm3view).getMaxWidth() != max_width) {

                        ((ConstraintLayout)vm3view).setMaxWidth(max_width);

                    }

                }

                break;

            }

            case 4: {

                ReceiptHeaderView.refresh((ReceiptHeaderView) l);

                break;

            }

            case 5: {

                DefaultDrmSessionManager.SessionReference vm5 = (DefaultDrmSessionManager.SessionReference) l;

                // The released flag makes release happen once: the first run releases the session
                // if one is set, removes this reference from the manager's list and marks it, and
                // later runs do nothing.
                if (!vm5.released) {

                    DrmSession vm51 = vm5.session;

                    if (vm51 != null) {

                        vm51.release(vm5.eventDispatcher);

                    }

                    vm5.this$0.sessionReferences.remove(vm5);
                    vm5.released = true;

                }

                break;

            }

            case 6: {

                ProgressiveMediaPeriod vm6 = (ProgressiveMediaPeriod) l;
                Map<String, String> vm6map = ProgressiveMediaPeriod.METADATA_HEADERS;

                vm6.finishPrepare();

                break;

            }

            case 7: {

                SsMediaSource vm7 = (SsMediaSource) l;
                int vm7i = SsMediaSource.A;

                vm7.z();

                break;

            }

            case 8: {

                FirebaseMessaging vm8 = (FirebaseMessaging) l;

                // Fetches the token only while automatic initialisation is enabled.
                if (vm8.isAutoInitEnabled()) vm8.getToken();

                break;

            }

            case 9: {

                // Completes setup of the transport manager; the order matters because later steps
                // read the context, package name and config resolver stored by the first steps.
                TransportManager vm9 = (TransportManager) l;

                FirebaseApp vm9dapp = vm9.firebaseApp;

                vm9dapp.checkNotDeleted();

                vm9.packageName = (vm9.appContext = vm9dapp.context).getPackageName();

                vm9.configResolver = ConfigResolver.getInstance();

                Context vm9context = vm9.appContext;
                TimeUnit unit = TimeUnit.MINUTES;
                // The rate limiter gets a rate of 100 per one minute and the value 500 as its
                // third argument.
                Rate vm9rate = new Rate(100L, 1L, unit);

                vm9.rateLimiter = new RateLimiter(vm9context, vm9rate, 500L);
                vm9.appStateMonitor = AppStateMonitor.getInstance();

                Object vm9transportDefault = LogTransport.DEFAULT;
                Provider<TransportFactory> vm9factory = vm9.transportFactoryProvider;
                ConfigResolver vm9resolver = vm9.configResolver;

                Objects.requireNonNull(vm9resolver);

                LogSourceName vm9flagInstance = LogSourceName.instance;
                LogSourceName vm9flag;

                // Creates the shared LogSourceName on first use; the class lock keeps two threads
                // from creating separate instances.
                synchronized (LogSourceName.class) {

                    if (LogSourceName.instance == null) {

                        LogSourceName.instance = new LogSourceName();

                    }

                    vm9flag = LogSourceName.instance;

                }

                Objects.requireNonNull(vm9flag);

                // a known remote log source is cached; otherwise the cached one or the default is used
                long logSource = vm9resolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSourceNames = LogSourceName.LOG_SOURCE_NAMES;
                String logSourceName;

                // Example: a remote value found in LOG_SOURCE_NAMES is used and also written to
                // the device cache; when the remote config lacks the key, -1 is looked up, and
                // unless it maps to a name the cached string or FIREPERF is used.
                if (logSourceNames.containsKey(logSource) && (logSourceName = logSourceNames.get(logSource)) != null) {

                    vm9resolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);

                } else {

                    Optional<String> cachedName = vm9resolver.getDeviceCacheString(vm9flag);

                    if (cachedName.isAvailable()) {

                        logSourceName = cachedName.get();

                    } else {

                        logSourceName = "FIREPERF";

                    }

                }

                // The transport is built only after the log source name is settled.
                vm9.transport = new LogTransport(vm9factory, logSourceName);

                AppStateMonitor vm9monitor = vm9.appStateMonitor;
                TransportManager vm9b = TransportManager.INSTANCE;
                // The monitor holds the shared manager instance only weakly, so subscribing does
                // not by itself keep that instance reachable.
                WeakReference reference = new WeakReference<>(vm9b);

                // Adds under the subscriber list's own lock, so concurrent additions do not
                // interleave.
                synchronized (vm9monitor.subscribers) {

                    vm9monitor.subscribers.add(reference);

                }

                ApplicationInfo.InfoBuilder vm9infobuilder = ApplicationInfo.newBuilder();

                vm9.appInfoBuilder = vm9infobuilder;

                FirebaseApp vm9app = vm9.firebaseApp;

                vm9app.checkNotDeleted();

                String vm9appid = vm9app.options.applicationId;

                // Each copyOnWrite comes before a write to the builder's instance, preparing it
                // for mutation before the setter changes it.
                vm9infobuilder.copyOnWrite();

                ApplicationInfo.setGoogleAppId(vm9infobuilder.instance, vm9appid);

                GeneratedMessageLite.MessageBuilder vm9appinfo = AndroidApplicationInfo.newBuilder();
                String vm9package = vm9.packageName;

                vm9appinfo.copyOnWrite();

                AndroidApplicationInfo.setPackageName((AndroidApplicationInfo) vm9appinfo.instance, vm9package);
                vm9appinfo.copyOnWrite();

                AndroidApplicationInfo.setSdkVersion((AndroidApplicationInfo) vm9appinfo.instance, "20.1.0");

                Context context = vm9.appContext;
                String versionName = "";

                // A missing package or a null version name leaves the empty string, and the lookup
                // error is caught so setup goes on.
                try {

                    String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

                    if (installedVersion != null) {

                        versionName = installedVersion;

                    }

                } catch (PackageManager.NameNotFoundException e) {

                    // the version name stays empty

                }

                vm9appinfo.copyOnWrite();

                AndroidApplicationInfo.setVersionName((AndroidApplicationInfo) vm9appinfo.instance, versionName);

                vm9infobuilder.copyOnWrite();

                ApplicationInfo.setAndroidAppInfo(vm9infobuilder.instance, (AndroidApplicationInfo) vm9appinfo.build());

                // Initialized is set before draining; queued events are then polled until the
                // queue is empty, a null poll result is skipped, and each event is handed to the
                // executor rather than sent on this thread.
                vm9.initialized.set(true);

                while(!vm9.pendingEvents.isEmpty()) {

                    PendingPerfEvent vm9n = vm9.pendingEvents.poll();

                    if (vm9n != null) {

                        vm9.executor.execute(new androidx.window.embedding.e_2(vm9, vm9n, 16));

                    }

                }

                break;

            }

            // Any key above 9 or below 0 notifies the registry's listeners.
            default: {

                ((ListenerRegistry.Notifier)l).notifyListeners();

            }

        }

    }

}
