package data;

/**
 * A data repository (the merged AppBridge's getRepository result).
 */
public interface Repository {
}
