/*
 * Turns a subscriber count into sharing commands. Any positive count starts sharing at once, and
 * zero stops sharing after a wait.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class ReplayLifecycleCollector(
    private val state: WhileSubscribedSharing
) {

    suspend operator fun invoke(
        collector: FlowCollector<SharingCommand>,
        count: Int
    ) {
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }

        // This wait keeps sharing alive for five seconds after the count falls to zero.
        delay(5000L)

        collector.emit(SharingCommand.STOP)

        delay(Long.MAX_VALUE)

        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
