/*
 * Matches work specs against one tracker's value and reports them to a listener. d keeps the
 * workSpec.a values of the specs that b accepts and, if there are any, registers this object with
 * the tracker, handing it the tracker's value on first registration. It then calls e. Each new
 * value passed to a is stored and also triggers e. e hands the kept values to the listener's
 * callback, through m6 or r1 depending on c. Subclasses supply b, the filter on specs, and c, the
 * check on the value.
 */
package app.navbar;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2<T> implements f2.a_2<T> {
    /**
     * The latest value from the tracker. It is null until a has run, and e treats null the same as
     * c returning true.
     */
    public T b;
    public a_2 d;
    /**
     * Rebuilt on every d call; while it is empty, e reports nothing.
     */
    public final List<String> a = new ArrayList<>();
    public androidx.work.impl.constraints.trackers.ConstraintTracker<T> c;

    public interface a_2 {
    }

    public void d(Iterable<WorkSpec> workSpecs) {
        // Cleared first so that specs no longer passed in stop being reported.
        this.a.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (b(workSpec)) {
                this.a.add(workSpec.a);
            }
        }
        if (this.a.isEmpty()) {
            this.c.b(this);
        } else {
            androidx.work.impl.constraints.trackers.ConstraintTracker<T> tracker3 = this.c;
            // Registration happens under the tracker's lock. On a repeated d call this object is
            // already in tracker3.d, so add returns false and the value is neither re-read nor
            // re-delivered.
            synchronized (tracker3.c) {
                if (tracker3.d.add(this)) {
                    // Only the first listener causes tracker3.e to be read, logged and followed by
                    // tracker3.d(); later listeners get the stored value.
                    if (tracker3.d.size() == 1) {
                        tracker3.e = tracker3.a();
                        Logger.c().a(androidx.work.impl.constraints.trackers.ConstraintTracker.f, String.format("%s: initial state = %s", tracker3.getClass().getSimpleName(), tracker3.e));
                        tracker3.d();
                    }
                    a(tracker3.e);
                }
            }
        }
        // Reports with the stored value, which can still be null on the first call.
        e(this.d, this.b);
    }

    public final void e(a_2 listener2, T value2) {
        if (!this.a.isEmpty()) {
            if (listener2 != null) {
                // Only a non-null value that c rejects leads to m6, and then only with the values
                // that constraintsTracker.a accepts. For example, kept ["x","y"] with a accepting
                // only "x" passes ["x"]. A null value, or c returning true, sends the whole kept
                // list to r1.
                if (value2 != null && !c(value2)) {
                    List<String> workSpecIds = this.a;
                    androidx.work.impl.constraints.WorkConstraintsTracker constraintsTracker = (androidx.work.impl.constraints.WorkConstraintsTracker) listener2;
                    synchronized (constraintsTracker.c) {
                        List<String> constraintsMet = new ArrayList<>();
                        for (String workSpecId : workSpecIds) {
                            if (constraintsTracker.a(workSpecId)) {
                                Logger.c().a(androidx.work.impl.constraints.WorkConstraintsTracker.d, String.format("Constraints met for %s", workSpecId));
                                constraintsMet.add(workSpecId);
                            }
                        }
                        h7.b_2 callback = constraintsTracker.a;
                        if (callback != null) {
                            callback.m6(constraintsMet);
                        }
                    }
                } else {
                    List<String> workSpecIds2 = this.a;
                    androidx.work.impl.constraints.WorkConstraintsTracker constraintsTracker2 = (androidx.work.impl.constraints.WorkConstraintsTracker) listener2;
                    synchronized (constraintsTracker2.c) {
                        h7.b_2 callback2 = constraintsTracker2.a;
                        if (callback2 != null) {
                            callback2.r1(workSpecIds2);
                        }
                    }
                }
            }
        }
    }

    public abstract boolean b(WorkSpec workSpec);

    public abstract boolean c(T value);

    public c_2(androidx.work.impl.constraints.trackers.ConstraintTracker<T> tracker2) {
        this.c = tracker2;
    }

    @Override
    public void a(T constraint) {
        // Stored so that a later d call can report right away without waiting for the next change.
        this.b = constraint;
        e(this.d, constraint);
    }
}
