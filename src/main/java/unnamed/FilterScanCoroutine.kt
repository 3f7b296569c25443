package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import android.graphics.Bitmap
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend body shared by two tasks. Kind 0 collects several flows at once and hands the latest value of
 * each to a transform whenever every flow has emitted. Any other kind renders a preview for each
 * [FilterType] and puts it into the activity's card adapter, stopping once the activity leaves filter mode.
 */
class FilterScanCoroutine1(
    private val owner: Any,
    private val input: Any,
    private val collector: Any,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val flows = owner as Array<Flow<Any?>>
                val transform = input as suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
                val target = collector as FlowCollector<Any?>
                // Number of flows that have not emitted yet
                var absent = flows.size
                // With no flows the transform is never called.
                if (absent == 0) return
                val latest = arrayOfNulls<Any?>(absent)
                // The marker separates a flow that has not emitted yet from one that emitted null.
                latest.fill(uninitializedMarker, 0, absent)
                val channel = Channel<Any?>(absent)
                val remaining = AtomicInteger(absent)
                for (i in 0 until absent) {
                    scope.launch { collectPage(flows, i, remaining, channel) }
                }
                // Round in which each flow last delivered a value
                val lastEpoch = ByteArray(absent)
                var epoch: Byte = 0
                while (true) {
                    // The byte wraps every 256 rounds; it is only ever compared with the current
                    // round.
                    epoch = (epoch + 1).toByte()
                    // A failed receive (the channel closed) ends collection.
                    var update = channel.receiveCatching().getOrNull() as IndexedValue<*>? ?: break
                    // Drain whatever is already queued, but at most one value per flow and round
                    while (true) {
                        val index = update.index
                        val previous = latest[index]
                        latest[index] = update.value
                        if (previous === uninitializedMarker) absent--
                        if (lastEpoch[index] == epoch) break
                        lastEpoch[index] = epoch
                        update = channel.tryReceive().getOrNull() as IndexedValue<*>? ?: break
                    }
                    // Example: with two flows, rounds where only the first has emitted are
                    // skipped; each later round calls the transform once.
                    if (absent == 0) transform(target, latest)
                }
            }
            else -> {
                val activity = owner as ScanIdCardActivity
                val adapter = activity.filtersAdapter
                val source = withContext(Dispatchers.IO) { ScanBitmaps.previewOf(input as Bitmap) }
                for (filter in FilterType.values()) {
                    val filtered = withContext(Dispatchers.IO) { ScanBitmaps.applyFilter(source, filter, collector as ScanPage) }
                    // Checked after each render, so a preview finished after leaving filter mode
                    // is dropped.
                    if (activity.mode != ScanEditMode.FILTERS) break
                    (adapter.items as HashMap<FilterType, Bitmap>)[filter] = filtered
                    // Item positions must follow FilterType declaration order.
                    adapter.notifyItemChanged(filter.ordinal)
                }
            }
        }
    }
}

/** Marks a flow that has not emitted yet (null is a value a flow may emit). */
private val uninitializedMarker = Any()
