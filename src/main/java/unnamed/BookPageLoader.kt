package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.util.zip.ZipFile

class BookPageLoader(
    private val activity: HtmlViewerActivity,
    private val file: File,
) {

    private val defaultPaper = "#E9EAEC"

    suspend fun openBook() {
        val isBookProtected = withContext(Dispatchers.IO) { isProtected(file) }
        // The activity may have closed during the IO work, so views are not touched after that.
        if (activity.isFinishing || activity.isDestroyed) return
        if (isBookProtected) {
            AppUtils.runIfNotDestroyedActivity(activity, HtmlLoadingState(false, activity, 1))
            Toast.makeText(activity, R.string.doksy_book_protected, Toast.LENGTH_LONG).show()
            activity.finish()
            return
        }

        val binding = activity.getBinding()
        val webView = binding.webView
        // A file name with no registered format is opened with the epub reader.
        val slug = FormatRegistry.findByFileName(file.name)?.extension ?: "epub"
        val isDjvu = slug == "djvu"

        webView.settings.apply {
            javaScriptEnabled = true
            // Content is reached only through the appassets host that the WebViewClient serves, so
            // network, file and content loads all stay off.
            blockNetworkLoads = true
            allowFileAccess = false
            allowContentAccess = false
            // Only DjVu pages get pinch zoom; the other formats reflow instead.
            builtInZoomControls = isDjvu
            displayZoomControls = false
            useWideViewPort = false
            loadWithOverviewMode = false
        }
        disableDarkening(webView)

        val assetName = "book.$slug"
        webView.webViewClient = LocalAssetWebViewClient(activity, assetName, file)
        // The allowed origin set holds only the appassets host that the bridge page below loads
        // from.
        WebViewCompat.addWebMessageListener(webView, "Doksy", ArgChecks.singletonSet("https://appassets.androidplatform.net"), BookMessageListener(activity, file))

        val isDark = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val ink = activity.colorToHex(R.color.doksy_text_primary)
        // DjVu pages keep a fixed light paper in day mode.
        val paper = if (isDjvu && !isDark) defaultPaper else activity.colorToHex(R.color.doksy_bg)
        val bridgePath = if (isDjvu) "/reader/djvu/doksy-djvu.html" else "/reader/foliate/doksy-reader.html"
        val uriBuilder = Uri.Builder()
            .scheme("https")
            .authority("appassets.androidplatform.net")
            .path(bridgePath)
            .appendQueryParameter("name", assetName)
            .appendQueryParameter("len", file.length().toString())
            .appendQueryParameter("ink", ink)
            .appendQueryParameter("paper", paper)
            .appendQueryParameter("night", if (isDark) "1" else "0")

        // Resume from the last saved reading location of this file.
        val prefs = activity.bindingDelegate.value as SharedPreferences
        // The key joins path and length, so a file replaced by one of a different size does not
        // resume at an old location.
        prefs.getString(file.absolutePath + "|" + file.length(), null)?.let {
            uriBuilder.appendQueryParameter("cfi", it)
        }
        webView.loadUrl(uriBuilder.build().toString())
        activity.loadJob = activity.lifecycleScope.launch(block = ScreenLoadCoroutine(activity, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadPages() {
        val pages = withContext(Dispatchers.IO) { readTiffPages(file) }
        if (activity.isFinishing || activity.isDestroyed) return
        if (pages == null) {
            AppUtils.runIfNotDestroyedActivity(activity, HtmlLoadingState(false, activity, 1))
            val fmt = FormatRegistry.findByFileName(file.name)?.displayName ?: ""
            DateFormatHolder.showLoadFailedDialog(activity, fmt, ActionSetup(activity, file, 16), HtmlActivityAction(activity, 6))
            return
        }
        val binding = activity.getBinding()
        val webView = binding.webView
        webView.settings.apply {
            // The page viewer shows only rendered images, so script stays off here.
            javaScriptEnabled = false
            blockNetworkLoads = true
            allowFileAccess = false
            allowContentAccess = false
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        disableDarkening(webView)
        val isDark = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // Target width is 1.5 times the screen width, clamped to 720–2400. For example, 1080 px
        // gives 1620, 400 px gives 720, and 2000 px gives 2400.
        val targetWidth = ListUtils2.clamp((activity.resources.displayMetrics.widthPixels * 1.5f).toInt(), 720, 2400)
        // Rendered pages are cached per file state and target width.
        val digest = MessageDigest.getInstance("SHA-1")
        // Editing the file or changing the target width, such as by rotating the screen, gives a
        // new cache directory.
        val key = "${file.absolutePath}|${file.length()}|${file.lastModified()}|$targetWidth"
        // SHA-1 as lowercase hex gives a fixed 40-character name that is usable as a path
        // component.
        val hash = digest.digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        val cacheDir = File(activity.cacheDir, "pages/$hash")
        webView.webViewClient = TiffPageWebViewClient(
            file,
            pages,
            targetWidth,
            cacheDir,
            if (isDark) activity.colorToHex(R.color.doksy_bg) else defaultPaper,
            HtmlActivityAction(activity, 5),
        )
        webView.loadUrl("https://appassets.androidplatform.net/pages/index.html")
    }

    // Turns off WebView's automatic darkening where supported; failures are ignored.
    private fun disableDarkening(webView: WebView) {
        // runCatching also absorbs the unsupported-operation exception thrown below, so the page
        // still loads with the default darkening.
        runCatching {
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, false)
            } else if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    /**
     * Whether the book is DRM protected: an EPUB whose META-INF/encryption.xml encrypts more than
     * fonts (font obfuscation is not protection). Other formats are not checked here.
     */
    private fun isProtected(file: File): Boolean = runCatching {
        ZipFile(file).use { zip ->
            val entry = zip.getEntry("META-INF/encryption.xml") ?: return@use false
            val xml = zip.getInputStream(entry).bufferedReader().readText()
            kotlin.text.Regex("Algorithm=\"([^\"]+)\"").findAll(xml).map { m -> m.groupValues[1] }
                .any { alg -> alg != "http://www.idpf.org/2008/embedding" && alg != "http://ns.adobe.com/pdf/enc#RC" }
        }
    }.getOrDefault(false)

    /**
     * The pages of a TIFF file from its image directories (width, height, samples per pixel,
     * bits per sample); null when the file is not a readable TIFF or has no page.
     */
    private fun readTiffPages(file: File): List<TiffPageInfo>? = runCatching {
        RandomAccessFile(file, "r").use { raf ->
            val order = raf.readUnsignedShort()
            val little = when (order) {
                0x4949 -> true
                0x4D4D -> false
                else -> return@use null
            }
            fun u16(): Int = raf.readUnsignedShort().let { if (little) Integer.reverseBytes(it) ushr 16 else it }
            fun u32(): Long = raf.readInt().let { (if (little) Integer.reverseBytes(it) else it).toLong() and 0xFFFFFFFFL }
            fun u16At(at: Long): Int { val back = raf.filePointer; raf.seek(at); return u16().also { raf.seek(back) } }
            if (u16() != 42) return@use null
            val pages = ArrayList<TiffPageInfo>()
            var offset = u32()
            // The page count is bounded so a looping directory chain cannot run forever.
            while (offset != 0L && offset < raf.length() && pages.size < 10000) {
                val ifdOffset = offset
                raf.seek(offset)
                val count = u16()
                var width = 0
                var height = 0
                var channels = 1
                var depth = 1
                repeat(count) {
                    val tag = u16()
                    val type = u16()
                    val n = u32()
                    // SHORT values sit in the first two bytes of the value field, LONG in all four.
                    // More than two SHORT values do not fit, so the field holds their offset.
                    val value = if (type == 3 && n <= 2) u16().also { u16() }.toLong() else u32()
                    when (tag) {
                        256 -> width = value.toInt()
                        257 -> height = value.toInt()
                        258 -> depth = if (type == 3 && n > 2) u16At(value) else value.toInt()
                        277 -> channels = value.toInt()
                    }
                }
                if (width > 0 && height > 0) pages.add(TiffPageInfo(width, height, channels, depth, ifdOffset))
                offset = u32()
            }
            pages.takeIf { it.isNotEmpty() }
        }
    }.getOrNull()
}
