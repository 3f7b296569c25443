package unnamed

import android.content.pm.ActivityInfo

/**
 * Providers of the document viewer: 1 the reading position 0..1 for the page scroller, 2 rotates
 * the screen, 6 the page chip's controller, 7 whether the viewer was opened to convert the file
 * to PDF (the "convert_to_pdf" extra).
 */
class DocViewerProvider(private val activity: DocViewerBaseActivity, private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any {
        return when (kind) {
            1 -> {
                val last = activity.pageCount - 1
                if (last <= 0) 0f else activity.getViewModel().currentPage.coerceIn(0, last) / last.toFloat()
            }
            2 -> {
                val landscape = activity.resources.configuration.orientation == 2
                activity.requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Unit
            }
            6 -> PageChipController((activity.getBinding() as DocViewerBinding).pageCountTextView)
            else -> activity.intent?.getBooleanExtra("convert_to_pdf", false) ?: false
        }
    }
}
