package config;

/**
 * Process-wide settings of the app's content provider.
 */
public final class ProviderSettings {
    /** The authority of the app's file provider; set by a startup task. */
    public static String providerAuthority;

    private ProviderSettings() {
    }
}
