// Stand-in for the Google Mobile Ads SDK's duration text (a render timeout in an error message),
// in Kotlin's Duration form, e.g. "5s".
package unnamed

import kotlin.time.Duration.Companion.milliseconds

object Durations {
    @JvmStatic
    fun format(millis: Long): String = millis.milliseconds.toString()
}
