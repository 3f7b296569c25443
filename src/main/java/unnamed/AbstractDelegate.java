/*
 * Abstract type that joins DelegateBase's implementation with the DelegateContract interface and
 * adds no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate extends DelegateBase implements DelegateContract {
}
