package unnamed;

/**
 * The crash report's rollout assignment as its AutoValue base (RolloutAssignment is the value
 * class; RolloutAssignmentEncoder reads its fields), so the base declares nothing.
 */
public abstract class RolloutAssignmentBase {
}
