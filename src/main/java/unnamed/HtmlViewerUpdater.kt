/*
 * Applies a loaded DocModel to HtmlViewerActivity. Mode 0 stores a copy and sets the title. Any
 * other mode stores the model itself, logs a screen-started viewer event, sets and selects the
 * title, and loads the content.
 */
package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.FirebaseUtilKt
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

internal class HtmlViewerUpdater(
    private val activity: HtmlViewerActivity,
    private val binding: HtmlViewerBinding,
    private val mode: Int,
) : Transform2 {

    override fun invoke(value: Any?): Any {
        // The unchecked cast throws when the value is null or is not a DocModel.
        val doc = value as DocModel
        when (mode) {
            0 -> {
                activity.docModel = doc.copy()
                binding.tvTitle.text = doc.title
            }

            else -> {
                activity.docModel = doc
                FirebaseUtilKt.logViewerEvent(
                    activity,
                    doc.docType,
                    SearchMode.SCREEN_STARTED,
                )
                binding.tvTitle.apply {
                    text = doc.title
                    isActivated = true
                    isSelected = true
                }
                // The false argument is passed to loadContent as given.
                activity.loadContent(false)
            }
        }
        return Unit
    }
}
