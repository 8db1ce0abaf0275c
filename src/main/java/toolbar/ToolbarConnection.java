package toolbar;

/**
 * The connection object that a screen hands to AtomicToolbar.setConnection.
 */
public interface ToolbarConnection {
}
