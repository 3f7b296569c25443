/*
 * Interface that extends BaseProviderInterface and declares nothing further.
 */
package unnamed;

public interface ProviderInterface extends BaseProviderInterface {
}
