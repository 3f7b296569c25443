package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** The copy's channel-to-collector helper (kotlinx's emitAll over a channel), for ChannelFlow. */
object FlowChannels {
    /**
     * Emits every element received from channel to collector until the channel is closed. With
     * consume, the channel is cancelled at the end (with the failure as cause, if any).
     */
    @JvmStatic
    suspend fun emitAllFrom(
        collector: FlowCollector<Any?>,
        channel: ReceiveChannel<Any?>,
        consume: Boolean,
    ) {
        currentCoroutineContext().ensureActive()
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            if (consume) {
                channel.cancel(cause?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed")
                            .apply { initCause(it) }
                })
            }
        }
    }
}
