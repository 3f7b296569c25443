/*
 * Remote country-tab settings read through Gson keys; the companion supplies the position strings
 * and a fallback JSON.
 */
package arr.pdfreader.documentreader.util.remoteconfig

import com.google.gson.annotations.SerializedName as yo6

data class CountryTabsRemoteConfig(
    @yo6("enabled") val enabled: Boolean = true,
    @yo6("position") val position: String? = POSITION_END,
    @yo6("tabs") val tabs: List<TabEntry>? = null
) {
    companion object {
        const val POSITION_END = "end"
        const val POSITION_START = "start"
        const val POSITION_AFTER_ALL = "after_all"

        /**
         * Parsing this gives an empty tabs list, whereas the constructor default for tabs is null.
         */
        const val DEFAULT_JSON = "{ \"enabled\": true, \"position\": \"end\", \"tabs\": [] }"
    }
}
