package unnamed;

/** One of a Lottie transform's animatable properties that TransitionBinding holds: the position (AnimatableValue role); no member of it is read. */
public final class OptionsProperty {
}
