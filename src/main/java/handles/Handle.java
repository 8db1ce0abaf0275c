package handles;

/**
 * A handle kept by a merged tracker object; it names no members.
 */
public interface Handle {
}
