/*
 * Converts a document into a PDF using a scratch folder in the activity's cache. DocRenderer
 * counts the pages on its own dispatcher and then renders them as images into that folder.
 * createPdf builds the PDF from those images on the IO dispatcher. Cleanup and the activity's
 * isConverting flag run before the outcome is handled. Success opens ToolResultActivity for the
 * new file, and failure shows a toast.
 */
package unnamed

import android.widget.Toast
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

internal class DocConvertCoroutine(
    private val activity: DocConvertActivity,
    private val sourcePath: String,
    private val fileName: String,
    private val inputModel: DocModel,
) {

        suspend fun run() {
            val convertDir = File(activity.cacheDir, "doksy_convert")
            // Emptying the folder first means only this run's page images are in it.
            convertDir.deleteRecursively()
            convertDir.mkdirs()
            val renderer = DocRenderer(activity, sourcePath, fileName)
            val converted = runCatching {
                val pageCount = withContext(renderer.dispatcher) { renderer.countPages() }
                // A count of zero or below fails the runCatching block, so it ends in the failure
                // toast.
                if (pageCount <= 0) error("document could not be opened")
                val images = coroutineScope {
                    renderer.renderPages(pageCount, activity, convertDir)
                }
                withContext(Dispatchers.IO) {
                    activity.createPdf(inputModel, images)
                }
            }
            // runCatching catches every exception, including cancellation, so the renderer is
            // closed and the folder removed on every outcome.
            renderer.close()
            convertDir.deleteRecursively()
            activity.isConverting = false

            converted.onSuccess { doc ->
                activity.setLoadingDialog(null)
                DocFileHelper.notifyNewFile(activity, File(doc.path))
                ActivityStarter.start(
                    activity,
                    ToolResultActivity.createIntent(activity, doc.path, !activity.isExternal()),
                    activity.isExternal(),
                )
            }.onFailure {
                // A cancellation is rethrown so the coroutine still ends as cancelled; no toast is
                // shown and the loading dialog is left as it is.
                if (it is CancellationException) throw it
                activity.setLoadingDialog(null)
                Toast.makeText(
                    activity,
                    pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_word_convert_failed,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
