package arr.pdfreader.documentreader.view.activities.pdfViewer.edit

import unnamed.JsonName

class EditSessionStore {
        /**
         * Stored keys are the JsonName strings, so renaming a property keeps the format but
         * editing a string does not. Arrays compare by reference in equals.
         */
        data class Item(
            @JsonName("t") val type: String,
            @JsonName("id") val id: Long,
            @JsonName("p") val page: Int,
            @JsonName("pts") val points: FloatArray?,
            @JsonName("c") val color: Int,
            @JsonName("w") val width: Float,
            @JsonName("k") val kind: String?,
            @JsonName("r") val rects: List<FloatArray>?,
            @JsonName("o") val opacity: Float,
            @JsonName("img") val image: String?,
            @JsonName("tpl") val templateId: String?,
            @JsonName("ink") val ink: Boolean,
            @JsonName("cx") val cx: Float,
            @JsonName("cy") val cy: Float,
            @JsonName("a") val aspect: Float,
            @JsonName("rot") val rotation: Float,
            @JsonName("th") val thickness: Float,
            @JsonName("pk") val placedKind: String? = null,
            @JsonName("txt") val text: String? = null
        )

        /**
         * The "photo" key stores pendingPhoto, which may be null, and items keeps its list order.
         */
        data class State(
            @JsonName("path") val path: String,
            @JsonName("mode") val mode: String,
            @JsonName("photo") val pendingPhoto: String?,
            @JsonName("items") val items: List<Item>
        )
    }
