/*
 * Packs many small callback roles into one class: a RecyclerView bounds source, Glide encoder and
 * loader factories, a WebView message listener adapter, and task listeners that release a latch.
 * It also covers accessibility commands, tab and bottom-navigation handlers, settings parsing and
 * list-screen callbacks. Each constructor sets byte and fills target with the object that role
 * needs, and each method casts target to its own type. A method called on an instance built for
 * another role therefore fails at the cast. Only perform, build(registry) and the byte-only
 * constructor branch on byte; every other method assumes the caller built the instance for its
 * role.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import arr.pdfreader.documentreader.util.FirebaseUtilKt.logFirebase
import arr.pdfreader.documentreader.view.activities.main.MainActivity

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.util.concurrent.CountDownLatch

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import pdf.pdfreader.pdfviewer.alldocumentreader.R

// [byte] selects which of the implemented roles an instance plays; [target] holds the object it works on.
class MultiTypeDelegate : androidx.appcompat.view.menu.MenuBuilder.Callback,
    androidx.core.view.accessibility.AccessibilityViewCommand,
    com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any>,
    ValueProvider,
    com.bumptech.glide.load.Encoder<Any>,
    BoundsCallback,
    TabSelectedListener,
    ErrorCallback,
    DelegateContract,
    com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<Any>,
    WebMessageListenerBoundaryInterface,
    TabReselectedListener,
    SuccessListener,
    com.google.android.gms.tasks.OnFailureListener,
    com.google.android.gms.tasks.OnCanceledListener {
        
        val byte: Byte
        /**
         * Exposed as a plain mutable field, so other code can replace it; each method casts
         * whatever value is current.
         */
        @JvmField var target:Any? = null

        /**
         * Byte 29 gets a fresh CountDownLatch with count 1, which a single onSuccess, onFailure or
         * onCanceled releases. Any other byte gets an empty SparseIntArray.
         */
        constructor( byte:Byte) {
        this.byte = byte
        when (byte) {
            29.toByte() -> target = CountDownLatch(1)
            else -> target = SparseIntArray()
        }
    }

    constructor(target: Any?, byte:Byte) {
        this.byte = byte
        this.target = target
        }

    /**
     * target stays null here, so this instance suits only methods that never read target, such as
     * getSupportedFeatures, teardown and onMenuModeChange.
     */
    constructor(byte: Byte, flag: Boolean) {
        this.byte = byte
    }

    /**
     * Reads the app's manifest meta-data, falling back to Bundle.EMPTY when there is none, so
     * refreshConfigFromCache then finds no key and returns null. getApplicationInfo throws
     * NameNotFoundException if the package lookup fails.
     */
    constructor(context: Context) {
        this.byte = 1
        target = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY
    }

    /**
     * target holds the callback that onError forwards each exception to.
     */
    constructor(errorCallback: ErrorCallback, tag: String) {
            this.byte = 19
            target = errorCallback
        }

    /**
     * Holds the view's software keyboard controller, which the bars controllers show and hide.
     */
    constructor(view: View) {
        this.byte = 15
        // androidx's controller picks the API 30 or the legacy way itself.
        target = androidx.core.view.SoftwareKeyboardControllerCompat(view)
    }


    // The vertical bounds of the list's layout manager (RecyclerView's view-bounds check).
    override fun childAt(i: Int): View? = (target as RecyclerView.LayoutManager).getChildAt(i)

    /**
     * The top padding marks where the usable vertical range starts.
     */
    override fun parentStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingTop
    }

    /**
     * Height minus bottom padding; for example, a height of 800 with a bottom padding of 24 gives
     * 776.
     */
    override fun parentEnd(): Int {
        return (target as RecyclerView.LayoutManager).height - (target as RecyclerView.LayoutManager).paddingBottom
    }

    /**
     * Decorated top minus the top margin, so item decorations and margins count toward the child's
     * extent; a decorated top of 120 with a margin of 8 gives 112. The view's layout params must
     * be RecyclerView.LayoutParams, or the cast fails.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedTop(
            view
        ) - layoutParams.topMargin
    }

    /**
     * Mirrors childStart: decorated bottom plus bottom margin, so a decorated bottom of 400 with a
     * margin of 8 gives 408.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedBottom(view) +
                layoutParams
                    .bottomMargin
    }

/**
 * Wraps a zero-filled int array of the given length; a negative length throws
 * NegativeArraySizeException.
 */
