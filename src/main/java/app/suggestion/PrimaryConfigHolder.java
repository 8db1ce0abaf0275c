/*
 * Wraps a single EventBridge, fixed at construction, in a public field.
 */
package app.suggestion;

import app.event.EventBridge;

public final class PrimaryConfigHolder {
  public final EventBridge config;

  public PrimaryConfigHolder(EventBridge config) {
    this.config = config;
  }
}
