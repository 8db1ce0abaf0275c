/*
 * Extension that forwards a number to config's update with a fixed 3.
 */
package app.suggestion

suspend fun SecondaryConfigHolder.updateNumberSuggestion(number: String) {
    config.updateNumberSuggestion(number, 3)
}
