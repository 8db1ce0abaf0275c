/*
 * Returns a fixed log message when invoked, for a push payload that lacks the geofence sync key or
 * sets it to false; one static instance.
 */
package app.notification2;

public final class GeofenceSyncSkipLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final GeofenceSyncSkipLog instance = new GeofenceSyncSkipLog();

    public GeofenceSyncSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Geofence sync key not included in push payload or false. Not syncing geofences.";
    }
}
