package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a highlight, underline or strike made in view mode (PdfAnnotationController
 * .annotateSelection) straight into the file, quietly: saveDocumentContinuation.
 */
class PersistHighlightTask(
    private val controller: PdfAnnotationController,
    private val markup: MarkupData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.saveDocumentContinuation(markup)
}

/** Why a markup was not saved: the file does not open (or needs a password the session lacks). */
class CantEdit : Exception()

/** The PDF opens, with the password the session holds when it needs one. */
internal fun canEditDocument(path: String, password: String?): Boolean =
    runCatching { ConvertHelper.checkFile(path, password) != ConvertHelper.FileCheck.NEEDS_PASSWORD }.getOrDefault(false)

/** The markups written as the editor's save writes its items (in place, else as a copy). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.saveMarkup(
    repository: NightModeRepository, host: Context, path: String, password: String?, markups: List<MarkupData>
): SaveResult = (PdfImportContinuation(null, repository, host, path, password, markups) as suspend CoroutineScope.() -> SaveResult)(this)
