package app.ui.section;

/**
 * Marker for a section's item state.
 */
public interface SectionItem {
}
