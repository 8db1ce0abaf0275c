package decoration;

/**
 * A decoration drawn over bound views; an element type of the merged AppBridge's bindViews.
 */
public interface Decoration {
}
