package app.dispatch;

import androidx.room.InvalidationTracker;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker under the shrunk build's names (not the library class):
 * a(observer) registers an observer of table invalidations with the library's tracker.
 */
public final class p_2 {
    public final InvalidationTracker tracker;

    public p_2(InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    public void a(c_2 observer) {
        tracker.addObserver(observer.delegate);
    }

    /** An observer of some tables: a(tables) is told which of them were invalidated. */
    public abstract static class c_2 {
        public final String[] tables;
        final InvalidationTracker.Observer delegate;

        public c_2(String[] tables) {
            this.tables = tables;
            this.delegate = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> invalidated) {
                    a(invalidated);
                }
            };
        }

        public abstract void a(Set<String> set);
    }

    /** Holds its observer weakly and leaves the tracker once that observer has been collected. */
    public static final class e_2 extends c_2 {
        public final p_2 tracker;
        public final WeakReference<c_2> observer;

        public e_2(p_2 tracker, c_2 observer) {
            super(observer.tables);
            this.tracker = tracker;
            this.observer = new WeakReference<>(observer);
        }

        @Override
        public void a(Set<String> set) {
            c_2 target = observer.get();
            if (target == null) {
                tracker.tracker.removeObserver(delegate);
            } else {
                target.a(set);
            }
        }
    }
}
