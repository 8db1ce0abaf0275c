package timing;

/** A time source whose callback maps one timestamp to another. */
public interface TimeSource {
    interface Callback {
        long adjustTime(long time);
    }
}
