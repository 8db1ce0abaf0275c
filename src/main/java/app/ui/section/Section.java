package app.ui.section;

/**
 * Marker for the state of a list section.
 */
public interface Section {
}
