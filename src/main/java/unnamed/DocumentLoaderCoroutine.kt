/*
 * Two suspend helpers build document lists for tool screens. loadMergeDocuments rebuilds the merge
 * activity's selected list in place from a new path list, reusing models it already holds and
 * reading the rest on the IO dispatcher, and only then refreshes the adapter and merge button.
 * loadToolDocuments makes models for output paths, preferring repository entries, then opens each
 * with Pdfium to count its pages, and returns both.
 */
package unnamed

import android.os.ParcelFileDescriptor
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMergeDocuments(
    activity: MergePdfActivity,
    allFiles: ArrayList<String>
) {
    @Suppress("UNCHECKED_CAST")
    val tracker = activity.selectedDocs as ArrayList<DocModel>

    // Models whose path is gone from allFiles are dropped; the rest keep their tracker order.
    val keepSelected = tracker.filter { allFiles.contains(it.path) }

    // Only paths without a kept model are read, so kept documents are not reloaded.
    val toLoad = allFiles.filterNot { path ->
        keepSelected.any { it.path == path }
    }

    val loadedDocs = ArrayList<DocModel>()

    // Files are read one after another on the IO dispatcher
    for (path in toLoad) {
        val model = withContext(Dispatchers.IO) {
            activity.readDocModel(path)
        }

        // A path whose read returns null is skipped with no error.
        if (model != null) {
            loadedDocs.add(model)
        }
    }

    // Kept models come first and newly read ones follow, so the order can differ from allFiles:
    // tracker [b] with allFiles [a, b] gives [b, a].
    tracker.clear()
    tracker.addAll(keepSelected)
    tracker.addAll(loadedDocs)

    activity.adapter.notifyDataSetChanged()
    activity.updateMergeButton()
}

suspend fun loadToolDocuments(activity: ToolResultActivity): Pair<ArrayList<DocModel>, LinkedHashMap<String, Int>> {

    val repository = (activity.launcher.value as StateHolder).repository

    @Suppress("UNCHECKED_CAST")
    val paths = (activity.outputName as LazyHolder).value as List<String>

    val docs = ArrayList<DocModel>()

    for (path in paths) {

        // A non-null repository result is used as it is, and the file checks are skipped.
        val cached = repository.loadFavorites(path)

        if (cached != null) {
            docs.add(cached)
            continue
        }

        val file = File(path)

        // Missing files get no model, and so no page-count entry.
        if (!file.exists()) continue

        docs.add(
            DocModel(
                path = file.absolutePath,
                title = FileUtils.fileNameOf(file),
                extension = FileUtils.cleanNameOf(file),
                size = file.length(),
                dateModified = file.lastModified() / 1000,
                docType = FileTypes.fileTypeOf(FileUtils.cleanNameOf(file)),
                status = ProtectionType.NOT_PROTECTED.value
            )
        )
    }

    val pageCounts = LinkedHashMap<String, Int>(docs.size)

    for (doc in docs) {
        val file = File(doc.path)
        // Stays -1 when the file is missing or cannot be read as a PDF
        var pageCount = -1

        if (file.exists()) {
            val core: PdfiumCore = DocTextFormatter.getPdfiumCore(activity)
            var descriptor: ParcelFileDescriptor? = null
            var document: PdfDocument? = null

            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                document = core.newDocument(descriptor, null)
                pageCount = core.getPageCount(document)
            } catch (e: Throwable) {
            }

            // If the document opened, closeDocument is called; otherwise only the descriptor, if
            // any, is closed.
            try {
                if (document != null) {
                    core.closeDocument(document)
                } else {
                    descriptor?.close()
                }
            } catch (e: Throwable) {
            }
        }

        // Duplicate paths overwrite one another, so the last count wins.
        pageCounts[doc.path] = pageCount
    }

    return Pair(
        first = docs,
        second = pageCounts
    )
}
