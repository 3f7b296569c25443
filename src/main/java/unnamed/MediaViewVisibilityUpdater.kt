/*
 * Fires onMediaViewFullyVisible callbacks when a visibility snapshot shows the whole view on
 * screen. Both visibility flags must be set and both visible rects must match the bounds in width
 * and height. Then one coroutine per map entry is launched on the callback dispatcher, each
 * running a MediaEventCall through SafeLaunchBlock.
 */
package unnamed

import dramerex.CoroutineBridge
import dramerex.MediaEventCall
import dramerex.SafeLaunchBlock
import dramerex.cb3 as ViewVisibilitySnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaViewVisibilityUpdater(
    scope: CoroutineScope,
    map: Map<String, Any>
) : CoroutineBridge(scope, map), ValueProducer {

    override suspend fun produce(snapshot: ViewVisibilitySnapshot) {
        val width = snapshot.bounds.width()
        val height = snapshot.bounds.height()
        // Fully visible only when both visible rects cover the whole view.
        val globallyVisible = snapshot.isGlobalVisible &&
            snapshot.globalVisibleRect.height() == height && snapshot.globalVisibleRect.width() == width
        // With 100x200 bounds, a local rect of 100x150 fails this check and nothing fires.
        val locallyVisible = snapshot.isLocalVisible &&
            snapshot.localVisibleRect.height() == height && snapshot.localVisibleRect.width() == width

        if (globallyVisible && locallyVisible) {
            for ((key, value) in map) {
                val call = MediaEventCall("onMediaViewFullyVisible", key as String, value, null)
                scope.launch(SdkDispatchers.callbackDispatcher, block = SafeLaunchBlock(call, null))
            }
        }
    }
}
