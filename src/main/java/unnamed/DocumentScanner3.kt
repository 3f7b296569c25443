/*
 * Walks a directory tree and turns non-empty files with document extensions into DocModels. Files
 * not in knownPaths are queued in batches for the repository and the cache file. scanDirectory
 * recurses into subdirectories and calls processBatch whenever 250 models are pending and again at
 * the end of each directory. processBatch writes only when forced, at 250 models, or two seconds
 * after the last flush. Both methods wait on ScanThrottle while it reports active work. The
 * HashSets and lists are plain fields shared by the recursive calls on one instance.
 */
package unnamed

import android.os.SystemClock
import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.coroutines.coroutineContext

internal class DocumentScanner3(
    val config: FileListProvider,
    val excludedPaths: Set<String>,
    val knownPaths: HashSet<String>
) {
    var directoriesScanned = 0
    /**
     * Paths already turned into models, so a file reached twice is counted once.
     */
    val seenPaths = HashSet<String>()
    /**
     * Directories that produced at least one non-empty document.
     */
    val scanned = HashSet<String>()
    val visitedDirs = HashSet<String>()
    /**
     * Collects only models whose docType is 3, including known ones.
     */
    val docs = ArrayList<DocModel>()
    val pendingModels = ArrayList<DocModel>()
    /**
     * File paths that are appended to the cache file at the next flush.
     */
    val pendingDeepScan = ArrayList<String>()
    var lastFlushTime = SystemClock.elapsedRealtime()

    suspend fun processBatch(force: Boolean) {
        if (pendingModels.isEmpty()) return

        // Unless forced, wait for a full batch or two seconds since the last flush.
        val now = SystemClock.elapsedRealtime()
        // For example, with 100 models pending and 1500 ms since the last flush, nothing is
        // written. At 2000 ms, or once 250 models are pending, the batch goes out.
        if (!force && pendingModels.size < 250 && now - lastFlushTime < 2000L) return

        // Waits up to four seconds for ProviderLambda. A timeout only ends the wait, and the flush
        // continues.
        withTimeoutOrNull(4000L, ProviderLambda(config, null, 2))
        if (ScanThrottle.activeCount.value > 0) {
            ScanThrottle.awaitIdle()
        }

        // Snapshot the queue before clearing it, so models added during the write wait for the
        // next batch. The new models are stored, then shown in the list.
        val list = ArrayList(pendingModels)
        pendingModels.clear()
        config.repository.insertAll(list)
        config.repository._allItems.update { it + list }
        val file = config.cacheFile()

        if (pendingDeepScan.isNotEmpty()) {
            try {
                // The leading newline starts the first new path on its own line after whatever the
                // file already holds.
                val sb = pendingDeepScan.joinToString("\n", "\n")
                FileOutputStream(file, true).use { fos -> fos.write(sb.toByteArray())}
            } catch (e: Exception) {
                DebugLog.log(config, "DeepScan : ${e.message}")
            }
        }

        // The paths are dropped even when the append failed, so they are not written again.
        pendingDeepScan.clear()
        lastFlushTime = SystemClock.elapsedRealtime()
    }

    suspend fun scanDirectory(dir: File, currentDepth: Int, deepScan: Boolean) {
        // Throws if the job was cancelled, so a cancelled scan stops at the next directory it
        // enters.
        coroutineContext.ensureActive()
        if (ScanThrottle.activeCount.value > 0) {
            ScanThrottle.awaitIdle()
        }

        val fileNames = try {
            dir.list()
        } catch (e: SecurityException) {
            null
        } ?: return

        // Unreadable directories return above without being counted or recorded.
        directoriesScanned++
        val dirPath = dir.path
        visitedDirs.add(dirPath)

        for (name in fileNames) {
            // A name with no dot gives an empty extension.
            val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)

            if (ext in FileListProvider.documentExtensions) {
                if (name.startsWith(".trashed-") || name.startsWith(".pending-")) continue

                val child = File(dir, name)
                if (child.isFile) {
                    val filePath = child.path
                    if (filePath !in excludedPaths && seenPaths.add(filePath)) {
                        val size = child.length()
                        if (size <= 0L) {
                            // Empty files are taken out of seenPaths again, so no model is ever
                            // built for them.
                            seenPaths.remove(filePath)
                        } else {
                            scanned.add(dirPath)

                            val docModel = DocModel(
                                filePath,
                                child.nameWithoutExtension,
                                child.extension,
                                size,
                                child.lastModified() / 1000L,
                                docType = FileTypes.docTypeOf(ext)
                            )

                            if (docModel.docType == 3.toByte()) docs.add(docModel)

                            // Known files still count in seenPaths and docs but are not queued
                            // again.
                            if (filePath !in knownPaths) {
                                pendingModels.add(docModel)
                                pendingDeepScan.add(filePath)
                            }
                        }
                    }
                    if (pendingModels.size >= 250) processBatch(false)
                    // A matching regular file is never treated as a directory. A directory whose
                    // name has a document extension falls through to the recursion below.
                    continue
                }
            } else if (ext in FileListProvider.ignoredExtensions) {
                continue
            }

            // Recursion stops once the depth reaches 14, counted from the depth the caller passes
            // in.
            if (deepScan && currentDepth < 14) {
                val subDir = File(dir, name)
                // Directories already listed in config.scanned are skipped.
                if (subDir.path !in config.scanned.value && subDir.isDirectory) {
                    scanDirectory(subDir, currentDepth + 1, true)
                }
            }
        }
        processBatch(false)
    }
}
