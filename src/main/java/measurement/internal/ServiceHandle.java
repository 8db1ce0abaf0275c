package measurement.internal;

/** Hands tasks the measurement service they work on. */
public class ServiceHandle {
    public final MeasurementService service;

    public ServiceHandle(MeasurementService service) {
        this.service = service;
    }
}
