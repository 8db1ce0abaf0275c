package data;

/**
 * A callback a Registry keeps under a key; a parameter type of the merged AppBridge.
 */
public interface Callback {
}
