package access;

/**
 * Gives a value each time it is asked; CallbackDispatcher's get() forwards to one.
 */
public interface Provider {
    Object provide();
}
