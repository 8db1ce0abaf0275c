package app.ui.section;

/**
 * Marker for a section's item state; a kind of SectionState, so BaseSection can hold it.
 */
public interface SectionItem extends SectionState {
}
