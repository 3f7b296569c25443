/*
 * Stateless class whose clone returns a new, separate instance.
 */
package unnamed;

public final class EmptyCloneable {
   @Override
   public final Object clone() {
      return new EmptyCloneable();
   }
}
