package unnamed

class EmitCollector(
    private val flow: ScanJob,
    private val slot: Int
) : Emitter {

    /**
     * The value is sent tagged with this slot, and emit returns only after yieldUntilResumed.
     */
    override suspend fun emit(value: Any) {
        val input = ScanJobInput(slot, value)
        flow.send(input)
        SharedHelpers.yieldUntilResumed()
    }
}
