/*
 * Loads first-page previews of PDF files into list-item image views and sets up the card chrome
 * around them. A bind goes through loadThumbnail, which tags the view with a request token, tries
 * the in-memory LRU and otherwise launches a background fetch. fetchThumbnail reads a JPEG from
 * the cache directory when one exists, or shares a single renderFirstPage call among concurrent
 * requests for the same key. It then scales the result to the requested size. Results come back to
 * the view only while its tag still holds the same token. Keys that failed once are skipped on
 * later binds.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType

import java.io.File
import java.security.MessageDigest
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pdf.pdfreader.pdfviewer.alldocumentreader.R

/** Opens each PDF once, renders + scales off-main, shares one small LRU + disk cache. */
object PdfThumbnails {
    /**
     * Lazily injected through Koin; only its passwordTracker is used, when a document refuses to
     * open with a SecurityException.
     */
    private val documentLog = org.koin.java.KoinJavaComponent.inject<NightModeRepository>(NightModeRepository::class.java)
    /**
     * Lazily injected; read on every bind for the "key_pdf_preview_enabled" flag, which defaults
     * to false.
     */
    private val settingsLazy = org.koin.java.KoinJavaComponent.inject<AppSettings>(AppSettings::class.java)
    // The file lists' adapters alive now; the settings' preview toggle asks each to rebind.
    @JvmField val activeViews: MutableSet<androidx.recyclerview.widget.RecyclerView.Adapter<*>> = Collections.newSetFromMap(WeakHashMap())
    // The settings store, as the settings' preview toggle reads it.
    @JvmField val preferences = settingsLazy

