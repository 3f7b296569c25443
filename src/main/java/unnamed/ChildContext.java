/*
 * A JSON context that also gives access to the parent context it came from.
 */
package unnamed;

public interface ChildContext extends JsonContext2 {
   JsonContext2 getParent();
}
