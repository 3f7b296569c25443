package unnamed;

/**
 * Base of the transforms (DelegatingTransform); the optimiser dropped its members.
 */
public abstract class TransformBase {
}
