/*
 * Stateless singleton reachable only through INSTANCE; its constructor is private.
 */
package app.util4;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }
}
