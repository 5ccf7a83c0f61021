package app.text.search

/**
 * Yields the ranges between matches, like a split; for "a,b" split on "," it yields 0..0 then
 * 2..2.
 */
class MatchRangeIterator(private val matcher: SearchMatcher) : Iterator<IntRange> {
    private var nextStart: Int
    private var searchIndex: Int
    private var searchCount = 0

    private var currentRange: IntRange? = null
    private var state = -1 // -1 for unknown, 0 for done, 1 for continue

    init {
        // Clamped so a negative start becomes 0 and an oversized one becomes the input length.
        nextStart = matcher.startIndex.coerceIn(0, matcher.input.length)
        searchIndex = nextStart
    }

    private fun calculateNext() {
        if (searchIndex < 0) {
            state = 0
            currentRange = null
        } else {
            // Once the limit is reached or the search ran past the end, the rest of the input is the last range.
            if (matcher.limit > 0 && ++searchCount >= matcher.limit || searchIndex > matcher.input.length) {
                // When nextStart equals the input length this range is empty; for "a," the last
                // range is 2..1.
                currentRange = nextStart..matcher.input.lastIndex
                searchIndex = -1
            } else {
                val match = matcher.finder(matcher.input, searchIndex)
                if (match != null) {
                    val (index, length) = match
                    currentRange = nextStart until index
                    nextStart = index + length
                    // An empty match should not cause an infinite loop, so bump searchIndex.
                    searchIndex = nextStart + (if (length == 0) 1 else 0)
                } else {
                    currentRange = nextStart..matcher.input.lastIndex
                    searchIndex = -1
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = currentRange as IntRange
        currentRange = null
        // Reset to unknown so the next hasNext or next call computes a fresh range.
        state = -1
        return result
    }
}
