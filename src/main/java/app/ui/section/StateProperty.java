package app.ui.section;

import kotlin.properties.ObservableProperty;

public final class StateProperty extends ObservableProperty {
  public final Object state;
  public final BaseSection owner;

  /**
   * BaseSection passes the same object as state and initial. Only initial goes to the superclass.
   */
  public StateProperty(Object state, Object initial, BaseSection section) {
    super(initial);
    this.state = state;
    this.owner = section;
  }
}
