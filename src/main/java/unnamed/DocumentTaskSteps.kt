package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import pdf.pdfreader.pdfviewer.alldocumentreader.R

// The steps DocumentTaskCoroutine's cases hand to withContext, and the follow-ups they pass on.

/** Case 1 (kind 5): whether the PDF opens without a password; null when the check itself fails. */
@Suppress("UNUSED_PARAMETER")
fun DocumentIoTask(doc: DocModel, kind: Byte): suspend CoroutineScope.() -> ConvertHelper.FileCheck? =
    { runCatching { ConvertHelper.checkFile(doc.path, null) }.getOrNull() }

/**
 * Case 6 (kind 8): the HTML viewer's file (a book, an XML tree, an iWork preview...) turned into a
 * page in the cache by DocumentConverter; a failure, a protected entry included, stays in the
 * Result.
 */
@Suppress("UNUSED_PARAMETER")
fun HtmlFileTask(path: String, activity: HtmlViewerActivity, kind: Byte): suspend CoroutineScope.() -> Result<File> =
    {
        runCatching {
            DocumentConverter.INSTANCE.convert(File(path), activity.cacheDir, activity.getString(R.string.doksy_iwork_preview_only))
        }
    }

/**
 * Case 10 (kind 1): the rows whose document title contains the query, ignoring case, in list
 * order, each marking the query for highlighting.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchFilterTask(documents: List<*>, query: String, kind: Byte): suspend CoroutineScope.() -> List<*> =
    {
        documents.map { it as DocumentItem }.filter { it.doc.title.contains(query, ignoreCase = true) }
            .map { DocumentItem(it.doc, it.changeType, query) }
    }

/** Case 7 (kind 1): the caller's status callback (a suspend (ProtectionType) -> Unit) gets the status. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProtectionResultTask(callback: Function2<*, *, *>, holder: ProtectionStatusHolder, kind: Byte): suspend CoroutineScope.() -> Unit =
    { (callback as suspend (ProtectionType) -> Unit)(holder.status) }

/**
 * Case 0: the document copied under newName in its own folder, with its extension, stored in the
 * repository and its list (not a favourite). Null when the name is taken or the copy fails.
 */
@Suppress("UNUSED_PARAMETER")
fun CopyDocumentTask(doc: DocModel, newName: String, activity: AdContext, repository: NightModeRepository): suspend CoroutineScope.() -> DocModel? = {
    val source = File(doc.path)
    val target = File(source.parentFile, "$newName.${doc.extension}")
    if (target.exists()) {
        null
    } else {
        runCatching {
            source.copyTo(target)
            val copy = doc.copy(path = target.path, title = newName, dateModified = target.lastModified() / 1000L, isFavourite = 0, favoriteAt = -1)
            repository.insertAll(listOf(copy))
            repository.addRecentDocument(copy)
            copy
        }.getOrNull()
    }
}

/**
 * Case 12: the document's file renamed to newName in its own folder (DocCopyShareCoroutine kind
 * 0); the in-memory list follows through recentFiles.replacePath. Null when nothing was renamed.
 */
fun RenameDocumentTask(doc: DocModel, newName: String, activity: AdContext, repository: NightModeRepository): suspend CoroutineScope.() -> DocModel? =
    { DocCopyShareCoroutine(doc, newName, activity, repository).run(this) as DocModel? }

/** The repository's in-memory document list, as a rename updates it. */
val NightModeRepository.recentFiles: RecentFiles
    get() = RecentFiles(this)

class RecentFiles(private val repository: NightModeRepository) {
    /** The entry of oldPath now stands under newPath, titled by the new file name. */
    fun replacePath(oldPath: String, newPath: String) {
        val title = File(newPath).nameWithoutExtension
        repository._allItems.update { documents ->
            documents.map { if (it.path == oldPath) it.copy(path = newPath, title = title) else it }
        }
    }
}

/**
 * Case 3's follow-up (kind 0) once the picked file was locked (lock true) or unlocked: the picker
 * closes and the result screen ("locked"/"unlocked" mode) shows the new file.
 */
class UiCallback(
    @JvmField val kind: Byte,
    @JvmField val activity: DoksyFilePickerActivity,
    @JvmField val lock: Boolean
) : Transform2 {
    override fun invoke(path: Any?): Any? {
        val intent = MultiProtocolAdapter.createToolIntent(activity, if (lock) "locked" else "unlocked")
            .putStringArrayListExtra("extra_paths", arrayListOf(path as String))
        DivAdUtils.showInterstitialThenOpen(activity, intent, true)
        activity.finish()
        return Unit
    }
}
