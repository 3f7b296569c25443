/*
 * A suspend block whose kind byte picks one of several unrelated jobs, each casting the untyped
 * fields to what it needs. Kind 0 passes a document to a repository, then runs a callback
 * continuation on the main thread. Kind 1 fetches remote config within an eight-second limit and
 * reports the result or the exception on the main thread. Kind 2 sets up session lifecycle
 * listening, and kind 5 stops a file walk. Kinds 10 and 27 invoke a callback with fieldB, and any
 * other kind checks whether a PDF is protected once a gate reports ready.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.util.Log
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.checkIsProtectedPdfFile
import com.google.firebase.sessions.SessionLifecycleService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.DebugLog.logDebug
import java.util.concurrent.LinkedBlockingDeque

class LaunchTaskCoroutine(
    private val fieldA: Any?,
    private val fieldB: Any?,
    private val fieldC: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The Java callers still pass the compiled lambda's completion (null); it is not used. */
    constructor(fieldA: Any?, fieldB: Any?, fieldC: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(fieldA, fieldB, fieldC, kind)

    /**
     * fieldA stays null, so this form suits only the kinds that never read fieldA: 1, 5 and the
     * default branch.
     */
    constructor(fieldB: Any?, fieldC: Any?, kind: Byte) : this(null, fieldB, fieldC, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val self = fieldA as StateHolder
                val doc = fieldB as DocModel
                val callback = fieldC as (Any?) -> Any?
                self.repository.handleDocument(doc)
                // This runs only after handleDocument returns, so the callback continuation runs
                // after the repository has handled the document.
                withContext(Dispatchers.Main, DocumentTaskContinuation(callback, doc, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            1 -> {
                val licensed = fieldB as RemoteConfig
                val activity = fieldC as AppStartupCallback
                try {
                    logDebug(scope, "Firebase fetch initiated")
                    // withTimeoutOrNull gives null once 8000 ms pass, so fetched is true, false or
                    // null, and kind 6 on the main thread receives whichever it is.
                    val fetched = withTimeoutOrNull(8000L, FetchBlock(licensed, null, 4)) as Boolean?
                    withContext(Dispatchers.Main, AsyncTaskCoroutine(fetched, activity, null, 6) as suspend CoroutineScope.() -> Any?)
                } catch (e: Exception) {
                    // An exception from the fetch or from the main-thread handoff above goes to
                    // the same activity through kind 7.
                    withContext(Dispatchers.Main, AsyncTaskCoroutine(e, activity, null, 7) as suspend CoroutineScope.() -> Any?)
                }
            }
            2 -> {
                val sink = fieldA as SessionsComponent
                val settings = sink.settings
                val subscribers = SubscriberRegistry.getSubscribers().values
                // Listening is skipped when no subscriber has data collection enabled, and that
                // includes an empty registry.
                if (subscribers.none { it.subscriber.isDataCollectionEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return
                }
                // The refresh comes first, so the overrides and remote settings are read after it.
                settings.refresh()
                // Local override wins, then the remote setting; enabled by default
                val enabled = settings.localOverrides.sessionEnabled()
                    ?: settings.remoteSettings.sessionEnabled()
                    ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val scope2 = fieldB as kotlin.coroutines.CoroutineContext
                    val binder = AppComponentHolder()
                    binder.primary = scope2
                    // The deque has room for 20 items.
                    binder.tertiary = LinkedBlockingDeque<Any?>(20)
                    binder.secondary = ClientConnection(binder, 0)
                    val serviceBinder = fieldC as ServiceBinder
                    val messenger = Messenger(ClientHandler(scope2))
                    val serviceConnection = binder.secondary as ClientConnection
                    val app = (serviceBinder as ServiceBinderImpl).app
                    app.ensureNotDeleted()
                    val applicationContext: Context = app.context.applicationContext
                    val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The process id goes in as the action, and the messenger goes in as an extra,
                    // so messages sent to it reach ClientHandler.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(applicationContext.packageName)
                    val bindService = try {
                        // BIND_AUTO_CREATE | BIND_IMPORTANT
                        applicationContext.bindService(intent, serviceConnection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // A false result, whether from bindService or from the caught
                    // SecurityException, still calls unbindService, and any
                    // IllegalArgumentException from that call is logged and swallowed.
                    if (!bindService) {
                        try {
                            applicationContext.unbindService(serviceConnection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The binder is stored even when binding failed, and a foreground signal
                    // recorded earlier is cleared and then flushed as message 1.
                    SessionCallbacks.lifecycleClient = binder
                    if (SessionCallbacks.hasPendingForeground) {
                        SessionCallbacks.hasPendingForeground = false
                        binder.flushAndSendMessage(1)
                    }
                    val sinkApp = sink.app
                    val listener = AppListener(19)
                    sinkApp.ensureNotDeleted()
                    // The listener is registered last, after ensureNotDeleted, so it is added only
                    // once the binding steps above have run.
                    sinkApp.lifecycleListeners.add(listener)
                }
            }
            // Deep scan turned off in settings (SettingsClickListener): the running walk stops.
            5 -> (fieldB as FileListProvider).stop()
            // The lock/unlock failure (PdfLockContinuation): the failure callback gets the error.
            10, 27 -> (fieldA as (Any?) -> Any?).invoke(fieldB)
            else -> {
                try {
                    // The block waits for the gate before the casts, and any exception after that,
                    // including a failed cast or one from the check, is logged rather than
                    // rethrown.
                    ReadyGate.awaitReady()
                    val docs = fieldB as NightModeRepository
                    val path = fieldC as String
                    checkIsProtectedPdfFile(docs.context, path, CheckBlock(docs, path, null, 9))
                } catch (e: Exception) {
                    logDebug(scope, "Exception : ${e.message}")
                }
            }
        }
    }
}
