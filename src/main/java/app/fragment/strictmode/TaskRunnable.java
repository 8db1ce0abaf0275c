package app.fragment.strictmode;

import al.j0_2;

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

import wm.b0_2;

import xm.p_2;

import cl.j;
import el.b_2;
import el.g_2;
import ms.h_2;
import dl.c_2;
import wu.f;
import app.tasks.d_2;

/**
 * Runs one deferred call chosen by kind. first and second must have the types that kind casts them
 * to, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Any kind without its own case, 5 included, falls to default and needs an f.d_2 and a
        // dv.a_2.
        switch (this.kind) {
            case 0: {
                z0.d_2.c_2 policy = (z0.d_2.c_2) this.first;
                FragmentViolation violation = (FragmentViolation) this.second;
                fs.b_2.H0(policy, "$policy");
                fs.b_2.H0(violation, "$violation");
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
                ContentCardsFragment.j1((ContentCardsFragment) this.first, (Bundle) this.second);
                return;
            case 6: {
                j.a_2 holder = (j.a_2) this.first;
                c_2 counters = (c_2) this.second;
                Objects.requireNonNull(holder);
                // The empty block still takes and releases the lock on counters. It waits for any
                // current holder and makes that holder's writes visible before h reads them.
                synchronized (counters) {
                }
                j listener = holder.b;
                int i = b0_2.a;
                listener.h(counters);
                return;
            }
            case 7: {
                j.a_2 holder = (j.a_2) this.first;
                Exception exc = (Exception) this.second;
                j listener = holder.b;
                int i = b0_2.a;
                listener.Z(exc);
                return;
            }
            case 8: {
                b_2.e_2 reference = (b_2.e_2) this.first;
                j0_2 payload = (j0_2) this.second;
                b_2 owner = reference.this$0;
                // Nothing happens unless owner.p is nonzero and reference.c is false; otherwise
                // the payload is dropped.
                if (owner.p != 0 && !reference.c) {
                    Looper looper = owner.t;
                    // A null looper throws here, before b is set or reference is added.
                    Objects.requireNonNull(looper);
                    // b is set before reference joins owner.n, so anything walking n sees it
                    // filled in.
                    reference.b = owner.f(looper, reference.a, payload, false);
                    owner.n.add(reference);
                    return;
                }
                return;
            }
            case 9: {
                g_2.a_2 pair = (g_2.a_2) this.first;
                ((g_2) this.second).q(pair.a, pair.b);
                return;
            }
            case 10: {
                im.b_2.c_2 bundle = (im.b_2.c_2) this.first;
                Uri uri = (Uri) this.second;
                bundle.i = false;
                bundle.b(uri);
                return;
            }
            case 11: {
                p_2.a_2 holder = (p_2.a_2) this.first;
                Exception exc = (Exception) this.second;
                p_2 listener = holder.b;
                int i = b0_2.a;
                listener.i0(exc);
                return;
            }
            case 12:
                FirebaseMessaging.d((FirebaseMessaging) this.first, (d_2) this.second);
                return;
            case 13: {
                ks.a_2 collector = (ks.a_2) this.first;
                h_2 item = (h_2) this.second;
                fs.a_2 shared = ks.a_2.g;
                ns.e_2 result = collector.b(item);
                // A null result is skipped, so this path never adds null to collector.a.
                if (result != null) {
                    collector.a.add(result);
                    return;
                }
                return;
            }
            case 14:
                ((f.d_2) this.first).m(((ByteArrayOutputStream) this.second).toByteArray());
                return;
            default: {
                f.d_2 sink = (f.d_2) this.first;
                dv.a_2 data = (dv.a_2) this.second;
                HashMap<String, Integer> hashMap = zu.e_2.y;
                sink.m(data.b);
                return;
            }
        }
    }
}
