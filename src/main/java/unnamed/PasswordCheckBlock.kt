package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 (the only one called): checks on the caller's dispatcher whether the PDF opens without a
 * password, with the given one, or needs the user's (ConvertHelper.FileCheck, read by ordinal).
 */
class PasswordCheckBlock(
    private val path: String,
    private val password: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> ConvertHelper.FileCheck {
    override suspend fun invoke(scope: CoroutineScope): ConvertHelper.FileCheck =
        ConvertHelper.checkFile(path, password)
}
