/*
 * collectPage forwards one source flow's values into a shared channel, tagged with their index,
 * and the page that finishes last closes the channel. savePage decodes a scanned page, can pad it
 * with a white border, and saves it under a name built from the timestamp and the 1-based page
 * number.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToInt
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun collectPage(
    sources: Array<Flow<Any?>>,
    pageIndex: Int,
    remaining: AtomicInteger,
    collector: SendChannel<Any?>,
) {
    try {
        sources[pageIndex].collect { value -> collector.send(IndexedValue(pageIndex, value)) }
    } finally {
        // Runs even if collection throws, so whichever page finishes last closes the channel
        // exactly once.
        if (remaining.decrementAndGet() == 0) collector.close()
    }
}

internal suspend fun savePage(activity: ScanPagesActivity, page: ScanPage, pageIndex: Int, ts: String, margins: Boolean) {
    // decodeFile returns null for a missing or undecodable file, which aborts the save with the
    // page's 1-based number.
    val normalized = BitmapFactory.decodeFile(page.output)
        ?: throw IllegalStateException("page ${pageIndex + 1} unreadable")
    val output = if (margins) {
        // White border scaled from the on-screen margin to the bitmap's resolution.
        val spaceBitmap = run {
            var bigCellWidth = activity.itemWidth
            bigCellWidth -= 2 * activity.defaultColumns

            // With itemWidth 300 and defaultColumns 10, the cell content is 280 wide, so a
            // 1400-pixel bitmap gets 1400 / 280 * 10 = 50 pixels per side.
            if (bigCellWidth>0){
                (bigCellWidth.let { normalized.width.toFloat() / it * activity.defaultColumns }).roundToInt()

            }
            else{
                return@run 0
            }

        }

        val bigBitmap = Bitmap.createBitmap(
            normalized.width + 2*spaceBitmap,
            normalized.height + 2*spaceBitmap,
            Bitmap.Config.ARGB_8888
        )
        Canvas(bigBitmap).apply {
            drawColor(Color.WHITE)
            drawBitmap(normalized, spaceBitmap.toFloat(), spaceBitmap.toFloat(), null)
        }
        // The decoded bitmap is freed once copied; output is freed after saving in both branches.
        normalized.recycle()
        bigBitmap
    } else normalized
    DocTextFormatter.saveBitmap(activity, output, "PDFReader_${ts}_${pageIndex + 1}", 80)
    output.recycle()
}