    /** Compact entry for the file-list cards: show a preview thumbnail for PDFs, otherwise the glyph. */
    fun loadThumbnail(view: ImageView, model: DocModel, placeholderRes: Int, reqWidth: Int = 0, reqHeight: Int = 0, onReady: (() -> Unit)? = null) {
        // Path, modification date and size together, so an edited file gets a new key and
        // therefore a new disk file and cache entry.
        val key = "${model.path}:${model.dateModified}:${model.size}"
        (view.tag as? ThumbnailRequest)?.let { val j = it.job; if (j != null && j.isActive) j.cancel(null) }
        // Memory entries are per size, e.g. "/a.pdf:17:900@120x160", while disk, in-flight and
        // unsupported entries use the plain key.
        val sized = if (reqWidth > 0 && reqHeight > 0) "$key@${reqWidth}x$reqHeight" else key
        val token = ThumbnailRequest(sized)
        view.tag = token
        // Clears any fade still running from a previous bind.
        view.animate().cancel(); view.alpha = 1f
        // Previews only for docType 3 that is not password protected, with the toggle on and no
        // earlier failure for this key.
        val useThumb = model.docType.toInt() == 3 && model.status != ProtectionType.PASSWORD_PROTECTED.value &&
                settingsLazy.value.store.sharedPreferences.getBoolean("key_pdf_preview_enabled", false) && key !in unsupportedPaths
        if (!useThumb) { view.setImageResource(placeholderRes); return }
        // A memory hit is shown synchronously with no fade; onReady runs first so the layout
        // switches before the image appears.
        bitmapCache.get(sized)?.let { onReady?.invoke(); view.setImageBitmap(it); return }
        view.setImageResource(placeholderRes)
        // The application context keeps the background job from holding the activity.
        val ctx = view.context.applicationContext
        token.job = ioScope.launch {
            val ok = try { fetchThumbnail(ctx, model, key, reqWidth, reqHeight) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
            // Marks the key so later binds show the placeholder without retrying, for as long as
            // the process lives.
            if (ok == null) { unsupportedPaths += key; return@launch }
            bitmapCache.put(sized, ok)
            withContext(Dispatchers.Main) {
                if (view.tag === token) { onReady?.invoke(); view.setImageBitmap(ok); view.alpha = 0f; view.animate().alpha(1f).setDuration(120).start() }
            }
        }
    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun bindFileItem(root: View, thumbFrame: ImageView, typeGlyph: ImageView, typeBadge: TextView, model: DocModel, type: ThumbType, accent: Int, thumbWidth: Int, thumbHeight: Int) {
        // A nonzero icon means the plain type icon is shown; locked PDFs use the locked icon.
        val drawableRes = when { model.docType.toInt() != 3 -> type.iconRes; model.status == ProtectionType.PASSWORD_PROTECTED.value -> R.drawable.doksy_file_icon_pdf_locked; else -> type.iconRes }
        if (drawableRes != 0) typeGlyph.setImageResource(drawableRes)
        setPlaceholderVisibility(root, thumbFrame, typeGlyph, typeBadge, drawableRes == 0)
        val ctx = typeBadge.context
        typeBadge.text = type.label
        typeBadge.setTextColor(ctx.getColor(type.labelColor))
        (typeBadge.background.mutate() as GradientDrawable).apply {
            setColor(ctx.getColor(type.badgeColor))
            val d = ctx.resources.displayMetrics.density
            // A 2 dp stroke, truncated: at density 2.75 it is 5 px.
            setStroke((d * 2).toInt(), ctx.getColor(accent))
        }
        // When the type icon is shown, the frame gets resource 0 as its placeholder.
        val glyph = when {
            drawableRes != 0 -> 0
            model.docType.toInt() == 3 && model.status == ProtectionType.PASSWORD_PROTECTED.value -> R.drawable.doksy_glyph_pdf_locked
            else -> type.glyphRes
        }
        // Switches the card to the thumbnail layout once a bitmap is actually shown.
        loadThumbnail(thumbFrame, model, glyph, thumbWidth, thumbHeight) { setPlaceholderVisibility(root, thumbFrame, typeGlyph, typeBadge, true) }
    }

    /** Shows either the thumbnail frame with its badge, or the plain type icon. */
    fun setPlaceholderVisibility(root: View, thumbFrame: ImageView, typeGlyph: ImageView, typeBadge: TextView, showThumb: Boolean) {
        // Hides the card background through alpha instead of removing it.
        root.background?.mutate()?.alpha = if (showThumb) 255 else 0
        // INVISIBLE rather than GONE keeps the card's layout from shifting between the two states.
        thumbFrame.visibility = if (!showThumb) View.INVISIBLE else View.VISIBLE
        typeBadge.visibility = if (!showThumb) View.INVISIBLE else View.VISIBLE
        typeGlyph.visibility = if (showThumb) View.INVISIBLE else View.VISIBLE
    }

    /**
     * At most four loads run at once.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(4))
    /**
     * Renders are started in this separate scope, so cancelling one waiting view does not cancel a
     * render other views share; SupervisorJob keeps one failure from cancelling the rest.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(2))
    private val inFlight = ConcurrentHashMap<String, Deferred<Bitmap?>>()
    val unsupportedPaths = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    // Small in-memory cache of thumbnails, sized in kilobytes: an eighth of the heap, at most 32768.
    val bitmapCache = run {
        // An eighth of the max heap in KB: 128 MB gives 16384 and 512 MB gives 65536, capped to
        // 32768.
        val kb = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt().let { if (it > 32 * 1024) 32 * 1024 else it }
        object : LruCache<String, Bitmap>(kb) {
            /**
             * Counted in KB to match the cap; a bitmap under 1 KB counts as 0.
             */
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }

    private fun thumbnailFile(ctx: Context, key: String): File {
        val dir = File(ctx.cacheDir, "doksy_thumbs").apply { mkdirs() }
        // 32 hex characters of the key's MD5, so any path maps to a plain file name.
        val h = MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(dir, "$h.jpg")
    }

    suspend fun fetchThumbnail(ctx: Context, model: DocModel, key: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val f = try { thumbnailFile(ctx, key) } catch (_: Exception) { return null }
        // A disk hit skips rendering; if the decode fails, null comes back and the key is marked
        // unsupported.
        if (f.exists()) return decodeSampled(f, reqWidth, reqHeight)
        // Concurrent requests for the same document share one render.
        var d = inFlight[key]
        if (d == null) {
            // Lazy, so only the deferred that wins putIfAbsent ever runs; finally clears the entry
            // even on failure or cancellation.
            d = defaultScope.async(start = CoroutineStart.LAZY) { try { renderFirstPage(model, f) } finally { inFlight.remove(key) } }
            val existing = inFlight.putIfAbsent(key, d)
            // The losing deferred was never started, so cancelling it costs nothing.
            if (existing != null) { d.cancel(); d = existing } else d.start()
        }
        val rendered = d.await() ?: return null
        // Too big for the request: prefer a sampled decode of the saved file, else scale the rendered bitmap down.
        if (calculateSampleSize(rendered.width, rendered.height, reqWidth, reqHeight) != 1) {
            decodeSampled(f, reqWidth, reqHeight)?.let { return it }
            val sampleSize = calculateSampleSize(rendered.width, rendered.height, reqWidth, reqHeight)
            if (sampleSize != 1) {
                // If scaling fails, the full 360-px-wide render is returned.
                return try { Bitmap.createScaledBitmap(rendered, rendered.width / sampleSize, rendered.height / sampleSize, true) } catch (_: Throwable) { rendered }
            }
        }
        return rendered
    }

    private fun decodeSampled(f: File, reqWidth: Int, reqHeight: Int): Bitmap? = try {
        val path = f.absolutePath
        BitmapFactory.Options().apply {
            // A bounds-only pass first. A 360x480 file requested at 90x120 gets inSampleSize 4, as
            // 360/4=90 and 480/4=120 still meet the request.
            if (reqWidth > 0 && reqHeight > 0) { inJustDecodeBounds = true; BitmapFactory.decodeFile(path, this); inSampleSize = calculateSampleSize(outWidth, outHeight, reqWidth, reqHeight); inJustDecodeBounds = false }
            // RGB_565 halves memory compared with ARGB_8888, and the JPEG has no alpha to lose.
            inPreferredConfig = Bitmap.Config.RGB_565
        }.let { BitmapFactory.decodeFile(path, it) }
    } catch (_: Throwable) { null }

    // Largest power of two that keeps both sides at or above the requested size.
    private fun calculateSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        // A missing or zero size in either direction leaves the sample size at 1.
        if (reqWidth > 0 && reqHeight > 0) while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) sampleSize *= 2
        return sampleSize
    }

    private fun renderFirstPage(model: DocModel, f: File): Bitmap? {
        var b: Bitmap? = null
        val file = File(model.path)
        if (file.exists()) {
            // A failure to open throws to the caller, which marks the key unsupported.
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            var r: PdfRenderer? = null
            try {
                r = try {
                    PdfRenderer(fd)
                } catch (e: SecurityException) {
                    // Password-protected document: report it and skip the preview.
                    val tracker = documentLog.value.passwordTracker
                    if (tracker != null) {
                        val path = model.path
                        // Reported in its own fire-and-forget scope, so the render does not wait
                        // for it.
                        CoroutineScope(Dispatchers.IO).launch { tracker.onPasswordProtected(path) }
                    }
                    null
                }
                if (r != null && r.pageCount >= 1) {
                    val page = r.openPage(0)
                    try {
                        val w = page.width; val h = page.height
                        // Width is fixed at 360 and height follows the page: A4 595x842 gives
                        // 360*842/595 = 509, clamped to 1..1080. White fill is needed because
                        // rendering leaves unpainted areas transparent.
                        if (w > 0 && h > 0) { val bmp = Bitmap.createBitmap(360, (360L * h / w).toInt().coerceIn(1, 1080), Bitmap.Config.ARGB_8888); bmp.eraseColor(Color.WHITE); page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY); b = bmp.copy(Bitmap.Config.RGB_565, false); bmp.recycle() }
                    } finally {
                        page.close()
                    }
                }
            } catch (e: Throwable) {
                // Once the renderer exists it owns the descriptor, so only one of the two is
                // closed.
                try { if (r != null) r.close() else fd.close() } catch (_: Throwable) {}
                throw e
            }
            try { if (r != null) r.close() else fd.close() } catch (_: Throwable) {}
        }
        val rendered = b ?: return null
        // The image is written to a temporary file and renamed into place once complete.
        // A failed write is ignored, so the next request renders again.
        try {
            // Created in the target directory so the rename stays on one filesystem.
            val tmp = File.createTempFile(f.name, ".tmp", f.parentFile)
            try {
                // Quality 82; a false return from compress is turned into an exception so the temp
                // file is deleted.
                tmp.outputStream().use { if (!rendered.compress(Bitmap.CompressFormat.JPEG, 82, it)) throw java.io.IOException() }
                // If the rename fails, for instance because the target already exists, the temp
                // file is dropped.
                if (!tmp.renameTo(f)) tmp.delete()
            } catch (e: Throwable) { tmp.delete(); throw e }
        } catch (_: Throwable) {}
        // Returned even when saving failed.
        return rendered
    }
}

/** Shows a loaded thumbnail (fading in) if the view still waits for this request. */
fun applyThumbnail(view: ImageView, request: ThumbnailRequest, onReady: ResultProvider2?, bitmap: Bitmap) {
    // The same token identity check as the inline path in loadThumbnail.
    if (view.tag === request) {
        onReady?.invoke()
        view.setImageBitmap(bitmap)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(120).start()
    }
}
