package bo.app;

/**
 * A stand-in for an internal Braze SDK event (an obfuscated class of the Braze SDK build the app was made with), not the
 * real SDK: the served Braze SDK keeps no such class. The app's subscriber classes only pass it on.
 */
public final class q4_2 {
}
