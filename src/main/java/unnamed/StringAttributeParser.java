/*
 * Element handler of type StringParam that accepts the "name", "space" and "xml:space" attributes
 * and text content. Each of these only checks that attributeTarget is non-null, throwing
 * NullPointerException otherwise, and stores nothing. Other attributes are ignored, and getResult
 * returns null, so the handler yields no node.
 */
package unnamed;

import java.util.Objects;

public final class StringAttributeParser extends ElementHandler2 {
   public AttributeNode attributeTarget;

   @Override
   public final void setAttribute(String localName, String value) {
      switch (localName) {
         case "name":
            {
               Objects.requireNonNull(this.attributeTarget);
               return;
            }
         case "space":
         case "xml:space":
            {
               Objects.requireNonNull(this.attributeTarget);
               return;
            }
         // Unrecognised attributes pass without the null check, so they succeed even when
         // attributeTarget is unset.
         default:
            return;
      }
   }

   @Override
   public final ElementType getElementType() {
      return ElementType.StringParam;
   }

   @Override
   public final ContentHolder2 getResult() {
      return null;
   }

   @Override
   public final void setText(String content) {
      Objects.requireNonNull(this.attributeTarget);
   }
}
