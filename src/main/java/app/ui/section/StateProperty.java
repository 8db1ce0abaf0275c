/*
 * A Kotlin observable delegate that holds a section's state. Reads return the current value, and
 * each write calls afterChange, which passes the new value to the owning section's
 * MediatorLiveData.
 */
package app.ui.section;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StateProperty extends ObservableProperty {
  public final Object state;
  public final BaseSection owner;

  public StateProperty(Object state, Object initial, BaseSection section) {
    super(initial);
    this.state = state;
    this.owner = section;
  }

  // Each new state is published to the section's observers.
  @Override
  protected void afterChange(KProperty property, Object oldValue, Object newValue) {
    owner.stateLiveData.setValue(newValue);
  }
}
