/*
 * Holds the Gson-mapped records for a saved edit session. A State pairs a document path, a mode
 * string and an optional pending photo with a list of Item records. Each Item carries one edit's
 * page, geometry, color, opacity and optional image, template or text. Reading or writing these
 * records is left to their callers.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit

import com.google.gson.annotations.SerializedName

/**
 * Has no members of its own, so it serves only as the enclosing scope for Item and State.
 */
class EditSessionStore {
        /**
         * Stored keys are the SerializedName strings, so renaming a property keeps the format but
         * editing a string does not. Arrays compare by reference in equals.
         */
        data class Item(
            @SerializedName("t") val type: String,
            @SerializedName("id") val id: Long,
            @SerializedName("p") val page: Int,
            @SerializedName("pts") val points: FloatArray?,
            @SerializedName("c") val color: Int,
            @SerializedName("w") val width: Float,
            @SerializedName("k") val kind: String?,
            @SerializedName("r") val rects: List<FloatArray>?,
            @SerializedName("o") val opacity: Float,
            @SerializedName("img") val image: String?,
            @SerializedName("tpl") val templateId: String?,
            @SerializedName("ink") val ink: Boolean,
            @SerializedName("cx") val cx: Float,
            @SerializedName("cy") val cy: Float,
            @SerializedName("a") val aspect: Float,
            @SerializedName("rot") val rotation: Float,
            @SerializedName("th") val thickness: Float,
            @SerializedName("pk") val placedKind: String? = null,
            @SerializedName("txt") val text: String? = null
        )

        /**
         * Uses full-word JSON keys, unlike Item's short ones. The key "photo" maps to
         * pendingPhoto, and only that field may be null.
         */
        data class State(
            @SerializedName("path") val path: String,
            @SerializedName("mode") val mode: String,
            @SerializedName("photo") val pendingPhoto: String?,
            @SerializedName("items") val items: List<Item>
        )
    }
