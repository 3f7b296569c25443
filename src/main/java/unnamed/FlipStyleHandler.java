/*
 * Element handler for Flip elements. setAttribute reacts only to the names "vertical" and
 * "horizontal", and getResult always returns null.
 */
package unnamed;

public final class FlipStyleHandler extends ElementHandler2 {
   public CloneableNode3 target;

   @Override
   public final ContentHolder2 getResult() {
      return null;
   }

   @Override
   public final ElementType getElementType() {
      return ElementType.Flip;
   }

   @Override
   public final void setAttribute(final String name, final String value) {
      name.getClass();
      CloneableNode3 node;
      // For either recognized name, both the value and target must be non-null or the checks
      // throw. Any other name returns without checking anything.
      if (!name.equals("vertical")) {
         if (!name.equals("horizontal")) {
            return;
         }

         node = this.target;
         StringChecks.requireNotNull(value);
         node.getClass();
         return;
      }

      node = this.target;
      StringChecks.requireNotNull(value);
      node.getClass();
   }
}
