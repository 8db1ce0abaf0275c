/*
 * Lazily splits the input into the ranges between matches found by f, which returns a match's
 * start index and length from a search position, or null when none remains.
 */
package text

class MatchRanges(
    val input: CharSequence,
    val start: Int,
    val limit: Int,
    val f: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1 means not yet computed, 0 exhausted, 1 an item ready.
        var nextState: Int = -1
        var nextItem: IntRange? = null

        var counter: Int = 0
        var nextSearchIndex: Int = start.coerceIn(0, input.length)
        var nextRangeStart: Int = nextSearchIndex

        fun computeNext() {
            val match: Pair<Int, Int>?

            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With a positive limit, the limit-th range takes the rest of the input unsplit;
                // e.g. limit 2 yields at most two ranges.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = nextRangeStart..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    match = f(input, nextSearchIndex)

                    if (match == null) {
                        // The final range runs to the end; e.g. "a,b" split at commas gives 0..0,
                        // then 2..2.
                        nextItem = nextRangeStart..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = this@MatchRanges.input.run { nextRangeStart until index }
                        nextRangeStart = index + length
                        // An empty match advances the search by one so the same position is not
                        // matched again forever.
                        nextSearchIndex = nextRangeStart + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                computeNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                computeNext()

            return nextState == 1
        }
    }
}
