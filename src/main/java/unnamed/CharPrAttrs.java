/*
 * Handles the character-property reference attribute for the ComposeCharPr element and produces no
 * result object.
 */
package unnamed;

public final class CharPrAttrs extends ElementHandler2 {
   public CopyableMarker props;

   @Override
   public final void setAttribute(String ref, String value) {
      if (ref.equals("prIDRef")) {
         // The getClass() call throws NullPointerException when props is null; the attribute value
         // is not used.
         this.props.getClass();
      }

   }

   @Override
   public final ElementType getElementType() {
      return ElementType.ComposeCharPr;
   }

   @Override
   public final ContentHolder2 getResult() {
      return null;
   }
}
