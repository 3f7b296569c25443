package unnamed

/**
 * Merged lambdas: variants 0 and 1 mark ads as initialized and run [AdHelper.clearIdleLoaders];
 * any other variant returns the negation of its Boolean argument.
 */
class InitAdsLambda(
    private val variant: Byte
) {
    /**
     * Variants 0 and 1 behave identically. In the else branch, param must be a non-null Boolean or
     * the cast throws.
     */
    suspend fun invokeVariant(param: Any?): Any? = when (this.variant) {
        0.toByte() -> {
            AdManager.initialized = true
            AdHelper.clearIdleLoaders()
            Unit
        }

        1.toByte() -> {
            AdManager.initialized = true
            AdHelper.clearIdleLoaders()
            Unit
        }

        else -> !(param as Boolean)
    }
}
