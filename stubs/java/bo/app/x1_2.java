package bo.app;

/**
 * A stand-in for a Braze SDK internal (an obfuscated class of the SDK build the app was made
 * with), not the real SDK: the item a legacy Appboy work step receives; it carries nothing here.
 */
public final class x1_2 {
}
