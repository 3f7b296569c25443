package unnamed

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import androidx.room.withTransaction
import kotlin.jvm.internal.Ref
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.checkIsProtectedPdfFile
import arr.pdfreader.documentreader.util.enums.ProtectionType
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Scans the MediaStore for documents, checks each file for password protection
// and writes the results through the repository.
class DocumentScanner(
    val context: Context,
    val repository: NightModeRepository
) {
    val mimeTypeMap = MimeTypeMap.getSingleton()

    companion object {
        val csvMimeTypes = listOf("text/csv", "text/comma-separated-values")

        // Writes the pending updates, if any, and resets the counter and the last flush time.
        suspend fun Ref.IntRef.throttleRecheck(
            scanner: DocumentScanner,
            pending: HashMap<String, DocModel>,
            lastFlush: Ref.LongRef
        ) {
            // A zero count means nothing arrived since the last flush. The map is not cleared and
            // the flush time is not reset in that case.
            if (element == 0) return
            val repo = scanner.repository
            if (pending.isNotEmpty()) {
                repo.database.withTransaction(DocUpdateCoroutine(pending.values.groupBy({ it.status }, { it.path }), repo, null, 1) as suspend () -> Any?)
            }
            repo.showStatuses(pending.mapValues { it.value.status })
            // The map is cleared after the write whether or not it held entries.
            pending.clear()
            element = 0
            lastFlush.element = SystemClock.elapsedRealtime()
        }

        // Returns true unless the path lies on a /storage volume whose root does not exist.
        fun isStorageFileMissing(s: String): Boolean {
            val h = s.split('/')
            // Paths outside /storage return true, so the volume check never blocks their removal.
            // For "/storage/emulated/0/a.pdf" the root tested is "/storage/emulated/0"; for
            // "/storage/sdcard1/a.pdf" it is "/storage/sdcard1".
            if (h.getOrNull(1) != "storage") return true
            val k = if (h.getOrNull(2) == "emulated") {
                "/storage/emulated/" + h.getOrNull(3)
            } else {
                "/storage/" + h.getOrNull(2)
            }
            return File(k).exists()
        }
    }

    // Guards loadDocuments against concurrent runs.
    val dispatcher: Mutex = Mutex()

    @Volatile
    var isFetching = false

    var mediaObserver: MediaStoreObserver? = null

    // DocListSyncContinuation's name for isFetching.
    var syncing: Boolean
        get() = isFetching
        set(value) {
            isFetching = value
        }

    val scanController = DocScanController(this)

    fun collectDocuments(): ArrayList<DocModel> = queryDocuments()

    // The sync steps below are called from DocListSyncContinuation's state machine, which passes
    // itself as the continuation: each returns COROUTINE_SUSPENDED or its result.

    // Stored documents whose files are gone are removed.
    fun saveDocuments(docs: List<DocModel>, continuation: Continuation<Any?>): Any? =
        suspend { removeDeletedDocuments(docs) }.startCoroutineUninterceptedOrReturn(continuation)

    // The shown list becomes the documents now on the device; marks already known for a path
    // (favourite, recent, protection) are kept: shown ones, else stored ones (a locked copy is
    // stored with its status before a sync shows it). New paths are stored, so marks can be set on them.
    // Stored rows the media store does not index (the bundled samples in the app's files, deep
    // scan finds) stay shown while their file exists.
    fun applyDocuments(docs: List<DocModel>, continuation: Continuation<Any?>): Any? =
        suspend {
            repository.insertAll(docs)
            val list = repository._allItems
            val known = list.value.associateBy { it.path }
            val found = docs.mapTo(HashSet()) { it.path }
            val stored = CoroutineLauncher2.withContext(CoroutineDispatchers.io, PageListLoader(repository, null, 0)) as List<String>
            list.value = docs.map { doc ->
                (known[doc.path] ?: scanDirectory(doc.path, false))?.let {
                    doc.copy(isFavourite = it.isFavourite, favoriteAt = it.favoriteAt, isRecent = it.isRecent,
                        recentAt = it.recentAt, status = it.status)
                } ?: doc
            } + stored.filter { it !in found && File(it).exists() }.mapNotNull { known[it] ?: scanDirectory(it, false) }
        }.startCoroutineUninterceptedOrReturn(continuation)

    // The stored list is read back and its protection checked.
    fun finishSync(continuation: Continuation<Any?>): Any? =
        suspend { loadDocuments() }.startCoroutineUninterceptedOrReturn(continuation)

    val scope = SupervisorJob().let { h -> DivAdUtils.createScope(h + CoroutineDispatchers.io) }

    var job: Job? = null

    fun startFetch() {
        val store = repository.repository
        // The observer is registered at most once. The field is set only after registration
        // succeeds, so a failed attempt is retried on the next call.
        if (store.hasStorageAccess() && mediaObserver == null) {
            val handler = Handler(Looper.getMainLooper())
            val observer = MediaStoreObserver(this, handler)
            try {
                context.contentResolver.registerContentObserver(
                    MediaStore.Files.getContentUri("external"),
                    true,
                    observer
                )
                mediaObserver = observer
            } catch (e: Exception) {
                DebugLog.log(this, "Exception : ${e.message}")
            }
        }

        // Observer registration above runs even while a fetch is already in progress. Only the
        // fetch itself is skipped.
        if (isFetching) return
        isFetching = true
        repository.updateVisibility(true, repository.repository.hasStorageAccess())

        DebugLog.log(this, "FetchFiles")
        CoroutineLauncher2.launch(DivAdUtils.createScope(CoroutineDispatchers.io), null, DocListSyncContinuation(this, null), 3)
    }

    // Re-checks documents whose stored size or modification date differs from the given ones.
    suspend fun recheckChangedFiles(docs: List<DocModel>) {
        if (docs.isEmpty()) return

        val result = CoroutineLauncher2.withContext(
            CoroutineDispatchers.io,
            PageListLoader(repository, null, 1))
        val storedDocs = result as List<DocModel>

        if (storedDocs.isEmpty()) return

        val storedByPath = HashMap<String, DocModel>()
        // If two stored rows share a path, the later one wins.
        storedDocs.forEach { storedByPath[it.path] = it }

        val changed = ArrayList<DocModel>()
        docs.forEach { doc ->
            val stored = storedByPath[doc.path]
            stored ?: return@forEach
            // Documents whose stored status is still CHECKING are not compared or re-queued.
            if (stored.status == ProtectionType.CHECKING.value) return@forEach
            // A size or date stored as -1 differs from any real value, so such a document counts
            // as changed.
            if (stored.size != doc.size || stored.dateModified != doc.dateModified) {
                changed.add(doc)
            }
        }

        if (changed.isEmpty()) return
        DebugLog.log(this@DocumentScanner, "FetchFiles : re-checking ${changed.size} changed pdf(s)")
        repository.database.withTransaction(DocUpdateCoroutine(changed, repository, null, 0) as suspend () -> Any?)
    }

    suspend fun checkProtectedFiles(docs: List<DocModel>) {
        if (docs.isEmpty()) return
        val map = HashMap<String, DocModel>()
        val pendingCount = Ref.IntRef()
        val lastFlush = Ref.LongRef()
        lastFlush.element = SystemClock.elapsedRealtime()

        try {
            docs.forEach { doc ->
                yield()
                // Results are keyed by path, so a later result for the same path replaces the
                // earlier one before the flush.
                checkIsProtectedPdfFile(context, doc.path, onStatusReceived = { status ->
                    map[doc.path] = doc.copy(status = status.value)
                    pendingCount.element++
                })

                // Flush once 150 results are pending or 1.5 s have passed since the last flush.
                if (pendingCount.element < 150) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: 40 results pending 1.2 s after the last flush skips the write,
                    // while 1.6 s writes them. Reaching 150 pending writes regardless of time.
                    if (now - lastFlush.element < 1500L) {
                        return@forEach
                    }
                }
                pendingCount.throttleRecheck(this, map, lastFlush)
            }
        } catch (e: Exception) {
            DebugLog.log(this@DocumentScanner, "Exception : ${e.message}")
        }
        // This final flush also runs after an exception in the loop, so results gathered before
        // the failure are still written.
        pendingCount.throttleRecheck(this, map, lastFlush)
    }

    // The stored record of one document, read again after a change to its file or its marks
    // (NightModeRepository.loadFileList/loadFavorites); null when the path is not stored. The
    // loading flag tells which of the two asked; the lookup is the same.
    fun scanDirectory(path: String, loading: Boolean): DocModel? =
        androidx.room.util.performBlocking(repository.database, true, false, DocRowQuery(path))

    fun queryDocuments(): ArrayList<DocModel> {
        val collection = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        val extensions = FileTypes.supportedExtensions.toList()

        // MIME types of the supported extensions plus the CSV variants.
        val mimeTypes = extensions
            .mapNotNull { mimeTypeMap.getMimeTypeFromExtension(it) }
            .toMutableList().apply { addAll(csvMimeTypes) }
            .distinct()

        // extensions MimeTypeMap doesn't recognize get matched on the file name instead.
        val unknownExtensions = extensions.filter { mimeTypeMap.getMimeTypeFromExtension(it) == null }

        val clauses = ArrayList<String>()
        if (mimeTypes.isNotEmpty()) {
            clauses.add(MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString(",") { "?" } + ")")
        }
        unknownExtensions.forEach { _ -> clauses.add(MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?") }
        // With no clauses, "0" makes the condition false, so the query returns no rows instead of
        // every file.
        val where = if (clauses.isEmpty()) "0" else clauses.joinToString(" OR ")

        // SIZE > 0 leaves out empty files.
        val selection = MediaStore.Files.FileColumns.SIZE + " > 0 AND (" + where + ")"
        // Argument order must match the placeholders: MIME types first, then one name pattern per
        // unknown extension. For example "xyz" becomes "%.xyz", which matches names ending in
        // ".xyz".
        val selectionArgs = (mimeTypes + unknownExtensions.map { "%.$it" }).toTypedArray()

        val list = ArrayList<DocModel>()

        context.contentResolver.query(
            collection, projection, selection, selectionArgs, null
        )?.use { cursor ->
            try {
                val titleCol =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)

                val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

                val sizeCol =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                list.ensureCapacity(cursor.count)

                while (cursor.moveToNext()) {
                    // Rows without a path or title are skipped. A missing size or date becomes -1.
                    val path = if (cursor.isNull(dataCol)) null else cursor.getString(dataCol)
                    path ?: continue

                    val name = if (cursor.isNull(titleCol)) null else cursor.getString(titleCol)
                    name ?: continue

                    val extension = FileUtils.extensionOf(java.io.File(path))

                    val size = if (cursor.isNull(sizeCol)) -1L else cursor.getLong(sizeCol)
                    val dateModified = if (cursor.isNull(dateColumn)) -1L else cursor.getLong(dateColumn)

                    list.add(
                        DocModel(
                            path = path,
                            title = name,
                            extension = extension,
                            size = size,
                            dateModified = dateModified,
                            docType = FileTypes.fileTypeOf(extension)
                        )
                    )
                }
            } catch (e: Exception) {
                // An error mid-cursor keeps the rows already read and returns them.
                DebugLog.log(this@DocumentScanner, "Exception : ${e.message}")
            }
        }

        return list
    }

    // A stored document is only treated as deleted when it is missing from the current
    // query, its file no longer exists and the storage volume it lived on is present.
    suspend fun removeDeletedDocuments(newest: List<DocModel>) {
        val store = repository.repository
        if (!store.hasStorageAccess() || !FileTypes.deletionCheckEnabled) return
        try {
            val newestPaths = HashSet<String>(newest.size)
            newest.forEach { newestPaths.add(it.path) }

            val reader = CoroutineLauncher2.withContext(CoroutineDispatchers.io, PageListLoader(repository, null, 0))
            val storedPaths = reader as List<String>

            val readyPaths = ArrayList<String>()
            storedPaths.forEach { path ->
                if (path in newestPaths) return@forEach

                // A path is removed only when it contains a slash, its file is gone and its volume
                // root exists. Files on an unmounted volume therefore stay stored.
                if (path.contains('/') && !java.io.File(path).exists() && isStorageFileMissing(path)) {
                    readyPaths.add(path)
                }
            }

            if (readyPaths.isEmpty()) return
            DebugLog.log(this@DocumentScanner, "FetchFiles : removing ${readyPaths.size} deleted documents")

            CoroutineLauncher2.withContext(CoroutineDispatchers.io, DocumentTaskContinuation(readyPaths, repository, null, 20))
        } catch (e: Exception) {
            DebugLog.log(this@DocumentScanner, "Exception : ${e.message}")
        }
    }

    suspend fun loadDocuments() {
        // Released in the finally block, so a failing run never leaves later runs blocked.
        dispatcher.lock()
        try {
            try {
                val reader = CoroutineLauncher2.withContext(CoroutineDispatchers.io, PageListLoader(repository, null, 2))
                val docs = reader as List<DocModel>

                // An empty store ends refreshing and returns. The lock is still released by the
                // finally block.
                if (docs.isEmpty()) {
                    repository.setRefreshing(true)
                    return
                }

                repository.setRefreshing(false)
                val store1 = repository.prefsHolder
                val sorted = DocumentFilters.sortDocuments(docs, Utils2.getPreference(store1)) as List<DocModel>
                // 300 * 1024 * 1024 = 314,572,800 bytes. All files at or below this size are
                // checked and written before any larger file is checked.
                val isMaxSize = 300 * 1024 * 1024

                val below = ArrayList<DocModel>()
                val abovePair = ArrayList<DocModel>()

                sorted.forEach { doc ->
                    if (doc.size <= isMaxSize) {
                        below.add(doc)
                    } else {
                        abovePair.add(doc)
                    }
                }

                val pair = Pair2(below, abovePair)

                checkProtectedFiles(below)
                checkProtectedFiles(pair.second as List<DocModel>)
                repository.setRefreshing(true)
            } catch (e: Exception) {
                DebugLog.log(this@DocumentScanner, "Exception : ${e.message}")
            }
        } finally {
            dispatcher.unlock(null)
        }
    }

}
