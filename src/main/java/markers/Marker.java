package markers;

/**
 * A constant-only marker read before the event metadata rows are grouped (PermissionDenyAction.MARKER).
 */
public final class Marker {
}
