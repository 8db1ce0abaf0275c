/*
 * Works as a tagged task: the constructor stores an integer selector with two untyped arguments,
 * and run casts them by selector and performs one deferred action. The actions include forwarding
 * a fragment violation to its policy, making static Appboy calls, restoring content-card view
 * state, reporting audio, video and DRM events, updating DRM manager state, acting on an HLS
 * playlist bundle, fetching a messaging token, collecting a CPU gauge reading, and sending bytes
 * back through a Flutter result. The arguments are checked only by these casts.
 */
package app.fragment.strictmode;

import com.google.android.exoplayer2.Format;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.appboy.Appboy;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import ms.h_2;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import io.flutter.plugin.common.MethodChannel;
import app.tasks.ForwardingCompletionSource;
import app.fragment.strictmode.FragmentStrictMode.Policy;
import com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker.MediaPlaylistBundle;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run. The value 5 has no case of its own, so it goes to the default
     * branch along with negatives and values above 14.
     */
    public final int kind;
    /**
     * Payload slots whose required types depend on kind. Run casts them without checking.
     */
    public final Object first;
    public final Object second;

    /**
     * The selector is the last constructor argument although it is the first field.
     */
    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Policy policy = (Policy) this.first;
                FragmentViolation violation = (FragmentViolation) this.second;
                // Both captured values must be non-null before the violation is handed to the
                // policy.
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.b.a(violation);
                return;
            }
            case 1:
                Appboy.v((Appboy) this.first, (Intent) this.second);
                return;
            case 2:
                Appboy.e((Appboy) this.first, (String) this.second);
                return;
            case 3:
                Appboy.x((Appboy) this.first, (Context) this.second);
                return;
            case 4:
                ((ContentCardsFragment) this.first).onViewStateRestored((Bundle) this.second);
                return;
            case 6: {
                EventDispatcher holder = (EventDispatcher) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                Objects.requireNonNull(holder);
                // The empty block still takes and releases the counters' lock, which orders this
                // read after writes made under that lock before the counters are passed to
                // enabled.
                synchronized (counters) {
                }
                holder.enabled(counters);
                int i = Util.SDK_INT;
                return;
            }
            case 7: {
                EventDispatcher holder = (EventDispatcher) this.first;
                holder.audioSinkError((Exception) this.second);
                int i = Util.SDK_INT;
                return;
            }
            case 8: {
                DefaultDrmSessionManager.e_2 reference = (DefaultDrmSessionManager.e_2) this.first;
                Format payload = (Format) this.second;
                DefaultDrmSessionManager owner = reference.this$0;
                // The reference is used only while the manager's p is non-zero and the reference's
                // c flag is false. Otherwise the task does nothing, so p equal to 0 skips it
                // entirely.
                if (owner.p != 0 && !reference.c) {
                    Looper looper = owner.t;
                    // A null looper fails here with NullPointerException before f is called or the
                    // reference is added to n.
                    Objects.requireNonNull(looper);
                    reference.b = owner.f(looper, reference.a, payload, false);
                    owner.n.add(reference);
                    return;
                }
                return;
            }
            case 9: {
                DrmSessionEventListener.EventDispatcher pair = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(pair.windowIndex, pair.mediaPeriodId);
                return;
            }
            case 10: {
                MediaPlaylistBundle bundle = (MediaPlaylistBundle) this.first;
                Uri uri = (Uri) this.second;
                // The flag is cleared before b runs, so b sees it as false.
                bundle.i = false;
                bundle.b(uri);
                return;
            }
            case 11: {
                VideoRendererEventListener.EventDispatcher holder = (VideoRendererEventListener.EventDispatcher) this.first;
                holder.videoCodecError((Exception) this.second);
                int i = Util.SDK_INT;
                return;
            }
            case 12:
                ((FirebaseMessaging) this.first).getToken().addOnCompleteListener((ForwardingCompletionSource) this.second);
                return;
            case 13: {
                CpuGaugeCollector collector = (CpuGaugeCollector) this.first;
                h_2 item = (h_2) this.second;
                AndroidLogger shared = CpuGaugeCollector.logger;
                ns.e_2 result = collector.b(item);
                // Only a non-null result is added to collector.a, and a null result is dropped.
                if (result != null) {
                    collector.a.add(result);
                    return;
                }
                return;
            }
            case 14:
                ((Result) this.first).m(((ByteArrayOutputStream) this.second).toByteArray());
                return;
            default: {
                Result sink = (Result) this.first;
                dv.a_2 data = (dv.a_2) this.second;
                HashMap<String, Integer> hashMap = zu.e_2.y;
                // Only the payload's b field is sent to the result.
                sink.m(data.b);
                return;
            }
        }
    }
}
