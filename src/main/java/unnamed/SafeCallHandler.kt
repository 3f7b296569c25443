package unnamed

/** Runs blocks on behalf of [dramerex.r43], reporting any exception under its label and returning null instead. */
interface SafeCallHandler {
    /**
     * Only Exception is caught, so Errors still propagate; a null result may also mean the block
     * failed.
     */
    fun runSafely(histLabel: String, block: () -> Any?): Any? {
        return try { block() } catch (e: Exception) { (this as dramerex.r43).a(histLabel, e); null }
    }

    suspend fun invokeSuspendSafely(histLabel: String, block: dramerex.ay1): Any? {
        return try { block.invoke() } catch (e: kotlin.coroutines.cancellation.CancellationException) { throw e } catch (e: Exception) { (this as dramerex.r43).a(histLabel, e); null }
    }
}
