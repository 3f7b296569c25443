/*
 * Pulls the first capture group out of text an implementation supplies. extractFirstGroup fetches
 * the text, runs RegexHolder's pattern over it from index 0, and returns group 1, or null when
 * there is no text or no match.
 */
package unnamed

import java.util.regex.Matcher

interface RegexGroupExtractor {

    suspend fun fetchText(): Any?

    suspend fun fetchAlternateText(): Any?

    companion object {
        // Reading RegexHolder.regex here makes it initialise together with the companion object.
        private val beginFlag: Boolean = run {
            RegexHolder.regex
            true
        }

        @JvmStatic
        suspend fun extractFirstGroup(eh: RegexGroupExtractor): String? {
            val s1 = eh.fetchText() as String?
            if (s1 != null) {
                val a1 = RegexHolder.regex
                val matcher: Matcher = a1.pattern.matcher(s1)
                val v = AppUtils2.findMatch(matcher, 0, s1)
                if (v != null) {
                    return (v.groupValues() as ReverseIterable)[1] as String
                }
            }
            return null
        }
    }
}
