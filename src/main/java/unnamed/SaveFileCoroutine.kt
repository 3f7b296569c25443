/*
 * Copies the content behind a content URI into a uniquely named file under the app's internal
 * files directory, then reports the result on the main thread: the listener receives the new file
 * on success, and the callback runs on failure. The class also serves as a coroutine launch block,
 * so invoke just hands the scope to saveFile. saveFile does its I/O on whatever dispatcher the
 * caller launched on and switches to Dispatchers.Main only for the callbacks. logSessionStart does
 * not touch the copy: it reads installation, settings and subscriber state from a SessionDetails2
 * and sends one session-start event through its event logger.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the document behind [uri] into the app's private "Document Reader/.docs" folder.
 */
class SaveFileCoroutine(
    private val context: android.content.Context,
    private val uri: Uri,
    private val callback: () -> Unit,
    private val listener: (File) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** OpenSharedPdfCoroutine's form: the launch block (the continuation argument is unused). */
    constructor(context: android.content.Context, uri: Uri, callback: () -> Unit, listener: (File) -> Unit, completion: kotlin.coroutines.Continuation<*>?) :
        this(context, uri, callback, listener)

    /** Run as a launch block: saves the file in that scope. */
    override suspend fun invoke(p1: CoroutineScope) = saveFile(p1)

    /**
     * The scope is used only as the DebugLog target. Any Exception or Error from the steps below
     * is logged and turned into a main-thread callback, so this method does not throw to its
     * caller.
     */
    suspend fun saveFile(target: CoroutineScope) {
        var outStream: FileOutputStream?

        try {
            // A null stream skips the copy loop below, but the listener still receives the newly
            // created, empty file.
            val inputStream = this.context.contentResolver.openInputStream(this.uri)

            // Only the last path segment of the resolved name is kept, so directory parts in the
            // name do not become part of the target path.
            val originalName = File(GeometryAdapter.getFileName(this.uri, this.context)).name
            // The name is split at the last dot, so "report.v2.pdf" gives "report.v2" and ".pdf".
            // The extension keeps its dot, so it can be passed straight to createTempFile as the
            // suffix.
            val dotIndex = originalName.lastIndexOf(".")
            val namePart: String
            val extPart: String
            if (dotIndex != -1) {
                namePart = originalName.substring(0, dotIndex)
                extPart = originalName.substring(dotIndex)
            } else {
                // Without a dot, the whole name becomes the prefix and the empty suffix leaves the
                // file without an extension.
                extPart = ""
                namePart = originalName
            }

            val nameParts = arrayOf(namePart, extPart)
            val baseDir = File(this.context.filesDir, "Document Reader/.docs")
            // The mkdirs result is not checked. If the folder is still missing, createTempFile
            // below throws an IOException, which the outer handler turns into a callback.
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }

            // Names shorter than three characters are padded with spaces to three, the shortest
            // prefix createTempFile takes
            val prefix = if (nameParts[0].length < 3) nameParts[0].padEnd(3) else nameParts[0]
            val tempPath = baseDir.toString() + File.separator + prefix + nameParts[1]

            var tempFile = File(tempPath)
            // createTempFile puts a generated number between the prefix and the suffix, so
            // repeated copies of the same document never overwrite each other. For example,
            // "ab.pdf" becomes "ab " plus digits plus ".pdf".
            tempFile = File.createTempFile(prefix, nameParts[1], baseDir)
            val basePath = baseDir.canonicalFile
            // Comparing canonical paths accepts only a file whose resolved parent is the base
            // folder itself. The IOException is caught below and ends in the callback.
            if (tempFile.canonicalFile.parentFile != basePath) {
                throw IOException("Target file is outside of " + basePath.path)
            }

            // If the output cannot be opened, the callback runs here and execution continues with
            // a null stream. The input is then read and discarded, and the listener still receives
            // the empty file.
            try {
                outStream = FileOutputStream(tempFile)
            } catch (e: FileNotFoundException) {
                withContext(Dispatchers.Main) {
                    callback()
                }
                e.printStackTrace()
                outStream = null
            }

            if (inputStream != null) {
                // The copy uses 4 KB chunks and writes only the first bytesRead bytes of each, so
                // a final short read of 1000 bytes writes exactly 1000. read returns -1 at end of
                // stream.
                val buffer = ByteArray(4096)
                while (true) {
                    val bytesRead = inputStream.read(buffer)
                    if (-1 == bytesRead) break
                    if (outStream != null) {
                        outStream.write(buffer, 0, bytesRead)
                    }
                }
                inputStream.close()
            }
            if (outStream != null) {
                outStream.close()
            }

            // The listener runs only after both streams have been closed on the normal path, so it
            // receives the completed file.
            withContext(Dispatchers.Main) {
                listener(tempFile)
            }
        } catch (e: Exception) {
            DebugLog.log(target, "saveFileTemp --> Exception = " + e.localizedMessage)
            withContext(Dispatchers.Main) {
                callback()
            }
        } catch (e: Error) {
            DebugLog.log(target, "saveFileTemp --> Error = " + e.localizedMessage)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Logs the session start event when the publisher allows it.
     */
    suspend fun logSessionStart(publisher: SessionDetails2, sessionDetails: SessionDetails) {
        // When publishing is disabled, the method returns before any installation or subscriber
        // lookup.
        if (!publisher.shouldLogSession()) {
            return
        }
        val installationId = InstallationIdentity.create(publisher.installations)
        val app = publisher.app
        val settings = publisher.settings
        val subscribers = SubscriberRegistry.getRegisteredSubscribers()

        val firebaseInstallationId = installationId.id
        val authToken = installationId.token
        val sessionId = sessionDetails.sessionId
        val firstSessionId = sessionDetails.firstSessionId
        val sessionIndex = sessionDetails.sessionIndex
        val currentTimeUs = sessionDetails.sessionStartTimestampUs

        val performanceProvider = subscribers[SubscriberName.PERFORMANCE]
        // Each subscriber's status takes one of three values: absent from the registry gives
        // COLLECTION_SDK_NOT_INSTALLED, registered and collecting gives COLLECTION_ENABLED, and
        // otherwise COLLECTION_DISABLED. The same rule is repeated for CRASHLYTICS below.
        val performanceStatus = if (performanceProvider == null) {
            CollectionStatus.COLLECTION_SDK_NOT_INSTALLED
        } else if (performanceProvider.subscriber.isDataCollectionEnabled()) {
            CollectionStatus.COLLECTION_ENABLED
        } else {
            CollectionStatus.COLLECTION_DISABLED
        }

        val crashlyticsProvider = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsStatus = if (crashlyticsProvider == null) {
            CollectionStatus.COLLECTION_SDK_NOT_INSTALLED
        } else if (crashlyticsProvider.subscriber.isDataCollectionEnabled()) {
            CollectionStatus.COLLECTION_ENABLED
        } else {
            CollectionStatus.COLLECTION_DISABLED
        }

        val dataCollectionStatus = DataCollectionStatus(performanceStatus, crashlyticsStatus, settings.samplingRate)

        val sessionEvent = SessionEvent2(
            sessionId,
            firstSessionId,
            sessionIndex,
            currentTimeUs,
            dataCollectionStatus,
            firebaseInstallationId,
            authToken
        )
        val appInfo = SessionEventBuilder.getApplicationInfo(app)
        val eventRecord = SessionEvent(sessionEvent, appInfo)

        // Only a RuntimeException from the logger is caught and logged. Any other throwable
        // propagates to the caller of this suspend function.
        try {
            publisher.eventLogger.log(eventRecord)
            Log.d("SessionFirelogPublisher", "Successfully logged Session Start event: $sessionId")
        } catch (e: RuntimeException) {
            Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
        }
    }
}
