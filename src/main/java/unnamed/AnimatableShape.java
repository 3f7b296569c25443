package unnamed;

/** The animated outline of a Lottie shape path (AnimatableShapeValue role) that ShapePathDescriptor holds; nothing reads a member of it. */
public final class AnimatableShape {
}
