package links;

/**
 * Where a link goes when no screen handles it; a parameter type of the merged AppBridge.
 */
public interface UrlFallbackTarget {
}
