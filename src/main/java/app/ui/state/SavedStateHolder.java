package app.ui.state;

import java.util.Map;

/**
 * A view that keeps its own small saved state as key/value pairs (written to and read from its
 * instance-state Bundle).
 */
public interface SavedStateHolder {
    Map<String, Object> getSavedState();
}
