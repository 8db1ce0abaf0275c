/*
 * Carries one EventBridge, set once by the constructor, as public field.
 */
package app.suggestion;

import app.event.EventBridge;

public final class SecondaryConfigHolder {
  public final EventBridge config;

  public SecondaryConfigHolder(EventBridge config) {
    this.config = config;
  }
}
