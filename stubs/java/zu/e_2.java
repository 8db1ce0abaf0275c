package zu;

/**
 * Stand-in for the Flutter camera plugin's Camera under its shrunk name (not the real plugin): e is
 * the messenger that sends camera events to Dart.
 */
public class e_2 {
    /** A class-initialisation leftover that callers read before replying. */
    public static final java.util.HashMap<String, Integer> y = new java.util.HashMap<>();

    public final Messenger e;

    public e_2(Messenger e) {
        this.e = e;
    }

    /** The Dart messenger: c(message) sends a camera error event. */
    public interface Messenger {
        void c(String errorMessage);
    }
}
