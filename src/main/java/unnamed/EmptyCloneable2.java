/*
 * Stateless class whose clone returns a new instance instead of calling Object.clone.
 */
package unnamed;

public final class EmptyCloneable2 {
   @Override
   public final Object clone() {
      return new EmptyCloneable2();
   }
}
