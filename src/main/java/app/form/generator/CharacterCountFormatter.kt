/*
 * Rebuilds a three-group match with its count lowered by one, so "Enter 12 digits" becomes "Enter
 * 11 digits".
 */
package app.form.generator

import kotlin.text.MatchResult

object CharacterCountFormatter : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = match.groupValues.let { groups ->
        val label = groups[1]
        val charCount = groups[2].toInt() - 1
        val suffix = groups[3]
        "$label $charCount $suffix"
    }
}
