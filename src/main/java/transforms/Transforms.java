package transforms;

/**
 * Value transforms (a function from one value to another).
 */
public final class Transforms {
    private Transforms() {
    }

    /** Maps a value to a result. */
    public interface Transformer {
        Object apply(Object value);
    }
}
