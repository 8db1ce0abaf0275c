package screens;

/**
 * A click that opens a screen; a parameter type of the merged AppBridge.
 */
public interface OpenScreenClickHandler {
}
