package unnamed

import android.content.Intent
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.main.MainActivity

/**
 * The office viewer's back interstitial ended (kind 0: the ad closed, 1: it could not load):
 * the viewer leaves as it does without an ad, over a home screen when it is the task root.
 */
class DocViewerAdAction(private val activity: DocViewerBaseActivity, private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any {
        if (activity.isTaskRoot) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        AdManager.INSTANCE.destroyAd2(AdConfigType.NATIVE_READER)
        ActivityAnimator.animateExit(activity, true)
        activity.finish()
        return Unit
    }
}

/** The HTML viewer's back interstitial failed to show: the viewer leaves all the same. */
class HtmlViewerCallback(private val activity: HtmlViewerActivity, private val kind: Int) : Transform2 {
    override fun invoke(error: Any?): Any {
        activity.openMainAndFinish()
        return Unit
    }
}

/** The PDF reader's back interstitial closed (kind 6): the reader leaves. */
class PdfViewerAdAction(private val activity: PdfReaderActivity, private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any {
        activity.closeReader()
        return Unit
    }
}

/** The PDF reader's back interstitial could not load (kind 3): the reader leaves all the same. */
class PdfViewerAdCallback(private val activity: PdfReaderActivity, private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any {
        activity.closeReader()
        return Unit
    }
}

/** Kind 10, posted 1500 ms after a back press: back presses are taken again (showPageChip). */
class PdfViewerTask(private val activity: PdfReaderActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.showPageChip = true
    }
}
