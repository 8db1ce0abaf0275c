/*
 * Startable whose start and stop do nothing, shared through a single INSTANCE; VariantResolver's
 * default factory returns it for every name.
 */
package app.variant;

public final class NoopStartable implements Startable {
    public static final NoopStartable INSTANCE = new NoopStartable();

    @Override
    public void start() {
        // No Operation
    }

    @Override
    public void stop() {
        // No Operation
    }
}
