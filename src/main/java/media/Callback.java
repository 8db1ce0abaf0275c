package media;

/** A media session callback handed on to registered listeners. */
public interface Callback {
}
