/*
 * Runs one of two coroutine bodies, picked by variant. Variant 0 does a single job that never
 * suspends: it optionally preprocesses a bitmap, saves it through DocTextFormatter into one slot
 * of a shared File array, and always recycles the bitmap afterwards. Variant 1 walks the scan
 * pages of a ScanIdCardActivity, passes each page that has a bitmap to processBitmap, writes the
 * output into the activity's previewBitmaps at the same index and refreshes after each one.
 * Because processBitmap may suspend, the iterator, list and indexes are kept in the generic fields
 * so a resume can store the result and continue the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScanBitmapSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    val variant: Byte
    val items: Any?
    val target: Any?
    var flag = false
    /**
     * Variant 0 keeps the Context here; variant 1 keeps the live page iterator between
     * suspensions.
     */
    var firstRef: Any? = null
    /**
     * Variant 0 keeps the Bitmap here; variant 1 keeps the preview list that receives processed
     * bitmaps.
     */
    var secondRef: Any? = null
    /**
     * Variant 0 holds the File slot to fill; variant 1 holds the next page index to use after a
     * resume.
     */
    var index = 0
    /**
     * Variant 0 holds the page position used in the file name; variant 1 holds the slot the
     * pending result belongs in.
     */
    var position = 0

    constructor(
        flag: Boolean,
        context: Context,
        bitmap: Bitmap,
        results: Array<File?>,
        index: Int,
        namePrefix: String,
        position: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.flag = flag
        firstRef = context
        secondRef = bitmap
        items = results
        this.index = index
        target = namePrefix
        this.position = position
    }

    /**
     * Leaves flag false and the index fields at zero, so the first invokeSuspend starts the loop
     * from page 0.
     */
    constructor(scanItems: List<*>, activity: ScanIdCardActivity, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        items = scanItems
        target = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = this.target
        val items = this.items
        return when (variant.toInt()) {
            0 -> ScanBitmapSuspendLambda(
                flag,
                firstRef as Context,
                secondRef as Bitmap,
                items as Array<File?>,
                index,
                target as String,
                position,
                completion as Continuation<Any?>,
            )

            else -> ScanBitmapSuspendLambda(items as List<*>, target as ScanIdCardActivity, completion as Continuation<Any?>)
        }
    }

    override fun invoke(input: Any?, continuation: Any?): Any? {
        val unit = Unit
        val scope = input as CoroutineScope
        val completion = continuation as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> {
                (create(scope, completion) as ScanBitmapSuspendLambda).invokeSuspend(Result.success(unit))
                unit
            }

            else -> (create(scope, completion) as ScanBitmapSuspendLambda).invokeSuspend(Result.success(unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val unit = Unit
        val items = this.items
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                val context = firstRef as Context
                val bitmap = secondRef as Bitmap
                ResultUtils.throwOnFailure(result)
                try {
                    if (flag) {
                        DocTextFormatter.preprocess(context, bitmap)
                    }
                    val results = items as Array<File?>
                    // The name adds one to position, so prefix "scan" with position 0 gives
                    // "scan_1"; the result fills the index slot of the shared array, letting
                    // parallel jobs write separate slots.
                    results[index] = DocTextFormatter.saveBitmap(
                        context,
                        bitmap,
                        (target as String) + "_" + (position + 1),
                        92,
                    )
                } finally {
                    // In finally, so the bitmap is released even when preprocessing or saving
                    // throws.
                    bitmap.recycle()
                }
                return unit
            }

            else -> {
                val activity = target as ScanIdCardActivity
                val started = flag
                val iterator: Iterator<*>
                var next: Int
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val current = position
                    next = index
                    val results = secondRef as ArrayList<Any?>
                    iterator = firstRef as Iterator<*>
                    ResultUtils.throwOnFailure(result)
                    // The pending processBitmap result goes into the slot parked in position
                    // before the loop continues from index.
                    results[current] = result
                    activity.refreshPaper()
                } else {
                    ResultUtils.throwOnFailure(result)
                    iterator = (items as List<*>).iterator()
                    next = 0
                }
                // Process each scanned item that has a matching bitmap
                while (iterator.hasNext()) {
                    val following = next + 1
                    val item = iterator.next() as ScanPage
                    // Pages without a bitmap are skipped, but the index still advances, so preview
                    // slots stay aligned with page order.
                    val bitmap = hk0.p0(next, activity.compareBitmaps) as Bitmap?
                    if (bitmap != null) {
                        val results = activity.previewBitmaps
                        val options = item.filter
                        firstRef = iterator
                        secondRef = results
                        // Example: when page 1 suspends, index becomes 2 and position 1, so the
                        // resume writes slot 1 and continues at page 2.
                        index = following
                        position = next
                        flag = true
                        val processed = activity.processBitmap(bitmap, item, options, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (processed === suspended) {
                            return suspended
                        }
                        // set() needs previewBitmaps to already hold at least as many entries as
                        // there are pages; a shorter list throws here.
                        results[next] = processed as Bitmap?
                        activity.refreshPaper()
                    }
                    next = following
                }
                return unit
            }
        }
    }
}
