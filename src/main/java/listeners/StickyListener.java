package listeners;

/** A registry delegate that keeps its listeners after they fired. */
public interface StickyListener {
}
