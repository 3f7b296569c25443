@file:JvmName("RemoteConfigText")

package unnamed

import java.util.Locale

/**
 * Helpers of the remote-config models: a localized text from a map keyed by language, and a
 * bound on a configured number.
 */

/** The text for the locale's full tag, then its language, then English; null when none. */
fun Map<String, String>.forLocale(locale: Locale): String? =
    this[locale.toLanguageTag()] ?: this[locale.language] ?: this["en"]

fun Map<String, String>.localize(locale: Locale): String? = forLocale(locale)

/** The value kept within 0..max; a negative or NaN value counts as 0. */
fun Double.coerceZeroToMaxDouble(max: Double): Double =
    if (this.isNaN() || this <= 0.0) 0.0 else minOf(this, max)
