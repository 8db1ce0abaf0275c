package keyevents;

/**
 * Stand-in for the Flutter embedding's KeyEventChannel (not served by any registry; not the real
 * SDK): Callback is the reply handler a key event waits on.
 */
public final class KeyEventResponder {
    private KeyEventResponder() {
    }

    public interface Callback {
    }
}
