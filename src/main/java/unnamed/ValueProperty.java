package unnamed;

/** One of a Lottie transform's animatable properties that TransitionBinding holds: the scale and opacity values; no member of it is read. */
public final class ValueProperty {
}
