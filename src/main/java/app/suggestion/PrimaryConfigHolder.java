package app.suggestion;

import app.config.SuggestionConfig;

/**
 * Holds one SuggestionConfig, fixed at construction and never checked for null.
 */
public final class PrimaryConfigHolder {
  public final SuggestionConfig config;

  public PrimaryConfigHolder(SuggestionConfig config) {
    this.config = config;
  }
}
