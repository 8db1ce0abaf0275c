package app.fragment.strictmode;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import bo.app.x1_2;

import com.appboy.Appboy;
import com.google.firebase.messaging.FirebaseMessaging;

import app.dispatch.v_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import wm.b0_2;

import xm.p_2;

import app.carousel.CarouselBannerController;

import app.tasks.d_2;

import zr.m_2;
import zr.r_2;

import cl.j;
import el.g_2;
import dl.c_2;

/**
 * Same dispatch as TaskRunnable: kind picks the call, and first and second must match its casts.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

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
                fs.b_2.H0(violation, "$violation");
                fs.b_2.r3("Policy violation with PENALTY_DEATH in ", str);
                // Kind 0 always throws, so it never returns normally. The violation propagates on
                // whatever thread runs this.
                throw violation;
            }
            case 1: {
                v_2 holder = (v_2) this.second;
                // The callback gets a fresh empty list, never null.
                holder.a.a((String) this.first, new ArrayList<>(0));
                return;
            }
            case 2:
                Appboy.r((Appboy) this.first, (x1_2) this.second);
                return;
            case 3: {
                // The view is held weakly; once it has been collected, o0 is skipped.
                WeakReference weakReference = (WeakReference) this.first;
                CarouselBannerController carouselBannerController = (CarouselBannerController) this.second;
                fs.b_2.H0(weakReference, "$weakRefFlexListAV");
                fs.b_2.H0(carouselBannerController, "this$0");
                RecyclerView recyclerView = (RecyclerView) weakReference.get();
                RecyclerView.Adapter adapter = carouselBannerController.binding.flexList.getAdapter();
                // Without an adapter the last position is -1.
                int lastPosition = (adapter == null ? 0 : adapter.D()) - 1;
                int position = carouselBannerController.currentPosition;
                // Wraps round. With adapter.D() at 5, lastPosition is 4, so position 4 passes 0 to
                // o0 and position 2 passes 3. currentPosition itself is not changed here.
                if (position == lastPosition) {
                    if (recyclerView != null) {
                        recyclerView.o0(0);
                        return;
                    }
                    return;
                } else if (recyclerView != null) {
                    recyclerView.o0(position + 1);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                j.a_2 holder = (j.a_2) this.first;
                Exception exc = (Exception) this.second;
                j listener = holder.b;
                int i = b0_2.a;
                listener.g0(exc);
                return;
            }
            case 5: {
                g_2.a_2 pair = (g_2.a_2) this.first;
                ((g_2) this.second).n(pair.a, pair.b);
                return;
            }
            case 6: {
                p_2.a_2 holder = (p_2.a_2) this.first;
                c_2 counters = (c_2) this.second;
                Objects.requireNonNull(holder);
                // The empty block only takes and releases the lock on counters. It waits out any
                // holder and makes its writes visible before i reads them.
                synchronized (counters) {
                }
                p_2 listener = holder.b;
                int i = b0_2.a;
                listener.i(counters);
                return;
            }
            case 7:
                ((m_2) this.first).a((Intent) this.second);
                return;
            case 8:
                FirebaseMessaging.h((FirebaseMessaging) this.first, (d_2) this.second);
                return;
            default: {
                r_2 download = (r_2) this.first;
                d_2 completionSource = (d_2) this.second;
                Objects.requireNonNull(download);
                // A throw from b() or from t both end up in s.
                try {
                    completionSource.a.t(download.b());
                    return;
                } catch (Exception e) {
                    completionSource.a.s(e);
                    return;
                }
            }
        }
    }
}
