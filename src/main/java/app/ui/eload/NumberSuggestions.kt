package app.ui.eload

import app.suggestion.PrimaryConfigHolder
import app.suggestion.getNumberSuggestion

/** The stored numbers the suggestion list offers (the three most recently used). */
internal suspend fun PrimaryConfigHolder.getNumberSuggestions(): List<String> = getNumberSuggestion()
