/*
 * Sorts file paths by the outcome of ConvertHelper.checkFile with one shared password. It fills
 * the caller's outputMap and returns the paths that still need unlocking. After each file, an
 * optional callback runs on the main dispatcher.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSortCoroutine(
    /**
     * 输入文件路径列表
     */
    private val inputFiles: ArrayList<String>,
    /**
     * 文件密码（如果存在，需要与输入文件列表中的所有文件通用）
     */
    private val password: String?,
    /**
     * 结果容器 <Path, Password?>
     */
    private val outputMap: HashMap<String, String?>,
    /**
     * 每检查完一个文件后在主线程回调，可为空
     */
    private val options: BinaryOperation?
) : suspend (CoroutineScope) -> ArrayList<String> {

    /**
     * 按检查结果将文件写入[outputMap]，或加入返回的列表。
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<String> {
        val mustUnlock = ArrayList<String>()
        inputFiles.forEachIndexed { index, file ->
            when (ConvertHelper.checkFile(file, password).ordinal) {
                // Ordinal 0 stores the path with a null password and ordinal 1 with the given one;
                // a duplicate path overwrites its earlier entry.
                0 -> outputMap[file] = null
                1 -> outputMap[file] = password
                2 -> mustUnlock.add(file)
                else -> throw NoWhenBranchMatchedException()
            }
            if (options != null) {
                // Runs once per file, after that file is sorted, with its index and the whole
                // input list.
                CoroutineLauncher2.withContext(Dispatchers.Main, PdfPageCoroutine(options, index, inputFiles, null))
            }
        }
        return mustUnlock
    }

}
