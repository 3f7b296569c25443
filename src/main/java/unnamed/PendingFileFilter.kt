package unnamed

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * The batch lock's first step, on a background dispatcher: the files still to lock, in order.
 * A file that is gone, already password protected or refused by the batch's check is left out,
 * with the reason in errorMap; without a password nothing can be locked. A plain (scope,
 * continuation) block.
 */
class PendingFileFilter(
    private val files: ArrayList<String>,
    private val key: String?,
    private val errorMap: HashMap<String, Any>,
    private val action: BatchLockAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val pending = ArrayList<String>(files.size)
        for (path in files) {
            val reason: Any? = when {
                key.isNullOrEmpty() -> IllegalStateException("no password to lock with")
                !File(path).isFile -> java.io.FileNotFoundException(path)
                else -> try {
                    if (ConvertHelper.checkFile(path, null) != ConvertHelper.FileCheck.NOT_PROTECTED) {
                        IllegalStateException("already password protected")
                    } else if (!action.invoke(path)) {
                        IllegalStateException("not lockable")
                    } else {
                        null
                    }
                } catch (e: java.io.IOException) {
                    e
                }
            }
            if (reason == null) pending.add(path) else errorMap[path] = reason
        }
        return pending
    }
}
