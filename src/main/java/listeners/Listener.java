package listeners;

/** A listener added through a registry. */
public interface Listener {
}
