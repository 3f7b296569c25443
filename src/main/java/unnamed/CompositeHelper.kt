/*
 * Gathers unrelated helpers behind one class whose byte-sized variant picks behaviour in the few
 * methods that branch on it. Variant 20 makes getCryptoInstance return key factories, and
 * fromStyleResource builds variant 9 holding calendar item style values. The other members are
 * plain adapters: socket matching for TLS, GIF-to-file writing, stream wrapping, an always-empty
 * float range and default settings. The companion builds cipher suites in a shared name map, byte
 * strings, picker intents, image data-URL streams and scroll actions for tagged views. The
 * instance fields are written only by fromStyleResource, after its style array has been read and
 * recycled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import android.view.View
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as PresenterCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfig
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.engine.Resource as ResourceHolder
import com.bumptech.glide.load.resource.gif.GifDrawable as GifDrawableData
import com.bumptech.glide.util.ByteBufferUtil as BufferFiles
import com.google.android.material.R
import com.google.android.material.resources.MaterialResources as ColorResources
import com.google.android.material.shape.AbsoluteCornerSize as FixedCornerSize
import com.google.android.material.shape.ShapeAppearanceModel as ShapeModel
import unnamed.AuthTokenResult as TokenResult
import unnamed.BindingScope as ValueResolver
import unnamed.FeatureFlagData as FeatureFlags
import unnamed.FloatSequence as KeyframeRange
import unnamed.KeyframeData as AnimationFrame
import unnamed.InstallationsProvider
import unnamed.InstallationsProvider as InstallationsClient
import unnamed.RecyclableState as ScrollState
import unnamed.RecyclerScroller as ListScroller
import unnamed.ScrollTarget as ScrollAction
import unnamed.SessionSettings as SessionData
import unnamed.SettingsData as AppSettings
import unnamed.TimeSource as TimeProvider

class CompositeHelper(@JvmField val variant: Byte) : PresenterCallback, SocketAdapterFactory, ScrollStateListener, ByteArrayConverter, EngineFactory, DataEncoder, SettingsTransform, KeyframeRange, OpenHelperFactory, ItemFactory {

    // The calendar item style fromStyleResource reads (variant 9); unset in the other variants.
    @JvmField var insets: Rect? = null
    @JvmField var backgroundColor: ColorStateList? = null
    @JvmField var textColor: ColorStateList? = null
    @JvmField var strokeColor: ColorStateList? = null
    /**
     * Pixel size from the style, or 0 when the attribute is absent.
     */
    @JvmField var strokeWidth: Int = 0
    @JvmField var itemShape: ShapeModel? = null

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance. The lock is the ContextService class, so callers through
     * any helper are serialized.
     */
    fun getInstance(context: Context): ContextService? {
        if (ContextService.instance == null) {
            synchronized(ContextService::class.java) {
                if (ContextService.instance == null) {
                    ContextService.instance = ContextService(context, ContextService.defaultConfig)
                }
            }
        }
        return ContextService.instance
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Matches by class-name prefix only, so no class from that package has to be loadable
        // here.
        return socket.javaClass.getName().startsWith("com.google.android.gms." + "org.conscrypt.", false)
    }

    override fun getCryptoInstance(chain: String, provider: Provider?): Any {
        // The same algorithm name and optional provider go to KeyFactory for variant 20 and to
        // Signature for every other variant; a null provider uses the platform's default lookup.
        return when (variant) {
            20.toByte() -> if (provider == null) KeyFactory.getInstance(chain) else KeyFactory.getInstance(chain, provider)
            else -> if (provider == null) Signature.getInstance(chain) else Signature.getInstance(chain, provider)
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) {
        return
    }

    /**
     * This range never holds a value: isEmpty is true and start (1) sits above end (0).
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun getStart(): Float {
        return 1F
    }

    override fun getEnd(): Float {
        return 0F
    }

    override fun isInRangeAbove(value: Float): Boolean = false
    override fun isInRangeBelow(value: Float): Boolean = throw IllegalStateException("not implemented")

    override fun iterator(): AnimationFrame {
        throw IllegalStateException("not implemented")
    }

    override fun writeGifData(data: Any, file: File?, options: EncodeOptions?): Boolean {
        // Expects a Glide Resource wrapping a GifDrawable; any other input fails the cast with
        // ClassCastException rather than returning false.
        val drawable: GifDrawableData = (data as ResourceHolder<*>).get() as GifDrawableData

        try {
            val buffer = drawable.buffer
            // Writes the drawable's raw GIF buffer to the file as is, without re-encoding frames.
            BufferFiles.toFile(
                buffer,
                file!!
            )
            return true
        } catch (exception: IOException) {
            // Only an IOException is caught; it is logged when the tag allows WARN, and false
            // tells the caller nothing was written.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", exception)
            }

            return false
        }
    }

    override fun getEncodingType(options: EncodeOptions?): Int {
        return 1
    }

    override fun getDataClass(): Class<*> = InputStream::class.java

    override fun create(socket: SSLSocket): SocketAdapter? {
        val socketType: Class<*> = socket.javaClass
        var socketClass: Class<*> = socketType
        // Walks up from the concrete socket class, so a subclass of OpenSSLSocketImpl also yields
        // an adapter bound to that base class.
        while (true) {
            if (socketClass.simpleName == "OpenSSLSocketImpl") {
                return ClassSocketAdapter(socketClass)
            }
            // Once the walk passes the root class, superclass is null: the failure is reported and
            // null is returned if that call returns.
            socketClass = socketClass.superclass ?: run {
                ErrorHelper.assertionFailed("No OpenSSLSocketImpl superclass of socket of type $socketType")
                return null
            }
        }
    }

    override fun onRecycle(state: ScrollState) {
        // Recycling resets the state so a reused holder starts clean; destroy needs no work.
        state.reset()
    }

    override fun onDestroy(state: ScrollState) {
    }

    override fun buildFromJson(cs: TimeProvider, obj: JSONObject): AppSettings {
        // The JSON object is not read; every call returns fresh defaults.
        return createDefaultConfig(cs)
    }

    override fun toInputStream(bytes: ByteArray): Any {
        // ByteArrayInputStream reads the given array directly, so later changes to the array show
        // through the stream.
        return ByteArrayInputStream(bytes)
    }

    override fun create(params: OpenHelperConfig): OpenHelper {
        // The framework helper class is internal to androidx.sqlite; its factory builds it from
        // the same context, name, callback and no-backup flag.
        return FrameworkSQLiteOpenHelperFactory().create(params)
    }

    suspend fun getInstallationId(firebaseInstallations: InstallationsProvider): InstallationId {
        // Failures are logged and replaced with an empty string, so a result is always returned
        // even when both fetches fail. The token fetch finishes before the id fetch starts.
        val installationToken: String = try {
            ((firebaseInstallations as InstallationsClient).fetchToken().await() as TokenResult).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }

        var installationId = ""
        try {
            installationId = (firebaseInstallations as InstallationsClient).fetchId().await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationId(installationId, installationToken)
    }

    /** Looks up a suite by name, also trying the name with the TLS_/SSL_ prefix swapped. */
    @Synchronized
    fun getCipherSuite(chain: String): CipherSuite {
        val suites = CipherSuite.suitesByName
        var suite: CipherSuite? = suites.get(chain)
        if (suite == null) {
            val alternateName =
                if (chain.startsWith("TLS_")) "SSL_" + chain.substring(4)
                else {
                    if (chain.startsWith("SSL_")) "TLS_" + chain.substring(4)
                    else chain
                }
            // If neither name is found, a new suite is made under the requested name. It is cached
            // under that name, so the swapped-prefix lookup runs only on a first miss. For
            // example, a missing "TLS_X" that exists as "SSL_X" caches that same object under
            // "TLS_X".
            suite = suites.get(alternateName) ?: CipherSuite(chain)
            suites.put(chain, suite)
        }

        return suite
    }

    companion object {
        @JvmStatic
        fun registerCipherSuite(name: String): CipherSuite {
            val suite = CipherSuite(name)
            // Replaces any suite already mapped to this name, unlike getCipherSuite, which reuses
            // it.
            CipherSuite.suitesByName.put(name, suite)

            return suite
        }

        @JvmStatic
        fun createPickerIntent(context: Context, multiSelect: Boolean, preselectedUris: List<String> = emptyList(), docType: Byte = 3, chain: PdfToolType? = null): Intent {
            return Intent(context, DoksyFilePickerActivity::class.java)
                .putExtra("extra_multi", multiSelect)
                .putExtra("extra_doc_type", docType)
                .putExtra("extra_chain", chain?.name)
                .putStringArrayListExtra("extra_preselected", ArrayList(preselectedUris))
        }

        /**
         * The form the Java screens call: the last argument is Kotlin's default-argument mask, where
         * bit 4 leaves preselectedUris empty, bit 8 docType at 3 (PDF) and bit 16 chain unset.
         */
        @JvmStatic
        fun createPickerIntent(context: Context, multiSelect: Boolean, preselectedUris: List<String>?, docType: Byte, chain: PdfToolType?, mask: Int): Intent =
            createPickerIntent(
                context,
                multiSelect,
                if (mask and 4 != 0) emptyList() else preselectedUris.orEmpty(),
                if (mask and 8 != 0) 3 else docType,
                if (mask and 16 != 0) null else chain,
            )

        @JvmStatic
        fun decodeDataUrl(dataUrl: String): ByteArrayInputStream? {
            // Three checks: "data:image" prefix, a comma, and metadata ending in ";base64". For
            // "data:image/png;base64,AAAA" the metadata is "data:image/png;base64" and "AAAA" is
            // decoded.
            if (!dataUrl.startsWith("data:image")) {
                ErrorHelper.invalidArgument("Not a valid image data URL.")
                return null
            }

            val commaIndex = dataUrl.indexOf(',')
            if (commaIndex == -1) {
                ErrorHelper.invalidArgument("Missing comma in data URL.")
                return null
            }

            val metadata: String = dataUrl.substring(0, commaIndex)
            return if (metadata.endsWith(";base64")) {
                val imageAsBase64: String = dataUrl.substring(commaIndex + 1)
                // Android's Base64.decode throws IllegalArgumentException on malformed input; that
                // is not caught here.
                val imageAsBytes: ByteArray = Base64.decode(imageAsBase64, Base64.DEFAULT)
                ByteArrayInputStream(imageAsBytes)
            } else {
                ErrorHelper.invalidArgument("Not a base64 image data URL.")
                null
            }
        }

        /** Creates a ByteString from a hex string. */
        @JvmStatic
        fun hexToBytes(hexString: String): ByteString? {
            // Each byte needs two characters, so an odd length is rejected.
            if (hexString.length % 2 != 0) {
                Requirements.fail("Unexpected hex string: $hexString")
                return null
            }
            val size: Int = hexString.length / 2
            val result = ByteArray(size)
            for (i in 0 until size) {
                // The first character of each pair is shifted into the high four bits and the
                // second added as the low four bits.
                result[i] = ((HexDigits.valueOf(hexString[i * 2]) shl 4) + HexDigits.valueOf(hexString[i * 2 + 1])).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun fromBytes(bytes: ByteArray): ByteString {
            val byteCount = bytes.size
            checkOffsetAndCount(bytes.size.toLong(), 0L, byteCount.toLong())
            // Copying keeps the new ByteString from sharing the caller's array.
            return ByteString(bytes.copyOfRange(0, byteCount))
        }

        /**
         * Returns a new ByteString containing the `str`'s UTF-8 encoded data.
         */
        @JvmStatic
        fun fromString(str: String): ByteString {
            val bytes = str.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // The source string is stored next to its UTF-8 bytes.
            byteString.utf8 = str

            return byteString
        }

        @JvmStatic
        fun createDefaultConfig(cs: TimeProvider): AppSettings {
            // Expiry-style timestamp in milliseconds, one hour past the current clock.
            val a: Long = System.currentTimeMillis() + 3_600_000 // 1 hour

            val sessionData = SessionData(
                8, 8
            )

            val c = FeatureFlags(true, false, false)
            val r: Double = 10.0
            val r2: Double = 1.2
            val z: Int = 60

            // Arguments are positional: the timestamp, session data, flags, the two doubles and
            // the int 60.
            val settings = AppSettings(
                a,
                sessionData,
                c,
                r,
                r2,
                z
            )

            return settings
        }

        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int): CompositeHelper {
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)

            val styleable: TypedArray =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            // Attribute indices 0, 2, 1 and 3 give start, top, end and bottom; start and end
            // become the Rect's left and right.
            val insetStart: Int = styleable.getDimensionPixelOffset(0, 0)
            val insetTop = styleable.getDimensionPixelOffset(2, 0)
            val insetEnd = styleable.getDimensionPixelOffset(1, 0)
            val insetBottom = styleable.getDimensionPixelOffset(3, 0)
            val insets = Rect(insetStart, insetTop, insetEnd, insetBottom)
            val itemFillColor = ColorResources.getColorStateList(context, styleable, R.styleable.MaterialCalendarItem_itemFillColor)
            val itemTextColor = ColorResources.getColorStateList(context, styleable, R.styleable.MaterialCalendarItem_itemTextColor)
            val itemStrokeColor = ColorResources.getColorStateList(context, styleable, R.styleable.MaterialCalendarItem_itemStrokeColor)
            val itemStrokeWidth: Int = styleable.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val cornerSize = FixedCornerSize(0.0f)
            val shapeAppearanceModel =
                ShapeModel.builder(context, styleable.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), styleable.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build()
            // The typed array is recycled only after every value has been read, since it must not
            // be used afterwards.
            styleable.recycle()

            val instance = CompositeHelper(9)
            // Negative insets are rejected before they are stored on the new helper.
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            instance.insets = insets
            instance.backgroundColor = itemFillColor
            instance.textColor = itemTextColor
            instance.strokeColor = itemStrokeColor
            instance.strokeWidth = itemStrokeWidth
            instance.itemShape = shapeAppearanceModel

            return instance
        }

        @JvmStatic
        fun findViewByTag(href: String, data: ViewHostFacade, path: ValueResolver, status: Int): ScrollAction? {
            // Finds the view whose tag equals href under the host's root view; the host must be a
            // RootViewHost or the cast throws.
            val el = (data as RootViewHost).view.findViewWithTag<View>(href)
            if (el != null) {
                val resolvedElement: ScrollHandler? = when (el) {
                    is PagerView -> {
                        val div = el.div!!
                        // The pager's orientation is resolved through the binding scope, and
                        // ordinal 0 maps to scroller mode 1 while ordinal 1 maps to mode 0.
                        when ((div.data.orientation.evaluate(path) as PagerOrientation).ordinal) {
                            0 -> PagerScroller(el, status, 1)
                            1 -> PagerScroller(el, status, 0)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    is GalleryView -> ListScroller(el)

                    is RecyclerListView -> ListScroller(el)

                    else -> null
                }

                if (resolvedElement != null) {
                    return ScrollAction(resolvedElement, 1)
                }
            }

            // Null when no view carries the tag or its type is not a pager, gallery or recycler
            // list.
            return null
        }
    }
}
