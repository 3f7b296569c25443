/*
 * Holds premium offer settings mapped by Gson from remote config JSON. It converts them into a
 * PaywallRemoteConfig, picks a localized call-to-action text by trial state, turns the hour
 * cooldown into milliseconds, and packs the session counters into PaywallLimits.
 */
package arr.pdfreader.documentreader.util.remoteconfig

import java.util.Locale
import com.google.gson.annotations.SerializedName
import unnamed.PaywallLimits
import unnamed.coerceZeroToMaxDouble
import unnamed.localize

data class PremiumOfferRemoteConfig(
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("showAfterCount") val showAfterCount: Int = 2,
    @SerializedName("cooldownHours") val cooldownHours: Double = 2.0,
    @SerializedName("maxPerSession") val maxPerSession: Int = 0,
    @SerializedName("startSession") val startSession: Int = 1,
    @SerializedName("ctaText") val ctaText: Map<String, String>? = null,
    @SerializedName("ctaTextNoTrial") val ctaTextNoTrial: Map<String, String>? = null,
    @SerializedName("cross_delay_seconds") val crossDelaySeconds: Long = 0L,
    @SerializedName("full_screen_click") val fullScreenClick: Boolean = false,
    @SerializedName("layoutType") val layoutType: Int = 0,
) {
    /**
     * Maps enabled to show; the count, cooldown and session fields are not carried over.
     */
    fun asPaywallConfig(): PaywallRemoteConfig = PaywallRemoteConfig(
        show = enabled,
        crossDelaySeconds = crossDelaySeconds,
        fullScreenClick = fullScreenClick,
        ctaText = ctaText,
        ctaTextNoTrial = ctaTextNoTrial,
        layoutType = layoutType,
    )

    /**
     * Returns null when the chosen map is null; otherwise localize picks the text for the locale.
     */
    fun ctaFor(locale: Locale, withTrial: Boolean): String? =
        (if (withTrial) ctaText else ctaTextNoTrial)?.localize(locale)

    /**
     * Multiplies the coerced hour count by 3,600,000 ms per hour, so 2.0 hours becomes 7,200,000
     * ms; toLong drops any fraction.
     */
    val cooldownMs: Long get() = (cooldownHours.coerceZeroToMaxDouble(720.0) * 3_600_000.0).toLong()

    // Defaults for the rest: every chance counts and there is no cooldown here (see cooldownMs).
    val sessionLimits: PaywallLimits get() = PaywallLimits(1, maxPerSession, 0.0, startSession)

    // Layout 1 and layouts 3..11 are rendered with the paywall screen.
    val usesPaywallLayout: Boolean
        get() = layoutType == 1 || layoutType in 3..11

    companion object {
        /**
         * Layout 0 falls outside usesPaywallLayout.
         */
        const val LAYOUT_OWN = 0
    }
}
