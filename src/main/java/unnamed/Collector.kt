package unnamed

/** Receives the values a walk emits (NodeWalker emits each child job, as a sequence builder yields). */
interface Collector {
    suspend fun emit(value: Any?)
}
