package listeners;

/** Selection callbacks of a list: the listener is told which item was chosen. */
public final class ItemSelection {
    private ItemSelection() {
    }

    /** Receives the chosen item. */
    public interface Listener {
        void onItemSelected(Object item);
    }
}
