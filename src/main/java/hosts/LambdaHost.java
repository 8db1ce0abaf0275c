package hosts;

/**
 * Host of the merged lambda callbacks.
 */
public final class LambdaHost {
    private LambdaHost() {
    }

    /** A callback invoked with one argument. */
    public interface Callback {
        void invoke(Object value);
    }
}
