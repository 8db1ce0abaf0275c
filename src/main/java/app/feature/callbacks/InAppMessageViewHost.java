package app.feature.callbacks;

/**
 * Log tag of the in-app message view host (window insets).
 */
public final class InAppMessageViewHost {
    public static final String TAG = "InAppMessageViewUtils";

    private InAppMessageViewHost() {
    }
}
