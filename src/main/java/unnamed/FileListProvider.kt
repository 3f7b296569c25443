package unnamed

import android.content.Context
import android.os.Environment
import arr.pdfreader.documentreader.data.model.DocModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** A scan asked for while deep scan was off: its folders and what to tell when it is done. */
class PendingScan(@JvmField val paths: Set<String>, @JvmField val callback: (suspend (List<DocModel>) -> Unit)?)

/**
 * The deep scan (setting "key_deep_scan_enabled"): walks folders of the storage volumes for
 * documents the media store does not list, stores the new ones and adds them to the repository's
 * list. A scan asked for while the setting is off waits in [pendingScan] until it is turned on
 * (SettingsClickListener). One walk runs at a time.
 */
class FileListProvider(
    @JvmField val context: Context,
    @JvmField val repository: NightModeRepository,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var job: Job? = null
    @JvmField var pendingScan: PendingScan? = null

    /** The folders a walk does not enter: the app-private ones and those walked so far. */
    @JvmField val scanned = MutableStateFlow<Set<String>>(emptySet())

    /** Each volume's Android/data and Android/obb (app-private files), never walked. */
    @Suppress("UNCHECKED_CAST")
    val excludedPaths: Set<String> by lazy { SwitchTask(this, 4.toByte()).invoke() as Set<String> }

    /** The file the found paths are appended to, one per line. */
    fun cacheFile(): File = File(context.filesDir, "deep_scan_paths.txt")

    /** The root of each mounted storage volume (the part before its Android/data/<package>). */
    fun storageRoots(): ArrayList<File> {
        val roots = ArrayList<File>()
        for (dir in context.getExternalFilesDirs(null)) {
            if (dir == null) continue
            val path = dir.path
            val cut = path.indexOf("/Android/data/")
            roots.add(if (cut > 0) File(path.substring(0, cut)) else dir)
        }
        if (roots.isEmpty()) {
            roots.add(Environment.getExternalStorageDirectory())
        }
        return roots
    }

    /** A full deep scan of every storage volume. */
    fun scan() {
        startScan(storageRoots().mapTo(LinkedHashSet()) { it.path }, null)
    }

    fun startScan(paths: Set<String>, callback: (suspend (List<DocModel>) -> Unit)?) {
        if (!repository.prefsHolder.store.sharedPreferences.getBoolean("key_deep_scan_enabled", false)) {
            pendingScan = PendingScan(paths, callback)
            return
        }
        pendingScan = null
        // DocumentJobContinuation kind 1 starts the walk (DocumentTaskContinuation2 kind 3) unless one runs.
        CoroutineLauncher2.launch(scope, null, DocumentJobContinuation(this, paths, callback, null, 1.toByte()), 3)
    }

    /** Stops a running walk (deep scan turned off); what it stored so far stays. */
    fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        /** The extensions of the document formats the app opens. */
        @JvmField
        val documentExtensions: Set<String> = FileTypes.SUPPORTED_EXTENSIONS.mapTo(HashSet()) { it.lowercase(Locale.ROOT) }

        /** Media and package files: never documents, never folders worth entering. */
        @JvmField
        val ignoredExtensions: Set<String> = hashSetOf(
            "jpg", "jpeg", "png", "gif", "webp", "heic", "bmp", "mp3", "m4a", "aac", "wav", "ogg", "flac",
            "mp4", "mkv", "avi", "mov", "3gp", "webm", "apk", "apks", "obb", "so", "dex",
        )
    }
}
