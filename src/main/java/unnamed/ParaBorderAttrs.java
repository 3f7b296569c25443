/*
 * Reads paragraph-border attributes for the ParaBorder element and returns no result object.
 * Offsets are parsed as integers and ignoreMargin and connect as booleans. target is never written
 * here.
 */
package unnamed;

public final class ParaBorderAttrs extends ElementHandler2 {
   public CopyableNode4 target;

   // Values are parsed, but the results are discarded.
   @Override
   public final void setAttribute(String ref, String value) {
      switch (ref) {
         case "offsetTop":
            AbstractFutureState.parseInt(value);
            break;
         case "offsetLeft":
            AbstractFutureState.parseInt(value);
            break;
         case "ignoreMargin":
            AbstractFutureState.parseBoolean(value);
            break;
         case "offsetBottom":
            AbstractFutureState.parseInt(value);
            break;
         // borderFillIDRef and unknown attribute names are skipped without parsing.
         case "borderFillIDRef":
            break;
         case "offsetRight":
            AbstractFutureState.parseInt(value);
            break;
         case "connect":
            AbstractFutureState.parseBoolean(value);
            break;
         default:
            break;
      }

   }

   @Override
   public final ElementType getElementType() {
      return ElementType.ParaBorder;
   }

   @Override
   public final ContentHolder2 getResult() {
      return null;
   }
}
