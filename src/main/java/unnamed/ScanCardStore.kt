package unnamed

import android.widget.SeekBar
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

/** The view-mode sheet's text size bar: the WebView's text zoom follows it and is kept in the view model. */
class ScanCardStore(private val settings: StateHolder, private val activity: HtmlViewerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        settings.repository.zoomPercent = progress.toFloat()
        activity.getBinding().webView.settings.textZoom = progress.coerceAtLeast(50)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
