package analytics;

/**
 * Holds the marketing SDK's event logger for the analytics tracker.
 */
public final class GeolocationPermissionAction {
    public final Object logger;

    public GeolocationPermissionAction(Object logger) {
        this.logger = logger;
    }
}
