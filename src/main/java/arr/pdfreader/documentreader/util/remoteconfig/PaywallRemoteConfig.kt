/*
 * Holds remote paywall settings, which Gson fills from the JSON keys named in each annotation.
 * Every field has a default, so keys missing from the JSON keep their defaults. Derived members
 * turn the layout number into a home-layout flag, bundle the four frequency fields into
 * PaywallLimits, and pick CTA text depending on whether a trial is offered.
 */
package arr.pdfreader.documentreader.util.remoteconfig

import java.util.Locale
import unnamed.PaywallLimits
import unnamed.forLocale
import com.google.gson.annotations.SerializedName as yo6

/**
 * Remote settings for the paywall screen.
 */
data class PaywallRemoteConfig(
    @yo6("show") val show: Boolean = true,
    @yo6("cross_delay_seconds") val crossDelaySeconds: Long = 3L,
    @yo6("full_screen_click") val fullScreenClick: Boolean = true,
    @yo6("ctaText") val ctaText: Map<String, String>? = null,
    @yo6("ctaTextNoTrial") val ctaTextNoTrial: Map<String, String>? = null,
    @yo6("layoutType") val layoutType: Int = LAYOUT_SPLASH,
    @yo6("session_show") val sessionShow: Int = 0,
    @yo6("plans") val plans: List<String>? = null,
    @yo6("showAfterCount") val showAfterCount: Int = 1,
    @yo6("maxPerSession") val maxPerSession: Int = 0,
    @yo6("cooldownHours") val cooldownHours: Double = 0.0,
    @yo6("startSession") val startSession: Int = 1
) {
    /**
     * True only for layout 2; the default splash layout and every other number give false.
     */
    val usesHomeLayout: Boolean get() = layoutType == LAYOUT_HOME

    /**
     * Builds a new PaywallLimits on each read, passing showAfterCount, maxPerSession,
     * cooldownHours and startSession in that order.
     */
    val limits get() = PaywallLimits(showAfterCount, maxPerSession, cooldownHours, startSession)

    // Picks the localized CTA text: the trial map when a trial is offered, otherwise the no-trial map.
    fun ctaFor(locale: Locale, hasTrial: Boolean): String? {
        val map = if (hasTrial) ctaText else ctaTextNoTrial
        // If the chosen map is null, the result is null and the locale is never used.
        return map?.forLocale(locale)
    }

    /**
     * Layout numbers run from 1 to 11; nothing here rejects a layoutType outside that range.
     */
    companion object {
        const val LAYOUT_SPLASH = 1
        const val LAYOUT_HOME = 2
        const val LAYOUT_CHRISTMAS = 3
        const val LAYOUT_BLACK_FRIDAY = 4
        const val LAYOUT_NEW_YEAR = 5
        const val LAYOUT_PRO_TABLE = 6
        const val LAYOUT_PRO_ANIMATED = 7
        const val LAYOUT_PRO_PLANS = 8
        const val LAYOUT_PRO_SLIDER = 9
        const val LAYOUT_PRO_CROWN = 10
        const val LAYOUT_PRO_NO_LIMITS = 11
    }
}
