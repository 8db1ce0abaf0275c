package measurement.internal;

/**
 * A service component that is initialized once; stopUpload is its initialization step, and
 * checkInitialized guards the calls that need it done.
 */
public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService service) {
        super(service);
    }

    public abstract boolean stopUpload();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        stopUpload();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
