/*
 * One Gson-mapped tab entry with a label, an extension list and a position, each null when its key
 * is missing.
 */
package arr.pdfreader.documentreader.util.remoteconfig

import com.google.gson.annotations.SerializedName

data class TabEntry(
    @SerializedName("label") val label: String? = null,
    @SerializedName("ext") val ext: List<String>? = null,
    @SerializedName("position") val position: String? = null
)
