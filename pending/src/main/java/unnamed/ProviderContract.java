package unnamed;

/**
 * Adds no members of its own, only the ProviderBase contract.
 */
public interface ProviderContract extends ProviderBase {
}
