package f2;

import androidx.work.impl.constraints.ConstraintListener;

/**
 * A stand-in for WorkManager's ConstraintListener under its shrunk name (not the real class): a is
 * onConstraintChanged, the tracker's new value.
 */
public interface a_2<T> extends ConstraintListener<T> {
    void a(T value);

    @Override
    default void onConstraintChanged(T value) {
        a(value);
    }
}
