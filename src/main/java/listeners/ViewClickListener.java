package listeners;

/**
 * A listener for item clicks; a parameter type of the merged AppBridge.
 */
public interface ViewClickListener {
}
