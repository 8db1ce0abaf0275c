package app.lifecycle;

/** A lifecycle listener whose callbacks do nothing unless a subclass overrides them. */
public interface LifecycleComponent extends LifecycleListener {
    @Override
    default void onDestroy() {
    }

    @Override
    default void onStop() {
    }

    @Override
    default void onStart() {
    }
}
