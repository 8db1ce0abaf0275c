/*
 * Runs one of five three-argument actions chosen by an integer key, casting the stored objects to
 * the types each action needs. Key 0 forwards a device id and item list to a Room query callback.
 * Key 1 hands a feed update and list view to a static method of the feed fragment class. Key 2
 * reports a downstream format change, and key 3 hands a string and process state to the gauge
 * manager. Any other key logs a gauge metric through the performance transport manager.
 */
package app.dispatch;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.appboy.ui.BrazeFeedFragment;
import com.google.firebase.perf.session.gauges.GaugeManager;

import device.DeviceInfoSource;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import com.google.firebase.perf.logging.AndroidLogger;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.firebase.perf.transport.TransportManager;

import java.util.Objects;

public final class TripleTaskRunnable implements Runnable {

    public final int id;
    public final Object l1;
    public final Object l2;
    public final Object l3;

    /**
     * Arguments land in l1, l2 and l3 in order; the key picks the case.
     */
    public TripleTaskRunnable(Object arg1, Object arg2, Object arg3, int key) {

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

                vm0.delegate.onQuery(vm01.getDeviceId(), vm02.items);

                break;

            }

            case 1: {

                BrazeFeedFragment vm1 = (BrazeFeedFragment) l1;
                FeedUpdatedEvent vm12 = (FeedUpdatedEvent) l2;
                ListView vm13 = (ListView) l3;

                BrazeFeedFragment.j1(vm1, vm12, vm13);

                break;

            }

            case 2: {

                MediaSourceEventListener.EventDispatcher vm2 = (MediaSourceEventListener.EventDispatcher) l1;

                MediaSourceEventListener vm21 = (MediaSourceEventListener)l2;
                MediaLoadData vm22 = (MediaLoadData)l3;

                // Uses the dispatcher's window index and media period with the load data.
                vm21.onDownstreamFormatChanged(vm2.windowIndex, vm2.mediaPeriodId, vm22);

                break;

            }

            case 3: {

                GaugeManager vm3 = (GaugeManager) l1;

                String vm31 = (String) l2;
                ApplicationProcessState vm32 = (ApplicationProcessState) l3;

                GaugeManager.c(vm3, vm31, vm32);

                break;

            }

            default: {

                TransportManager vm4 = (TransportManager) l1;
                GaugeMetric vm41 = (GaugeMetric) l2;
                ApplicationProcessState vm42 = (ApplicationProcessState) l3;

                AndroidLogger vm4a = TransportManager.LOG;

                Objects.requireNonNull(vm4);

                // Wraps the gauge metric in a new PerfMetric and dispatches it with the process
                // state passed in.
                PerfMetric.MetricBuilder vm4ibuilder = PerfMetric.newBuilder();

                vm4ibuilder.copyOnWrite();

                PerfMetric.setGaugeMetric(vm4ibuilder.instance, vm41);

                vm4.dispatchLog(vm4ibuilder, vm42);

            }

        }

    }

}
