/*
 * One class serves two unrelated callers, told apart by what `$atomicView` holds. With a
 * PdfAnnotationController, `value` is a session id and deliverResult stores page text for the
 * current session only, then serves a pending text selection or page panel for that page. With a
 * PremiumOfferBinding, `value` is an extra top margin added to the close button when window insets
 * are applied. Calling the method that does not match the held object fails its cast.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat

import android.view.View
import android.view.ViewGroup

class PageRenderListener(
    @JvmField val value: Int,
    @JvmField val `$atomicView`: Any
) : androidx.core.view.OnApplyWindowInsetsListener {

    fun deliverResult(i: Int, values: FloatArray?) {
        val controller = this.`$atomicView` as PdfAnnotationController
        controller.requestedPages.remove(i)
        val current = controller.sessionId
        // The request leaves requestedPages even when stale. Only the current request's result is
        // stored.
        if (this.value == current) {
            // A null parse still stores EMPTY_PAGE_TEXT, so the page counts as loaded even without
            // text.
            val result = PageTextLayout.parse(values) ?: PdfAnnotationController.EMPTY_PAGE_TEXT
            controller.pageAnnotations.put(i, result)
            var point = controller.pendingPoints
            if (point != null) {
                // The third entry names the page the pending point belongs to; a point for another
                // page stays queued for that page's result.
                if (point[2].toInt() != i) {
                    point = null
                }
                if (point != null) {
                    controller.pendingPoints = null
                    // The point is consumed even when a mode is active, but the selection only
                    // happens when mode is null.
                    if (controller.mode == null) {
                        controller.selectTextAt(i, result, point[0], point[1])
                    }
                }
            }
            if (controller.pendingPage == i) {
                controller.pendingPage = -1
                if (controller.mode == null) {
                    controller.showPageTextPanel(i)
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = this.`$atomicView` as PremiumOfferBinding
        val insets = windowInsets.getInsets(135)
        val header = binding.closeButton
        val marginLayoutParams = header.layoutParams
        if (marginLayoutParams != null) {
            val params = marginLayoutParams as ViewGroup.MarginLayoutParams
            // The top margin is the inset's top plus `value`, for example 24 + 16 = 40.
            params.topMargin = insets.top + this.value
            header.layoutParams = params
            val bottom = insets.bottom
            // Only the bottom padding changes, set to the inset's bottom; left, top and right are
            // kept.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            return windowInsets
        }
        // Reached only when the close button has no layout params.
        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
    }
}
