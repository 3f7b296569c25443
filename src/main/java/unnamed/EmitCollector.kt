package unnamed

class EmitCollector(
    private val flow: kotlinx.coroutines.channels.SendChannel<Any>,
    private val slot: Int
) : kotlinx.coroutines.flow.FlowCollector<Any> {

    /**
     * The value is sent tagged with this slot, and emit returns only after yield().
     */
    override suspend fun emit(value: Any) {
        val input = IndexedValue(slot, value)
        flow.send(input)
        kotlinx.coroutines.yield()
    }
}
