package unnamed;

/**
 * Base of ViewFlags; the optimiser dropped its members.
 */
public abstract class ViewFlagsBase {
}
