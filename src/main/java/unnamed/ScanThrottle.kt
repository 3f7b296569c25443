package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The deep scan (DocumentScanner3) pauses its walk and its batch writes while [activeCount] says
 * other work is running. Nothing in the tree counts such work, so the count stays 0 and the scan
 * never waits here.
 */
object ScanThrottle {
    @JvmField val activeCount: StateFlow<Int> = MutableStateFlow(0)

    suspend fun awaitIdle() {
        activeCount.first { it == 0 }
    }
}
