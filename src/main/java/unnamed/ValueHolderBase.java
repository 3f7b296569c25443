package unnamed;

/**
 * Base of the value holders (ValueHolder4); the optimiser dropped its members.
 */
public abstract class ValueHolderBase {
}
