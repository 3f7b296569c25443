package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType

/**
 * A rename that did not happen, told on the main thread: kind 0 the rename failed, 1 the file is
 * gone, 2 its folder is gone. The scan flag the rename cleared is set back. A plain (scope,
 * continuation) block.
 */
class RenameErrorBlock(
    private val host: AdContext,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        FileTypes.enabled = true
        val type = if (kind == 0) ToastType.RENAME_FAILED else ToastType.FILE_NOT_EXIST
        ViewUtils.runOnMainThread(host, ShareErrorEvent(1.toByte(), type, false))
        return Unit
    }
}
