package unnamed

/**
 * Tuning of a native document filter run (DocFiltersNative.apply): gain, bias, gamma and offset,
 * with the values the filters use by default.
 */
class FilterParams(
    @JvmField val gain: Float = 1.0f,
    @JvmField val bias: Float = 0.6f,
    @JvmField val gamma: Float = 1.25f,
    @JvmField val offset: Float = 0.5f,
)
