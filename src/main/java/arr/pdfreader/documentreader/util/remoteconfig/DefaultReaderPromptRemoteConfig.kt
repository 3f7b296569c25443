/*
 * Remote settings for a default-reader prompt: an on/off switch, lists of app-open and file-close
 * counts, and a type string that defaults to tab.
 */
package arr.pdfreader.documentreader.util.remoteconfig

import com.google.gson.annotations.SerializedName as yo6

data class DefaultReaderPromptRemoteConfig(
    @yo6("enabled") val enabled: Boolean = true,
    @yo6("appOpens") val appOpens: List<Int>? = listOf(2),
    @yo6("fileCloses") val fileCloses: List<Int>? = listOf(1),
    @yo6("type") val type: String? = "tab"
)
