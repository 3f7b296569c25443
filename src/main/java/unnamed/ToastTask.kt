package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 (the only one launched): the check run on IO before a PDF edit tool opens. It answers the
 * toast to show instead of the tool (EDIT_TOO_LARGE past the tools' size limit, EDIT_CANT_EDIT when
 * the file does not open with the password), or null when the tool may open.
 */
class ToastTask(
    private val path: String,
    private val password: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> ToastType? {
    override suspend fun invoke(scope: CoroutineScope): ToastType? {
        if (DocTextFormatter.isTooLarge(path)) return ToastType.EDIT_TOO_LARGE
        return try {
            ConvertHelper.openReader(path, password).close()
            null
        } catch (e: Exception) {
            ToastType.EDIT_CANT_EDIT
        }
    }
}
