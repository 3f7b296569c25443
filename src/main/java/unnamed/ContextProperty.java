package unnamed;

/** One of a Lottie transform's animatable properties that TransitionBinding holds: the anchor point (AnimatablePathValue role); no member of it is read. */
public final class ContextProperty {
}
