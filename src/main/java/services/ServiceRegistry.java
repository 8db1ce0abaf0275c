package services;

/**
 * The app's service registry; PelbeTecNavigator only touches it so it is set up before the session
 * token is read.
 */
public final class ServiceRegistry {
}