constructor(int:Int) {
        this.byte = 5
        target= java.nio.IntBuffer.wrap(IntArray(int))
    }

    /**
     * The return type is Nothing because collecting a StateFlow never completes normally; it ends
     * only through cancellation or an exception thrown from the collector.
     */
    suspend fun collect(pg: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing {
        (target as kotlinx.coroutines.flow.StateFlow<Any?>).collect(pg)
    }


    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        when (byte){
            // Dismisses the view by moving it one full width sideways, making it transparent and
            // notifying the behavior's listener. A view the behavior refuses is left alone and
            // false is returned.
            17.toByte() -> {
                val behavior = target as SwipeDismissBehavior<*>
                if(behavior.canSwipeDismissView(view)) {
                    val dismissLeft = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val swipeDirection = LibraryInternals.swipeDirection(behavior)
                // The offset is negative when the direction value is 0 in a right-to-left layout
                // or 1 in a left-to-right one, and positive otherwise; for example, width 300 with
                // value 1 in LTR gives -300.
                view.offsetLeftAndRight(if ((swipeDirection == 0.toByte() && dismissLeft) || (swipeDirection == 1.toByte() && !dismissLeft))  view.width * -1 else  view.width )
                view.alpha = 0f
                behavior.listener?.onDismiss(view)
                return true
                }
                return false
            }
            else -> {
                // The next index comes from the view passed in, but the page change goes to target
                // and runs with smooth scrolling only while user input is enabled there. True is
                // returned either way.
                val pager = view as ViewPager2
                val next = pager.currentItem + 1
                val targetPager = target as ViewPager2
                if (targetPager.isUserInputEnabled) {
                    targetPager.setCurrentItem(next, true)
                }
                return true
            }
        }
    }

    override fun onTabSelected(oy1: TabEntry) {
        // A tab selected before a host exists is ignored.
        val host = (target as UiHolder).host ?: return
        val position = oy1.position
        ((host as HostDelegate).target as TabbedCardUi).viewPager.setCurrentItem(position) }


    override fun onTabReselected(oy1: TabEntry) {
        // Reselecting a tab selects that page's document in the host's selection. A missing host,
        // page list, page entry or document ends the call without effect, and a position outside
        // the list makes get throw.
        val holder = target as UiHolder
        if (holder.host != null) {
            val position = oy1.position
            val pages: List<*>? = holder.pages
            if (pages != null) {
                val page = pages[position] as PageEntry?
                val document = if (page == null) null else page.page.document
                if (document != null) {
                    ((holder.host as HostDelegate).target as TabbedCardUi).selection.select(document)
                }
            }
        } }

    fun refreshConfigFromCache(): Boolean? {
        val bundle: BaseBundle = target as Bundle
        // Returns the boolean only when the key is present, so an absent key (null) stays distinct
        // from a stored false.
        if (bundle.containsKey("firebase_sessions_enabled")) return bundle.getBoolean(
            "firebase_sessions_enabled"
        )
        return null
    }

    /**
     * Byte 0 (the PDF editor's host, target the reader screen): after the edits are saved, the
     * editor opens in the tool picked (ActionSetup case 23); onReady then gets the editor.
     */
    fun handleAnnotation(tool: EditTool2, onReady: Transform2?) {
        (target as PdfReaderActivity).launchPageTask(tool, onReady)
    }



fun onItemClicked(rq: ListItem, ps: ItemCallback) {
    (target as DocumentListScreen).handleItem(rq, ItemActionRunner(rq, ps, 12))}

@Throws(JSONException::class) fun parseSettings(obj: JSONObject): SettingsData {
                val settingsVersion = obj.getInt("settings_version")
                val transform0: SettingsTransform
                // Only settings version 3 gets the versioned transform; any other value logs an
                // error and uses the fallback. A missing settings_version key makes getInt throw
                // JSONException.
                if (settingsVersion != 3) {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Could not determine SettingsJsonTransform for settings version "
                                + settingsVersion
                                + ". Using default settings values.",
                        null
                    )
                    transform0 = FallbackDelegate(14)
                } else {
                    transform0 = VersionedDelegate(14)

                }
                // target must be the TimeSource that the chosen transform uses while building the
                // settings.
                return transform0.buildFromJson(target as TimeSource, obj)
        }

