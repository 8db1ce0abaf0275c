package app.resources;

/**
 * The app's resources as a dependency: injected into the receipt section's view model, which
 * keeps it without reading any member yet.
 */
public interface ResourceSource {
}
