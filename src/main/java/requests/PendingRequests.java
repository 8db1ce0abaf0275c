package requests;

import java.util.Map;

/**
 * The in-flight token requests by key (the messaging SDK's request de-duplication: a finished
 * request's task removes its key). The SDK keeps this internal; this holds what the project's
 * merged callback (dralabex.MultiActionCallback) touches.
 */
public final class PendingRequests {
    public final Map<String, Object> inFlight = new java.util.HashMap<>();
}
