/*
 * Runtime component bound to a MeasurementService; it keeps the service and passes the service's
 * runtime to its superclass.
 */
package measurement.internal;

public class ServiceComponent extends core.RuntimeComponent {
    public final MeasurementService appContext;

    public ServiceComponent(MeasurementService appContext) {
        super(appContext.runtime);
        this.appContext = appContext;
    }
}
