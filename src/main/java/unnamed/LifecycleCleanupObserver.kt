package unnamed

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Ties an ad container to its screen (AdHelper.bindLifecycleView): when the screen is destroyed
 * the ad views are taken out of the container, so the destroyed screen's ad is not kept, and the
 * observer unregisters itself.
 */
class LifecycleCleanupObserver(
    private val view: FrameLayout?,
    private val self: Ref.ObjectRef<LifecycleCleanupObserver>,
    private val owner: LifecycleOwner,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        view?.removeAllViews()
        this.owner.lifecycle.removeObserver(self.element)
    }
}
