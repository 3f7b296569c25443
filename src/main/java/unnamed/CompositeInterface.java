/*
 * Interface that adds no members of its own beyond what MarkerInterface declares.
 */
package unnamed;

public interface CompositeInterface extends MarkerInterface {
}
