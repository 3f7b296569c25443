/*
 * Gson-mapped signature: color, thickness and aspect, unitPerThickness stored under key "unit",
 * and one float array per stroke.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit

import com.google.gson.annotations.SerializedName as JsonName

data class SignatureData(
    @JsonName("color") val color: Int,
    @JsonName("thickness") val thickness: Float,
    @JsonName("aspect") val aspect: Float,
    @JsonName("unit") val unitPerThickness: Float,
    @JsonName("strokes") val strokes: List<FloatArray>
)
