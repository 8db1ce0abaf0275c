package services;

/**
 * Holds the one service registry.
 */
public final class ServiceHub {
    public static final ServiceRegistry registry = new ServiceRegistry();

    private ServiceHub() {
    }
}
