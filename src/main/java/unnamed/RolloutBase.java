package unnamed;

/**
 * The crash report's rollout variant as its AutoValue base (RolloutVariant is the value class);
 * the copy reads the fields of the value class, so the base declares nothing.
 */
public abstract class RolloutBase {
}
