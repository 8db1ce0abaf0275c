/*
 * Extension that fetches number suggestions from config with a fixed 3.
 */
package app.suggestion

suspend fun PrimaryConfigHolder.getNumberSuggestion() = config.getNumberSuggestions(3)
