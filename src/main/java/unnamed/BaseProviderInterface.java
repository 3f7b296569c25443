package unnamed;

/**
 * Base type of ProviderInterface; the optimiser dropped its members.
 */
public interface BaseProviderInterface {
}
