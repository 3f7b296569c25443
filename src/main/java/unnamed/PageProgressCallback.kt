package unnamed

import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity

/**
 * The scan-to-PDF writer's page callback (called on the IO thread with the pages written so far):
 * the progress dialog shows done * 100 / total percent, updated on the main thread.
 */
class PageProgressCallback(
    private val total: Int,
    private val activity: ScanPagesActivity,
    private val progress: ScanProgressBinding
) : (Int) -> Unit {
    override fun invoke(done: Int) {
        activity.runOnUiThread { MultiActionLambda(progress, activity, 6.toByte()).invoke(done, total) }
    }
}
