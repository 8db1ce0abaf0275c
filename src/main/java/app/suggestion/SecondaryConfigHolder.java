package app.suggestion;

import app.config.SuggestionConfig;

/**
 * Holds one SuggestionConfig, fixed at construction and never checked for null.
 */
public final class SecondaryConfigHolder {
  public final SuggestionConfig config;

  public SecondaryConfigHolder(SuggestionConfig config) {
    this.config = config;
  }
}
