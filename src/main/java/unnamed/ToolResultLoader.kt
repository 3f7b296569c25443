package unnamed

import com.shockwave.pdfium.PdfiumCore
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The result screen's load (ScreenLoadCoroutine kind 12), run on IO: a model for each output
// path that exists, and the page count of each PDF output (a PDF that cannot be opened gets none).
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ToolResultLoader(activity: ToolResultActivity, completion: Continuation<*>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Pair<List<DocModel>, Map<String, Int>> = {
        val documents = ArrayList<DocModel>()
        val pages = LinkedHashMap<String, Int>()
        for (path in (activity.outputName as LazyHolder).value as List<String>) {
            val file = File(path)
            if (!file.exists()) continue
            val extension = file.extension.lowercase()
            documents.add(DocModel(file.absolutePath, file.nameWithoutExtension, extension, file.length(), file.lastModified() / 1000L, docType = FileTypes.fileTypeOf(extension)))
            if (extension == "pdf") {
                try {
                    // Counted with the app's page library (PdfiumCore), as its other screens do.
                    val core = PdfiumCore(activity)
                    val document = core.newDocument(file.readBytes(), null)
                    pages[file.absolutePath] = core.getPageCount(document)
                    core.closeDocument(document)
                } catch (e: Exception) {
                }
            }
        }
        Pair(documents, pages)
    }
    return block as Function2<*, *, *>
}
