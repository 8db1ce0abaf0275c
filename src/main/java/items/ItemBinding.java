package items;

/**
 * A view bound to an item; an element type of the merged AppBridge's bindViews.
 */
public interface ItemBinding {
}
