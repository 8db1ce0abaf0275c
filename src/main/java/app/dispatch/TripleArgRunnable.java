/*
 * Runs one of several three-argument actions chosen by an integer key, each case casting the three
 * stored objects to the types its action needs. The general constructor stores its arguments in
 * order, while a second constructor builds the tab-selection action with its own argument layout.
 * Cases cover Room and Braze calls, restoring a pager tab, media queue and video format events,
 * and trace metric logging. Forwarding a Retrofit response to a card view is the default for any
 * key above 5 or below 0.
 */
package app.dispatch;

import androidx.viewpager.widget.ViewPager;

import bo.app.l1_2;

import app.ui.cards.CardActionsView;

import com.appboy.Appboy;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import network.CallAdapters;
import retrofit2.Response;

import com.google.android.exoplayer2.util.Util;

import player.PeriodQueue;
import com.google.android.exoplayer2.Format;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.logging.AndroidLogger;

import com.google.android.exoplayer2.source.MediaSource;

import com.google.firebase.perf.transport.TransportManager;

import video.VideoEventListener;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TripleArgRunnable implements Runnable {

    public final int id;

    public final Object l1;
    public final Object l2;
    public final Object l3;

    /**
     * Arguments land in l1, l2 and l3 in order; the key picks the case.
     */
    public TripleArgRunnable(Object arg1, Object arg2, Object arg3, int key) {

        id = key;

        l1 = arg1;
        l2 = arg2;
        l3 = arg3;

    }

    @Override
    public final void run()
    {

        final int key = id;

        switch(key) {

            case 0: {

                CallbackHolder vm0 = (CallbackHolder) l1;
                String vm01 = (String)l2;
                List vm02 = (List)l3;

                vm0.delegate.onQuery(vm01, vm02);

                break;

            }

            case 1: {

                Appboy vm1 = (Appboy) l1;
                String vm11 = (String)l2;
                l1_2 vm12 = (l1_2)l3;

                Appboy.k(vm1, vm11, vm12);

                break;

            }

            case 2: {

                WithdrawDestinationFragment vm2 = (WithdrawDestinationFragment) l1;

                List vm21 = (List)l3;
                ViewPager vm22 = (ViewPager)l2;
                int vmInt =  WithdrawDestinationFragment.DEFAULT_TAB_INDEX;


                Intrinsics.checkNotNull(vm2, "this$0");
                Intrinsics.checkNotNull(vm21, "$tabTitles");
                Intrinsics.checkNotNull(vm22, "$it");

                // Example: with three titles, a tab index of 2 selects page 2, while index 0 or 3
                // leaves the pager as it is.
                if (vm2.tabIndex > 0 && vm2.tabIndex < vm21.size()) {

                    vm22.setCurrentItem(vm2.tabIndex);

                }

                break;

            }

            case 3: {

                PeriodQueue vm3 = (PeriodQueue) l1;
                com.google.common.collect.ImmutableList.Builder vm31 = (com.google.common.collect.ImmutableList.Builder) l2;

                MediaSource.MediaPeriodId vm32 = (MediaSource.MediaPeriodId)l3;

                // The immutable list is built at run time, so it holds whatever was added to the
                // builder before this runs.
                vm3.analytics.updateMediaPeriodQueueInfo(vm31.build(), vm32);

                break;

            }

            case 4: {

                VideoEventListener.VideoEventDispatcher vm5 = (VideoEventListener.VideoEventDispatcher) l1;
                Format format = (Format) l2;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation)l3;

                VideoEventListener vm5a = vm5.listener;
                int vm5sdk = Util.SDK_INT;

                // Reports the format change first and its reuse evaluation second.
                vm5a.onInputFormatChanged(format);
                vm5.listener.onInputFormatEvaluated(format, evaluation);

                break;

            }

            case 5: {

                TransportManager vm6 = (TransportManager) l1;
                TraceMetric vm61 = (TraceMetric) l2;

                ApplicationProcessState vm62 = (ApplicationProcessState)l3;

                AndroidLogger vm6a = TransportManager.LOG;
                Objects.requireNonNull(vm6);

                // Wraps the trace metric in a new PerfMetric and dispatches it with the process
                // state passed in.
                PerfMetric.MetricBuilder vm6ibuilder = PerfMetric.newBuilder();

                vm6ibuilder.copyOnWrite();

                PerfMetric.setTraceMetric(vm6ibuilder.instance, vm61);

                vm6.dispatchLog(vm6ibuilder, vm62);

                break;

            }

            default: {

                CallAdapters.ExecutorCall.ForwardingCallback vm13 = (CallAdapters.ExecutorCall.ForwardingCallback) l1;

                CardActionsView vm131 = (CardActionsView) l2;
                Response vm132 =  (Response)l3;
                // A canceled underlying call is reported as an IOException with the message
                // "Canceled" instead of delivering the response; both paths pass the outer call,
                // not the delegate.
                boolean canceled = vm13.this$0.delegate.isCanceled();
                CallAdapters.ExecutorCall vm13outer = vm13.this$0;

                if (canceled) {

                    vm131.showBindError(vm13outer, (new IOException("Canceled")));

                } else {

                    vm131.bindCardItem(vm13outer, vm132);

                }

            }

        }

    }

    /**
     * Puts the pager in l2 and the titles in l3, swapping their parameter order to match what case
     * 2 reads; passing them through the general constructor in parameter order would make case 2
     * fail its casts.
     */
    public TripleArgRunnable(WithdrawDestinationFragment fragment, List tabTitles, ViewPager pager) {

        id = 2;

        l1 = fragment;
        l3 = tabTitles;
        l2 = pager;

    }

}
