package bo.app;

/**
 * Stand-in for an internal item of the Braze SDK build the app was made with (an obfuscated class
 * of that SDK; not the real SDK): the value one of the legacy Appboy singleton's work items
 * (com.appboy.Appboy.k) is handed together with a text.
 */
public final class l1_2 {
}
