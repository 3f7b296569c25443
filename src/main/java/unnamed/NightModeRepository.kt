package unnamed

import android.content.Context
import androidx.core.content.edit
import arr.pdfreader.documentreader.data.db.DocReaderDb
import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keeps the document lists, screen flags and per-type night-mode and seen-time preferences in
 * flows. Every initial value is read once, synchronously, at construction.
 */
class NightModeRepository(
    @JvmField val context: Context,
    @JvmField val prefsHolder: AppSettings,
    @JvmField val executor: DocsDao,
    @JvmField val repository: DocumentService,
    @JvmField val database: DocReaderDb
) {

    /** The callers read the settings store as `repository.preferences`. */
    @JvmField val preferences: AppSettings = prefsHolder

    @JvmField val documentsFlow = MutableStateFlow(DocumentSources.documents(context))
    @JvmField val recentFlow = MutableStateFlow(DocumentSources.recent(context))
    @JvmField val _allItems = MutableStateFlow<List<DocModel>>(repository.getAll())
    val loadingFlow = MutableStateFlow(false)
    val visibleFlow = MutableStateFlow(false)
    val dismissFlow = MutableStateFlow(false)
    val selectionFlow = MutableStateFlow(false)
    @JvmField val refreshFlow = MutableStateFlow(false)

    // Rewarded-ad unlock count; MainActivity mirrors the stored value here at start.
    @JvmField val rewardedIpuCount = MutableStateFlow(0L)

    @Volatile
    var wasDismissed = false

    @JvmField val fileScanner = DocumentScanner(context, this)
    // Marks documents found protected while their thumbnails render (PdfThumbnails).
    val passwordTracker: PasswordTracker? = PasswordTracker(this)
    // The deep scan worker (settings' deep scan switch), made on first use.
    val workStateFlow = lazy { FileListProvider(context, this) }
    val scanner: FileListProvider?
        get() = workStateFlow.value
    val stateHolder = lazy(StateInitializer(0, this))

    var zoomPercent = 100f
    val lock = Mutex()
    var title: String? = null

    // The document DispatchTask invoke kind 5 hands to its callback; nothing in the tree builds
    // that kind, so nothing sets it yet.
    @JvmField var document: DocModel? = null

    // The password that last opened a protected PDF from a list (PasswordSheet), for this session.
    @JvmField var savedPassword: String? = null

    // Last time (in seconds) the recently added list of each document type was seen
    val seenTimesFlow = MutableStateFlow<Map<Byte, Long>>(
        DocTypeLists.of(DocumentFilters.supportedDocTypes, 5.toByte()).associateWith { docType ->
            prefsHolder.store.sharedPreferences.getLong("key_recently_added_seen_$docType", 0L)
        }
    )

    init {
        MutableStateFlow(PreferenceSnapshot.from(prefsHolder))
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val eventHolder = lazy(StateInitializer(1, this))

    /**
     * Both loaders run the same scan on IO. Only the loading flag passed to the scanner differs.
     */
    suspend fun loadFileList(path: String) = withContext(Dispatchers.IO) {
        fileScanner.scanDirectory(path, loading = true)
    }

    // PdfImportContinuation's state machine passes itself as the continuation: the stored record
    // of the path (loadFileList), or COROUTINE_SUSPENDED.
    fun findByPath(path: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { loadFileList(path!!) }.startCoroutineUninterceptedOrReturn(continuation)

    // PdfImportContinuation's step: the imported document's row is stored (INSERT OR IGNORE:
    // an existing row for the path stays); the state machine passes itself as the continuation.
    @Suppress("UNCHECKED_CAST")
    fun insert(doc: DocModel, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend {
            performSuspending(executor.database, false, true, PdfViewerCallback(doc, 25.toByte()) as (androidx.sqlite.SQLiteConnection) -> Any?)
        }.startCoroutineUninterceptedOrReturn(continuation)

    // Stores the rows of the given documents (INSERT OR IGNORE: existing paths stay as they are).
    @Suppress("UNCHECKED_CAST")
    suspend fun insertAll(documents: List<DocModel>) {
        performSuspending(executor.database, false, true, PdfViewerCallback(documents, 26.toByte()) as (androidx.sqlite.SQLiteConnection) -> Any?)
    }

    suspend fun loadFavorites(path: String) = withContext(Dispatchers.IO) {
        fileScanner.scanDirectory(path, loading = false)
    }

    /**
     * Types not listed fall back to key_night_mode_view, the same key type 3 uses.
     */
    fun isNightMode(docType: Byte): Boolean {
        return with(prefsHolder.store.sharedPreferences) {
            when (docType.toInt()) {
                3 -> getBoolean("key_night_mode_view", false)
                0 -> getBoolean("key_word_reader_night_mode_view", false)
                1 -> getBoolean("key_excel_reader_night_mode_view", false)
                2 -> getBoolean("key_ppt_reader_night_mode_view", false)
                6 -> getBoolean("key_txt_reader_night_mode_view", false)
                4 -> getBoolean("key_other_reader_night_mode_view", false)
                else -> getBoolean("key_night_mode_view", false)
            }
        }
    }

    suspend fun addRecentDocument(document: DocModel) {
        withContext(Dispatchers.IO) {
            _allItems.update { currentDocuments ->
                currentDocuments + document
            }
        }
    }

    /**
     * The database rows go first, then the in-memory list. Entries are matched by path, so a list
     * entry with an equal path is dropped even if it is a different object.
     */
    suspend fun deleteDocuments(documents: ArrayList<DocModel>) {
        withContext(Dispatchers.IO) {
            database.recentDao().deleteBookmarks(documents)
            database.docsDao().deleteItems(documents)
            val docPaths = documents.map { it.path }.toSet()
            _allItems.update { currentDocuments ->
                currentDocuments.filterNot { it.path in docPaths }
            }
        }
    }

    /**
     * flatMapLatest cancels the flow built for the previous list as soon as _allItems emits a new
     * one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <R> observeProgress(transform: (List<DocModel>) -> Flow<R>): Flow<R> =
        _allItems
            .flatMapLatest { documents ->
                transform(documents)
            }

    /**
     * Stores whole seconds, so 12_345 ms becomes 12. It uses the same key that seenTimesFlow reads
     * at construction, so the value survives a restart.
     */
    fun markRecentlyAddedSeen(docType: Byte) {
        val currentTime = System.currentTimeMillis() / 1000L
        prefsHolder.store.sharedPreferences.edit {
            putLong("key_recently_added_seen_$docType", currentTime)
        }
        val seen = seenTimesFlow.value
        // Adding the pair replaces any earlier entry for the same type rather than duplicating it.
        seenTimesFlow.value = if (seen.isEmpty()) mapOf(docType to currentTime) else seen + (docType to currentTime)
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionFlow.value = enabled
    }

    /**
     * dismissFlow is raised at most once per instance. After it is cleared by hiding, wasDismissed
     * stays true and blocks it from being raised again.
     */
    fun updateVisibility(visible: Boolean, selectionMode: Boolean) {
        if (visible && selectionMode && !wasDismissed) dismissFlow.value = true
        if (!visible && dismissFlow.value) {
            wasDismissed = true
            dismissFlow.value = false
        }
        visibleFlow.value = visible
    }

    suspend fun setRefreshing(refreshing: Boolean) = withContext(Dispatchers.IO) {
        refreshFlow.update { refreshing }
    }

    // Removes the entry for the path if it exists, otherwise adds it with the current time
    suspend fun executeWithTimeout(path: String, onResult: (Boolean) -> Unit) {
        // The existence check must finish before choosing to delete or insert. onResult then
        // reports the new state: false after a removal, true after an addition.
        val exists = performSuspending(executor.database, true, false, PathStatement(path, 4)) as Boolean
        if (exists) {
            performBlocking(executor.database, false, true, PathStatement(path, 6))
            markFavourite(path, 0, -1L)
            withContext(Dispatchers.Main) { onResult(false) }
        } else {
            val currentTime = System.currentTimeMillis()
            performBlocking(executor.database, false, true, TimedPathStatement(currentTime, path, 1))
            markFavourite(path, 1, currentTime)
            withContext(Dispatchers.Main) { onResult(true) }
        }
    }

    // The shown list carries the stored mark too (the Favorite tab lists the marked documents).
    private fun markFavourite(path: String, favourite: Int, at: Long) {
        _allItems.update { list -> list.map { if (it.path == path) it.copy(isFavourite = favourite, favoriteAt = at) else it } }
    }

    /**
     * Unlike isNightMode, types outside this list change nothing, so the shared key only flips for
     * type 3.
     */
    fun toggleNightMode(docType: Byte) {
        with(prefsHolder.store) {
            when (docType.toInt()) {
                3 -> putBoolean("key_night_mode_view", !sharedPreferences.getBoolean("key_night_mode_view", false))
                0 -> putBoolean("key_word_reader_night_mode_view", !sharedPreferences.getBoolean("key_word_reader_night_mode_view", false))
                1 -> putBoolean("key_excel_reader_night_mode_view", !sharedPreferences.getBoolean("key_excel_reader_night_mode_view", false))
                2 -> putBoolean("key_ppt_reader_night_mode_view", !sharedPreferences.getBoolean("key_ppt_reader_night_mode_view", false))
                6 -> putBoolean("key_txt_reader_night_mode_view", !sharedPreferences.getBoolean("key_txt_reader_night_mode_view", false))
                4 -> putBoolean("key_other_reader_night_mode_view", !sharedPreferences.getBoolean("key_other_reader_night_mode_view", false))
            }
        }
    }

    suspend fun scheduleUpdate(key: String, value: Int) {
        performSuspending(executor.database, false, true, ScheduleUpdate(value, key))
    }

    // LockDocCoroutine re-stores a locked/unlocked file: its old row goes first (by path), then
    // the new row, then the status is written on whatever row holds the path.
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteByPath(path: String) {
        performSuspending(executor.database, false, true, PathWorker(path, 5.toByte()) as (androidx.sqlite.SQLiteConnection) -> Any?)
    }

    suspend fun updateStatus(path: String, status: Int) {
        scheduleUpdate(path, status)
        showStatuses(mapOf(path to status))
    }

    // The shown list carries the checked protection status too (the lock/unlock pickers list by it).
    fun showStatuses(statuses: Map<String, Int>) {
        _allItems.update { list -> list.map { doc -> statuses[doc.path]?.let { doc.copy(status = it) } ?: doc } }
    }
}
