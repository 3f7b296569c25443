package unnamed;

/** One of a Lottie transform's animatable properties that TransitionBinding holds: the rotation, skew and opacity ends (AnimatableFloatValue role); no member of it is read. */
public final class OffsetProperty {
}