override fun onMenuItemSelected(mItem: androidx.appcompat.view.menu.MenuBuilder, menuItem: MenuItem): Boolean {
    // The bottom navigation's selected listener is read through LibraryInternals; when there is
    // none, nothing is logged or selected.
    val listener = LibraryInternals.selectedListener(target as BottomNavigationView)
    if (listener != null) {
        // The listener is a TaggedTask that pairs the MainActivity with its binding.
        val pair = listener as TaggedTask
        val context = pair.first as MainActivity
        val binding = pair.second as MainBinding
        // Home, recent and favorite log an analytics event and select pages 0 to 2, and tools
        // selects page 3 without logging. Any other id logs a home event and selects page 0.
        when (menuItem.itemId) {
            R.id.navigation_home -> {
                logFirebase(context,
                    "a_nav_home_press",
                    "Event is triggered when home is pressed on bottom navigation on home."
                )
                context.selectPageSafely(binding, 0)
            }
            R.id.navigation_recent -> {
                logFirebase(context,
                    "a_nav_recent_press",
                    "Event is triggered when recent is pressed on bottom navigation on home."
                )
                context.selectPageSafely(binding, 1)
            }
            R.id.navigation_favorite -> {
                logFirebase(context,
                    "a_nav_fav_press",
                    "Event is triggered when favorite is pressed on bottom navigation on home."
                )
                context.selectPageSafely(binding, 2)
            }
            R.id.navigation_tools -> {
                context.selectPageSafely(binding, 3)
            }
            else -> {
                logFirebase(context,
                    "a_nav_home_press",
                    "Event is triggered when home navigation button is pressed."
                )
                context.selectPageSafely(binding, 0)
            }
        }
    }
    // False is returned in every case, whether or not a listener handled the item.
    return false
}

    /**
     * Cancelled, successful and failed tasks all release the same latch, so a waiting thread wakes
     * on any outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun get(): Any? {
        // target is another ValueProvider that supplies the Context; each call builds a new open
        // helper for the event store database.
        val context = (target as ValueProvider).get() as Context
        return EventStoreOpenHelper(context, "com.google.android.datatransport.events", EventStoreOpenHelper.SCHEMA_VERSION)
    }

    /**
     * Declares the boundary features this adapter handles, which lets the WebView side send array
     * buffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun encode(data: Any, file: File, options: com.bumptech.glide.load.Options): Boolean {
        val stream = data as InputStream
        val pool = target as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on every path,
        // including failures.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            // Copies in buffer-sized chunks until read returns -1; a short read writes only the
            // bytes actually read.
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            return true
        } catch (e: IOException) {
            // A failed open or write is logged only when debug level (3) is enabled for the tag,
            // and it is reported as false instead of being thrown.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            // Closing in finally also covers the failure path, and any exception from this close
            // is dropped.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(registry: com.bumptech.glide.load.model.MultiModelLoaderFactory): com.bumptech.glide.load.model.ModelLoader<Any, Any> {
        // Byte 11 builds a ResourceLoader over the target Resources, backed by Glide's
        // UnitModelLoader for the Uri step. Any other byte builds a UriLoader that uses this
        // instance as its fetcher factory.
        return when (byte) {
            11.toByte() -> com.bumptech.glide.load.model.ResourceLoader(
                target as Resources,
                com.bumptech.glide.load.model.UnitModelLoader.getInstance<Uri>() as com.bumptech.glide.load.model.ModelLoader<Uri, Any>
            )
            else -> com.bumptech.glide.load.model.UriLoader(this)
        } as com.bumptech.glide.load.model.ModelLoader<Any, Any>
    }

    /**
     * This factory holds nothing that needs releasing.
     */
    override fun teardown() {}

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): com.bumptech.glide.load.data.DataFetcher<Any> {
        // target must be the ContentResolver used to open the Uri's stream.
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(target as ContentResolver, uri) as com.bumptech.glide.load.data.DataFetcher<Any>
    }

    override fun onError(e: Exception) {
        (target as ErrorCallback).onError(e)
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Each boundary port is wrapped in its own port object before the payload is read
        // (androidx.webkit's listener adapter).
        val webMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message)!!
        val ports = webMessage.ports!!
        val portDelegates = arrayOfNulls<androidx.webkit.WebMessagePortCompat>(ports.size)
        for (i in ports.indices) {
            portDelegates[i] = androidx.webkit.internal.WebMessagePortImpl(ports[i])
        }
        val messageData: androidx.webkit.WebMessageCompat?
        if (androidx.webkit.internal.WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessage.messagePayload
            )!!
            // Payload type 0 becomes a string message and type 1 an array buffer message. Any
            // other type gives null, and the message is then not delivered.
            val type = payload.type
            messageData = when (type) {
                0 -> androidx.webkit.WebMessageCompat(payload.asString, portDelegates)
                1 -> androidx.webkit.WebMessageCompat(payload.asArrayBuffer, portDelegates)
                else -> null
            }
        } else {
            // Without array buffer support, the message data is read as a plain string.
            messageData = androidx.webkit.WebMessageCompat(webMessage.data, portDelegates)
        }
        if (messageData != null) {
            // The reply proxy is created once per boundary object and reused.
            val peer = androidx.webkit.internal.JavaScriptReplyProxyImpl.forInvocationHandler(replyProxy)
            (target as androidx.webkit.WebViewCompat.WebMessageListener).onPostMessage(view, messageData, sourceOrigin, isMainFrame, peer)
        }
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onMenuModeChange(mItem: androidx.appcompat.view.menu.MenuBuilder) {}

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    fun animateAppearance(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ) {
        // target must be the RecyclerView, and its item animator must be a DefaultItemAnimator, or
        // the casts fail.
        val recyclerView = target as RecyclerView
        // Keeps the holder from being recycled while its animation is pending.
        holder.setIsRecyclable(false)
        val animator = recyclerView.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator
        val started: Boolean
        // A move is animated only when pre-layout bounds exist and differ. Otherwise the view
        // starts at alpha 0 and is queued as an addition (DefaultItemAnimator.animateAdd).
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            started = animator.animateAdd(holder)
        }
        if (started) {
            // RecyclerView's animation runner: the pending animations start on the next frame.
            recyclerView.postOnAnimation { animator.runPendingAnimations() }
        }
    }

    fun animateDisappearance(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo?
    ) {
        val recyclerView = target as RecyclerView
        // The holder leaves the scrap and is registered as an animating view before animating, so
        // RecyclerView keeps its view attached during the disappearance.
        LibraryInternals.unscrapView(recyclerView, holder)
        LibraryInternals.addAnimatingView(recyclerView, holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator
        val fromLeft = preInfo.left
        val fromTop = preInfo.top
        val itemView = holder.itemView
        val toLeft = if (postInfo == null) itemView.left else postInfo.left
        val toTop = if (postInfo == null) itemView.top else postInfo.top
        val started: Boolean
        // A holder that is not removed and whose position changed is laid out at its final bounds
        // and moved there from the old ones. A removed holder, or one that stayed in place, goes
        // through animateRemove. With no post-layout info, the view's current left and top are the
        // destination.
        if (!LibraryInternals.isRemoved(holder) && (fromLeft != toLeft || fromTop != toTop)) {
            itemView.layout(toLeft, toTop, itemView.width + toLeft, itemView.height + toTop)
            started = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop)
        } else {
            started = animator.animateRemove(holder)
        }
        if (started) {
            recyclerView.postOnAnimation { animator.runPendingAnimations() }
        }
    }

    fun onQueryChanged(query: String?) {
        val screen = target as DocumentListScreen
        // A null or unchanged query skips the update task, but the list is refreshed either way.
        if (query != null && query != screen.query) {
            screen.query = query
            // The update runs in the screen's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            CoroutineLauncher2.launch(screen.lifecycleScope, null, QueryUpdateTask(screen, query, null, 12), 3)
        }
        screen.refreshList()
    }

    fun onTitleChanged(title: String?) {
        val screen = target as DocumentListScreen
        val header: View = (screen.requireBinding() as ScreenLayoutBinding).header.root as FrameLayout
        // With the outline provider cleared, the raised Z orders the header above its siblings
        // without casting a shadow.
        header.outlineProvider = null
        // A title raises the header by 16 dp converted to pixels (a density of 2.0 gives 32 px);
        // no title sets it back to 0.
        header.translationZ = if (title != null) 16.0f * header.resources.displayMetrics.density else 0.0f
        screen.updateTitle(title)
    }
}
