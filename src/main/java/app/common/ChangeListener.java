/*
 * A single no-argument callback, onChanged, used to signal a change.
 */
package app.common;

public interface ChangeListener {
    void onChanged();
}
