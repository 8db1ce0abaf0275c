/*
 * Packs one deferred action into a Runnable: the constructor fixes an integer selector and two
 * untyped arguments, and run casts the arguments to the types that the selector's case expects
 * before acting on them. The actions include rethrowing a fragment violation, delivering an empty
 * item list, stepping a carousel, forwarding player and DRM events, deleting a messaging token and
 * running a blocking image download. If a selector does not match its arguments, the
 * ClassCastException appears only when run executes.
 */
package app.fragment.strictmode;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import bo.app.x1_2;

import com.appboy.Appboy;
import com.google.firebase.messaging.FirebaseMessaging;

import app.dispatch.ItemsCallbackHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import app.carousel.CarouselBannerController;

import app.tasks.ForwardingCompletionSource;

import messaging.FcmLifecycleCallbacks;
import com.google.firebase.messaging.ImageDownload;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run. Values 0 through 8 have their own cases, and every other value,
     * negative ones included, reaches default.
     */
    public final int kind;
    /**
     * Both payload fields are final and untyped, and what each must hold depends on kind, as cast
     * in run.
     */
    public final Object first;
    public final Object second;

    /**
     * The selector is the last argument even though it is stored first.
     */
    public CallbackRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String str = (String) this.first;
                FragmentViolation violation = (FragmentViolation) this.second;
                // The null check is the only guard in this case. The violation is then thrown out
                // of run, so it propagates to whichever thread executes the runnable.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", str);
                throw violation;
            }
            case 1: {
                ItemsCallbackHolder holder = (ItemsCallbackHolder) this.second;
                holder.callback.onItems((String) this.first, new ArrayList<>(0));
                return;
            }
            case 2:
                Appboy.r((Appboy) this.first, (x1_2) this.second);
                return;
            case 3: {
                WeakReference weakReference = (WeakReference) this.first;
                CarouselBannerController carouselBannerController = (CarouselBannerController) this.second;
                Intrinsics.checkNotNullParameter(weakReference, "$weakRefFlexListAV");
                Intrinsics.checkNotNullParameter(carouselBannerController, "this$0");
                // The weak reference may already be cleared, and in that case every branch below
                // returns without scrolling.
                RecyclerView recyclerView = (RecyclerView) weakReference.get();
                RecyclerView.Adapter adapter = carouselBannerController.binding.flexList.getAdapter();
                // Without an adapter the last position is -1.
                int lastPosition = (adapter == null ? 0 : adapter.getItemCount()) - 1;
                int position = carouselBannerController.getCurrentPosition();
                // The carousel wraps around: with five items lastPosition is 4, so position 4
                // scrolls back to 0 while position 2 scrolls to 3.
                if (position == lastPosition) {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                        return;
                    }
                    return;
                } else if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position + 1);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                EventDispatcher holder = (EventDispatcher) this.first;
                holder.audioCodecError((Exception) this.second);
                int i = Util.SDK_INT;
                return;
            }
            case 5: {
                DrmSessionEventListener.EventDispatcher pair = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysRestored(pair.windowIndex, pair.mediaPeriodId);
                return;
            }
            case 6: {
                VideoRendererEventListener.EventDispatcher holder = (VideoRendererEventListener.EventDispatcher) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                Objects.requireNonNull(holder);
                // Entering and leaving the counters' monitor orders this read after any writes
                // made under the same lock, before the counters are handed on.
                synchronized (counters) {
                }
                holder.enabled(counters);
                int i = Util.SDK_INT;
                return;
            }
            case 7:
                ((FcmLifecycleCallbacks) this.first).a((Intent) this.second);
                return;
            case 8:
                ((FirebaseMessaging) this.first).deleteToken().addOnCompleteListener((ForwardingCompletionSource) this.second);
                return;
            default: {
                ImageDownload download = (ImageDownload) this.first;
                ForwardingCompletionSource completionSource = (ForwardingCompletionSource) this.second;
                // A null download fails here with NullPointerException before blockingDownload is
                // called.
                Objects.requireNonNull(download);
                // An Exception from the blocking download is caught and sent to the source task
                // through s, so it does not escape run. A successful result goes through t.
                try {
                    completionSource.sourceTask.t(download.blockingDownload());
                    return;
                } catch (Exception e) {
                    completionSource.sourceTask.s(e);
                    return;
                }
            }
        }
    }
}
