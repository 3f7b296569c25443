package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal class ChildViewsCoroutine(private val root: View) {
    // Yields the root view first, then every view below it.
    suspend fun SequenceScope<View>.run() {
        yield(root)
        // A plain view has no descendants, so only the root is yielded.
        if (root is ViewGroup) {
            yieldAll(root.descendants)
        }
    }
}
