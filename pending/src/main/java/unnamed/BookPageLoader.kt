package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.io.File
import java.security.MessageDigest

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
            AppUtils.runIfNotDestroyed(activity, ActivityCallback(false, activity, 1))
            Toast.makeText(activity, R.string.doksy_book_protected, Toast.LENGTH_LONG).show()
            activity.finish()
            return
        }

        val binding = activity.binding as WebBinding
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
        jw7.a(webView, "Doksy", ArgChecks.singletonSet("https://appassets.androidplatform.net"), SessionListener(activity, 20))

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
        val pages = withContext(Dispatchers.IO) { readPdfPages(file) }
        if (activity.isFinishing || activity.isDestroyed) return
        if (pages == null) {
            AppUtils.runIfNotDestroyed(activity, ActivityCallback(false, activity, 1))
            val fmt = FormatRegistry.findByFileName(file.name)?.displayName ?: ""
            DateFormatHolder.showLoadFailedDialog(activity, fmt, ActionSetup(activity, file, 16), ViewerCallback(activity, 9))
            return
        }
        val binding = activity.binding as WebBinding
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
            source = file,
            pages = pages,
            targetWidth = targetWidth,
            cacheDir = cacheDir,
            paper = if (isDark) activity.colorToHex(R.color.doksy_bg) else defaultPaper,
            statusListener = ViewerCallback(activity, 10),
        )
        webView.loadUrl("https://appassets.androidplatform.net/pages/index.html")
    }

    // Turns off WebView's automatic darkening where supported; failures are ignored.
    private fun disableDarkening(webView: WebView) {
        // runCatching also absorbs the unsupported-operation exception thrown below, so the page
        // still loads with the default darkening.
        runCatching {
            if (WebViewFeatureFlags.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                val darkSettings = webView.settings
                if (!WebViewFeatureFlags.algorithmicDarkening.isSupportedByWebView()) {
                    throw WebViewFeatureFlags.unsupportedOperation()
                }
                WebSettingsBridge.adapterFor(darkSettings).disallowAlgorithmicDarkening()
            } else if (WebViewFeatureFlags.isFeatureSupported("FORCE_DARK")) {
                WebSettingsBridge.setForceDark(webView.settings, 0)
            }
        }
    }
}
