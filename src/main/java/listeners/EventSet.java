package listeners;

/** A set of listeners that runs one action on each member in turn. */
public final class EventSet {

    private EventSet() {
    }

    /** The action run on each member of the set. */
    public interface Action {
        void accept(Object member);
    }
}
