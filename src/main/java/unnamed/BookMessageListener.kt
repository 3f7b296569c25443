package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import java.io.File

/**
 * Messages of the book reader page ("Doksy" bridge). The page reports its reading location; it is
 * kept under the key BookPageLoader reads to resume (path and length of the file).
 */
class BookMessageListener(private val activity: HtmlViewerActivity, private val file: File) : WebViewCompat.WebMessageListener {
    override fun onPostMessage(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        val location = message.data ?: return
        if (location.isBlank()) return
        val prefs = activity.bindingDelegate.value as SharedPreferences
        prefs.edit().putString(file.absolutePath + "|" + file.length(), location).apply()
    }
}
