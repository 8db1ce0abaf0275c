/*
 * Upload scheduler variant that holds no alarm or job, so stopping upload does nothing and returns
 * false.
 */
package measurement.internal;

public final class DisabledUploadScheduler extends InitializableComponent {
    public DisabledUploadScheduler(MeasurementService service) {
        super(service);
    }

    @Override // measurement.internal.InitializableComponent
    public final boolean stopUpload() {
        return false;
    }
}
