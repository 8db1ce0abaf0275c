/*
 * Rebuilds a four-group range match with both counts lowered by one, so "Must be 10 - 12 digits"
 * becomes "Must be 9 - 11 digits".
 */
package app.form.generator

import kotlin.text.MatchResult

object RangeCountFormatter : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = match.groupValues.let { groups ->
        val label = groups[1]
        val minCount = groups[2].toInt() - 1
        val maxCount = groups[3].toInt() - 1
        val suffix = groups[4]
        "$label $minCount - $maxCount $suffix"
    }
}
