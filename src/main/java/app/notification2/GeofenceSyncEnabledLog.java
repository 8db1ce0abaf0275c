/*
 * Returns a fixed log message on each invoke, for the case where the geofence sync key is true;
 * one static instance is kept.
 */
package app.notification2;

public final class GeofenceSyncEnabledLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final GeofenceSyncEnabledLog instance = new GeofenceSyncEnabledLog();

    public GeofenceSyncEnabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Geofence sync key was true. Syncing geofences.";
    }
}
