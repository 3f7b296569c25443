/*
 * Parses the page-properties element into pageSetup. The height and width attributes go to its
 * upper and lower sizes, the landscape attribute goes to its index, and each hp:margin child gets
 * a MarginElementHandler pushed on the parser, filling a fresh NumericSettings.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class PageMarginHandler extends ElementHandler2 {
   public CopyableSettings2 pageSetup;

   @Override
   public final ElementType getElementType() {
      return ElementType.PagePr;
   }

   @Override
   public final ContentHolder2 getResult() {
      return this.pageSetup;
   }

   @Override
   public final void startElement(String name, Attributes attrs) {
      // Acts as a null check: a null name throws here.
      name.getClass();
      if (name.equals("hp:margin")) {
         CopyableSettings2 pageSetup = this.pageSetup;
         pageSetup.getClass();
         // The margin object is attached to pageSetup before the child handler is pushed, so the
         // handler fills the same instance that pageSetup keeps.
         pageSetup.child = new NumericSettings();
         NumericSettings margin = this.pageSetup.child;
         ((MarginElementHandler)this.parser.pushHandler(ElementType.PageMargin)).marginSetup = margin;
         // The same start tag is dispatched again so the newly pushed margin handler reads the
         // margin element's own attributes. Only the qualified name and attributes are passed.
         this.parser.startElement(null, null, name, attrs);
      }

   }

   @Override
   public final CopyableBase2 createChild(String name, Attributes attrs) {
      name.getClass();
      // Same push-and-redispatch as startElement, but the new margin is returned to the caller
      // instead of being stored in pageSetup. Other names yield null.
      if (name.equals("hp:margin")) {
         NumericSettings margin = new NumericSettings();
         MarginElementHandler marginHandler = (MarginElementHandler)this.parser.pushHandler(ElementType.PageMargin);
         marginHandler.marginSetup = margin;
         this.parser.startElement(null, null, name, attrs);
         return margin;
      } else {
         return null;
      }
   }

   @Override
   public final void setAttribute(String name, String value) {
      name.getClass();
      // Shared default: landscape stores 0 when the value is null or matches no name.
      int index = 0;
      // Attribute names other than the four cases are ignored.
      switch(name) {
      case "height":
         // Height is parsed into the upper size. Width, at the end, goes to the lower size.
         this.pageSetup.upper = AbstractFutureState.parseSize(value);
         break;
      case "gutterType": {
         CopyableSettings2 pageSetup = this.pageSetup;
         if (value != null) {
            String upperValue = value.toUpperCase();
            int[] types = MethodKindMapper.ordinals(3);
            int length = types.length;
            for (; index < length; index++) {
               int type = types[index];
               String typeName;
               switch(type) {
               case 1:
                  typeName = "LEFT_ONLY";
                  break;
               case 2:
                  typeName = "LEFT_RIGHT";
                  break;
               case 3:
                  typeName = "TOP_BOTTOM";
                  break;
               default:
                  throw null;
               }

               if (typeName.equals(upperValue)) {
                  break;
               }
            }
         }

         pageSetup.getClass();
         break;
      }
      case "landscape": {
         CopyableSettings2 pageSetup = this.pageSetup;
         if (value != null) {
            String upperValue = value.toUpperCase();
            // Matching ignores case because the value is upper-cased first. For "narrowly", index
            // becomes 2 once the ordinal-2 entry matches.
            for (int orientation : MethodKindMapper.ordinals(2)) {
               String orientationName;
               switch(orientation) {
               case 1:
                  orientationName = "WIDELY";
                  break;
               case 2:
                  orientationName = "NARROWLY";
                  break;
               default:
                  throw null;
               }

               if (orientationName.equals(upperValue)) {
                  index = orientation;
                  break;
               }
            }
         }

         pageSetup.index = index;
         break;
      }
      case "width":
         this.pageSetup.lower = AbstractFutureState.parseSize(value);
      }

   }
}
