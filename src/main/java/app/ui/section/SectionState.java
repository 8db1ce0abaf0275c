package app.ui.section;

/**
 * Marker for the state a checkout or detail section renders.
 */
public interface SectionState {
}
