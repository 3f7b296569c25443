/*
 * Handler for the footnote numbering element. getElementType reports FootNoteNumbering and
 * getResult returns null. setAttribute acts only on the "newNum" and "type" attributes. For
 * "type", the value is upper-cased and compared with CONTINUOUS, ON_SECTION and ON_PAGE. For
 * "newNum", it is passed to ValueParsers.parse.
 */
package unnamed;

public final class FootNoteNumberingProperty extends ElementHandler2 {
   public NumberingSettings numbering;

   @Override
   public final ElementType getElementType() {
      return ElementType.FootNoteNumbering;
   }

   @Override
   public final void setAttribute(String tag, String attr) {
      tag.getClass();
      // Tags other than "newNum" and "type" return here with no effect. A null tag has already
      // thrown at the getClass call above.
      if (!tag.equals("newNum")) {
         if (!tag.equals("type")) {
            return;
         }

         NumberingSettings numbering = this.numbering;
         if (attr != null) {
            String upper = attr.toUpperCase();
            // The matching numbering type is looked up but not stored
            for (int candidate : MethodKindMapper.valuesUpTo(3)) {
               String name;
               switch(candidate) {
               case 1:
                  name = "CONTINUOUS";
                  break;
               case 2:
                  name = "ON_SECTION";
                  break;
               case 3:
                  name = "ON_PAGE";
                  break;
               default:
                  // A candidate outside 1 to 3 reaches throw null, which raises
                  // NullPointerException.
                  throw null;
               }

               if (name.equals(upper)) {
                  break;
               }
            }
         }

         // getClass throws NullPointerException when numbering is unset, so both handled
         // attributes need it assigned first.
         numbering.getClass();
         return;
      }

      NumberingSettings numbering = this.numbering;
      ValueParsers.parse(attr);
      numbering.getClass();
   }

   @Override
   public final ContentHolder2 getResult() {
      return null;
   }
}
