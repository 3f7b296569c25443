package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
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
        for (path in activity.outputName.value as List<String>) {
            val file = File(path)
            if (!file.exists()) continue
            val extension = file.extension.lowercase()
            documents.add(DocModel(file.absolutePath, file.name, extension, file.length(), file.lastModified() / 1000L, docType = FileTypes.fileTypeOf(extension)))
            if (extension == "pdf") {
                try {
                    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { pages[file.absolutePath] = it.pageCount }
                } catch (e: Exception) {
                }
            }
        }
        Pair(documents, pages)
    }
    return block as Function2<*, *, *>
}
