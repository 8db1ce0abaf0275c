/*
 * Runs one of several three-argument actions chosen by an integer key. The three objects and the
 * key are fixed at construction, and each case casts the objects to the types its action needs.
 * Actions include Room query callbacks, Braze user changes and events, image reloads, pager tab
 * restoring, DRM errors and intent handling tied to a task. Others cover performance session,
 * gauge and network metric work, and remote config parameters. Keys 0 to 10 have their own case;
 * any other key reports a bind error on a card view.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ui.cards.CardActionsView;

import com.braze.Braze;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.tasks.TaskCompletionSource;

import consumer.ParameterListener;

import device.DeviceInfoSource;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import app.image3.ImageLoaderKt;
import app.image3.ImageTargetListener;

import com.google.firebase.messaging.EnhancedIntentService;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;

import retrofit2.Call;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import remoteconfig.ParameterHandler;

import com.google.firebase.perf.session.PerfSession;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.logging.AndroidLogger;

import com.google.firebase.perf.transport.TransportManager;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class TripleCallbackRunnable implements Runnable {

    public final int id;
    public final Object l1;
    public final Object l2;
    public final Object l3;

    /**
     * Arguments land in l1, l2 and l3 in order; the key picks the case.
     */
    public TripleCallbackRunnable(Object arg1, Object arg2, Object arg3, int key) {

        id = key;

        l1 = arg1;
        l2 = arg2;
        l3 = arg3;

    };

    @Override
    public final void run()
    {

        final int key = id;

        switch(key) {

            case 0: {

                CallbackHolder vm0 = (CallbackHolder) l1;
                DeviceInfoSource vm01 = (DeviceInfoSource) l2;
                ListHolder vm02 = (ListHolder) l3;

                // Passes the device id as the query text and the list holder's items as its
                // arguments.
                vm0.delegate.onQuery(vm01.getDeviceId(), vm02.items);

                break;

            }

            case 1:
                ((Braze)this.l1).changeUser((String)this.l2, (String)this.l3);
                break;

            case 2:
                ((Braze)this.l1).logCustomEvent((String)this.l2, (BrazeProperties)this.l3);
                break;

            case 3: {

                ImageTargetListener vm30 = (ImageTargetListener) l1;
                ImageView vm31 = (ImageView) l2;
                ObjectRef vm32 = (ObjectRef) l3;

                Intrinsics.checkNotNull(vm30, "this$0");
                Intrinsics.checkNotNull(vm31, "$imageView");
                Intrinsics.checkNotNull(vm32, "$urlString");
                // Turns caching off on the listener's own options before loading, so this reload
                // and any later load using the same options skip the cache.
                vm30.options.cacheEnabled = false;
                // Reads the URL from the ref at run time, so it uses the last value stored there,
                // not the value at construction.
                ImageLoaderKt.loadUrl(vm31, (String) vm32.element, vm30.options, null, 4);

                break;

            }

            case 4: {

                TransactionHistoryPagerFragment vm4 = (TransactionHistoryPagerFragment) l1;
                List vm41 = (List) l2;
                ViewPager vm42 = (ViewPager) l3;
                int vmInt4 = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;

                Intrinsics.checkNotNull(vm4, "this$0");
                Intrinsics.checkNotNull(vm41, "$tabTitles");
                Intrinsics.checkNotNull(vm42, "$it");

                // Same bounds as the withdraw tab restore. Example: with two titles, index 1 jumps
                // to page 1 without smooth scrolling, while index 0 or 2 is ignored.
                if (vm4.selectedTabIndex > 0 && vm4.selectedTabIndex < vm41.size()) {

                    vm42.setCurrentItem(vm4.selectedTabIndex, false);

                }

                break;

            }

            case 5: {

                DrmSessionEventListener.EventDispatcher vm5 = (DrmSessionEventListener.EventDispatcher) l1;

                DrmSessionEventListener vm51 = (DrmSessionEventListener)l2;
                Exception vm52 = (Exception) l3;

                // Sends the error with the dispatcher's window index and media period.
                vm51.onDrmSessionManagerError(vm5.windowIndex, vm5.mediaPeriodId, vm52);

                break;

            }

            case 6: {

                EnhancedIntentService vm6 = (EnhancedIntentService) l1;

                Intent vm61 = (Intent)l2;
                TaskCompletionSource vm62 = (TaskCompletionSource) l3;

                // The task result is set in finally, so waiters are released even when
                // handleIntent throws; the exception still propagates from run.
                try {
                    vm6.handleIntent(vm61);
                } finally {
                    vm62.trySetResult(null);
                }

                break;

            }

            case 7: {

                SessionManager vm7 = (SessionManager) l1;

                Context vm71 = (Context)l2;
                PerfSession vm72 = (PerfSession) l3;

                SessionManager.h(vm7, vm71, vm72);

                break;

            }

            case 8: {

                GaugeManager vm8 = (GaugeManager) l1;

                String vm81 = (String) l2;
                ApplicationProcessState vm82 = (ApplicationProcessState) l3;

                GaugeManager.a(vm8, vm81, vm82);

                break;

            }

            case 9: {

                TransportManager vm9 = (TransportManager) l1;
                NetworkRequestMetric vm91 = (NetworkRequestMetric) l2;
                ApplicationProcessState vm92 = (ApplicationProcessState) l3;

                AndroidLogger vm9a = TransportManager.LOG;

                Objects.requireNonNull(vm9);

                // Wraps the network request metric in a new PerfMetric and dispatches it with its
                // process state.
                PerfMetric.MetricBuilder vm9ibuilder = PerfMetric.newBuilder();

                vm9ibuilder.copyOnWrite();

                PerfMetric.setNetworkRequestMetric(vm9ibuilder.instance, vm91);

                vm9.dispatchLog(vm9ibuilder, vm92);

                break;

            }

            case 10: {

                ParameterListener vm10 = (ParameterListener) l1;

                String remoteNameSpace = (String) l2;
                ConfigContainer vm101 = (ConfigContainer) l3;
                Pattern vm10pattern = ParameterHandler.VALUE_PATTERN;

                // Hands the namespace and config container to the listener.
                vm10.onParameter(remoteNameSpace, vm101);

                break;

            }

            // Any key above 10 or below 0 reports the throwable as a bind error for the call.
            default: {

                retrofit2.Call vm11 = (retrofit2.Call) l1;

                CardActionsView vm111 = (CardActionsView) l2;
                Throwable vm11e = (Throwable)l3;

                vm111.showBindError(vm11, vm11e);

            }

        }

    }

}
