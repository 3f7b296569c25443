package unnamed

import kotlinx.coroutines.ensureActive

/**
 * Suspend block shared by several owners; [kind] selects the work:
 * 0 processes a batch with a [FileScanner], 1 drains the queue of a [SerialActor],
 * anything else dispatches a [StoreMessage] to a [StateStore].
 */
class StoreActorBlock(
    val target: Any?,
    val kind: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0.toByte() -> {
                val scanner = target as FileScanner
                scanner.processBatch(p1 as List<*>)
                scanner.finishScan()
            }
            1.toByte() -> {
                val actor = target as SerialActor
                // Throws IllegalStateException unless at least one message was counted before this
                // block runs, so the loop below never starts on an empty count.
                check(actor.remainingMessages.get() > 0)
                // Keep consuming until every queued message has been handled.
                do {
                    // Throws CancellationException once the actor's scope is cancelled, so
                    // draining stops between messages rather than mid-message.
                    actor.scope.coroutineContext.ensureActive()
                    // receive suspends until a queued message is available.
                    actor.consumeMessage(actor.messageQueue.receive())
                } while (actor.remainingMessages.decrementAndGet() != 0)
            }
            else -> {
                val store = target as StateStore
                val message = p1 as StoreMessage
                if (message is ReadMessage) {
                    val state = store.state.value as StoreState
                    when {
                        // Data is already loaded, so a read needs no work.
                        state is DataState -> Unit
                        // Only retry the read when the failure is the one the reader saw.
                        state is ReadErrorState -> if (state === message.lastState) store.readAndInit()
                        state == UninitializedState -> store.readAndInit()
                        // Reading after the store reached its final state always throws.
                        state is FinalState -> error("Can't read in final state.")
                    }
                } else if (message is UpdateMessage) {
                    store.handleUpdate(message)
                }
            }
        }
    }
}
