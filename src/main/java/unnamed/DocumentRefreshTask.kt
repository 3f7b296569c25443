package unnamed

import arr.pdfreader.documentreader.other.pg.control.Presentation
import arr.pdfreader.documentreader.other.simpletext.control.IWord
import arr.pdfreader.documentreader.other.ss.control.ExcelView

/**
 * Kind 2: refreshes the search count label for the view that is open (AdLoadCallback's kind 2
 * holds the work).
 */
class DocumentRefreshTask(
    private val activity: DocViewerBaseActivity,
    private val word: IWord?,
    private val presentation: Presentation?,
    private val excelView: ExcelView?,
    private val kind: Int
) : Runnable {
    override fun run() {
        AdLoadCallback(word, activity, presentation, excelView, kind.toByte()).invoke()
    }
}
