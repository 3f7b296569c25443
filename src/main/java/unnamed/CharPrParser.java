/*
 * Turns one character-properties element and its children into a CharPr model. setAttribute writes
 * scalar attributes straight into charPr. For each known child element, startElement builds a
 * fresh value object, stores it on charPr, pushes a specialised handler onto the shared parser and
 * forwards the same start event, so the pushed handler reads the child's attributes and content.
 * createChild follows the same steps but returns the new object without storing it. charPr must be
 * assigned before any of these calls, and getResult hands back that same instance.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class CharPrParser extends ElementHandler2 {
   /**
    * Target model for this element; setAttribute and startElement dereference it directly, so it
    * has to be set first, and every child object created by startElement is attached to it.
    */
   public CharPr charPr;

   @Override
   public void setAttribute(String name, String value) {
      // Attribute names missing from this switch reach the empty default and are ignored;
      // shadeColor and borderFillIDRef also return without touching charPr.
      switch (name) {
         case "height":
            // Height is stored as a parsed int, while textColor below is kept as the raw attribute
            // string.
            this.charPr.height = ValueParsers.parseInt(value);
            return;
         case "textColor":
            this.charPr.textColor = value;
            return;
         case "shadeColor":
            return;
         case "useFontSpace":
            ValueParsers.parseBoolean(value);
            return;
         case "useKerning":
            ValueParsers.parseBoolean(value);
            return;
         case "symMark":
            // Looks the value up among the symbol mark names; the match itself is not stored
            if (value != null) {
               // Upper-casing makes the lookup case-insensitive, so "tilde" and "Tilde" both
               // compare equal to TILDE.
               String upper = value.toUpperCase();
               int[] marks = EnumOrdinals.values(13);
               int count = marks.length;

               for (int i = 0; i < count; i++) {
                  String markName;
                  // Each ordinal in the array maps to one fixed name, and the names are compared
                  // in array order until the first match ends the loop; for "tilde", NONE,
                  // DOT_ABOVE and RING_ABOVE are tried first, then TILDE matches.
                  switch (marks[i]) {
                     case 1:
                        markName = "NONE";
                        break;
                     case 2:
                        markName = "DOT_ABOVE";
                        break;
                     case 3:
                        markName = "RING_ABOVE";
                        break;
                     case 4:
                        markName = "TILDE";
                        break;
                     case 5:
                        markName = "CARON";
                        break;
                     case 6:
                        markName = "SIDE";
                        break;
                     case 7:
                        markName = "COLON";
                        break;
                     case 8:
                        markName = "GRAVE_ACCENT";
                        break;
                     case 9:
                        markName = "ACUTE_ACCENT";
                        break;
                     case 10:
                        markName = "CIRCUMFLEX";
                        break;
                     case 11:
                        markName = "MACRON";
                        break;
                     case 12:
                        markName = "HOOK_ABOVE";
                        break;
                     case 13:
                        markName = "DOT_BELOW";
                        break;
                     default:
                        throw null;
                  }

                  if (markName.equals(upper)) {
                     break;
                  }
               }
            }
            return;
         case "borderFillIDRef":
            return;
         case "id":
            this.charPr.id = value;
            return;
         default:
      }
   }

   @Override
   public ContentHolder2 getResult() {
      // Returns the live charPr, so values that nested handlers write into its child objects are
      // visible through it.
      return this.charPr;
   }

   @Override
   public ElementType getElementType() {
      return ElementType.CharPr;
   }

   @Override
   public CopyableBase2 createChild(String localName, Attributes attrs) {
      switch (localName) {
         case "hh:fontRef":
            LanguageSet fontRef = new LanguageSet(63);
            ((StringValuesReader)this.parser.pushHandler(ElementType.StringValuesByLanguageReader)).values = fontRef;
            // The target is assigned before the start event is forwarded, so the pushed handler
            // already has somewhere to write when it reads the element's attributes.
            this.parser.startElement(null, null, localName, attrs);
            return fontRef;
         case "hh:ratio":
            LanguageSet ratio = new LanguageSet(64);
            this.startShortValue(ratio, localName, attrs);
            return ratio;
         case "hh:spacing":
            LanguageSet spacing = new LanguageSet(65);
            this.startShortValue(spacing, localName, attrs);
            return spacing;
         case "hh:relSz":
            LanguageSet relSz = new LanguageSet(66);
            this.startShortValue(relSz, localName, attrs);
            return relSz;
         case "hh:offset":
            LanguageSet offset = new LanguageSet(67);
            this.startShortValue(offset, localName, attrs);
            return offset;
         case "hh:italic":
            ByteFlagValue italic = new ByteFlagValue(69, (byte)2);
            // startFlag receives only the name and attributes; the new ByteFlagValue is reachable
            // only through the object returned here.
            this.parser.startFlag(localName, attrs);
            return italic;
         case "hh:bold":
            ByteFlagValue bold = new ByteFlagValue(68, (byte)2);
            this.parser.startFlag(localName, attrs);
            return bold;
         case "hh:underline":
            UnderlineProps underline = new UnderlineProps();
            ((BorderPropertyHandler)this.parser.pushHandler(ElementType.Underline)).style = underline;
            this.parser.startElement(null, null, localName, attrs);
            return underline;
         case "hh:strikeout":
            StrikeoutProps strikeout = new StrikeoutProps();
            ((StrikeoutHolder)this.parser.pushHandler(ElementType.Strikeout)).strikeout = strikeout;
            this.parser.startElement(null, null, localName, attrs);
            return strikeout;
         case "hh:outline":
            OutlineProps outline = new OutlineProps();
            ((StyleBorderProperty)this.parser.pushHandler(ElementType.Outline)).listener = outline;
            this.parser.startElement(null, null, localName, attrs);
            return outline;
         case "hh:shadow":
            CopyableResult shadow = new CopyableResult();
            ((ShadowHolder)this.parser.pushHandler(ElementType.CharShadow)).shadow = shadow;
            this.parser.startElement(null, null, localName, attrs);
            return shadow;
         case "hh:emboss":
            ByteFlagValue emboss = new ByteFlagValue(74, (byte)2);
            this.parser.startFlag(localName, attrs);
            return emboss;
         case "hh:engrave":
            ByteFlagValue engrave = new ByteFlagValue(75, (byte)2);
            this.parser.startFlag(localName, attrs);
            return engrave;
         case "hh:supscript":
            ByteFlagValue supscript = new ByteFlagValue(76, (byte)2);
            this.parser.startFlag(localName, attrs);
            return supscript;
         case "hh:subscript":
            ByteFlagValue subscript = new ByteFlagValue(77, (byte)2);
            this.parser.startFlag(localName, attrs);
            return subscript;
         default:
            return null;
      }
   }

   @Override
   public void startElement(String localName, Attributes attrs) {
      CharPr model = this.charPr;
      switch (localName) {
         case "hh:fontRef":
            model.fontRef = new LanguageSet(63);
            ((StringValuesReader)this.parser.pushHandler(ElementType.StringValuesByLanguageReader)).values = this.charPr.fontRef;
            this.parser.startElement(null, null, localName, attrs);
            return;
         case "hh:ratio":
            model.ratio = new LanguageSet(64);
            // ratio, spacing, relSz and offset differ only in the LanguageSet constructor
            // argument; startShortValue does the handler push and event forwarding for all four.
            this.startShortValue(this.charPr.ratio, localName, attrs);
            return;
         case "hh:spacing":
            model.spacing = new LanguageSet(65);
            this.startShortValue(this.charPr.spacing, localName, attrs);
            return;
         case "hh:relSz":
            model.relSz = new LanguageSet(66);
            this.startShortValue(this.charPr.relSz, localName, attrs);
            return;
         case "hh:offset":
            model.offset = new LanguageSet(67);
            this.startShortValue(this.charPr.offset, localName, attrs);
            return;
         case "hh:italic":
            // Flag children store a ByteFlagValue built with a per-flag number and the byte 2,
            // then let the parser's startFlag process the element itself.
            model.italic = new ByteFlagValue(69, (byte)2);
            this.parser.startFlag(localName, attrs);
            return;
         case "hh:bold":
            model.bold = new ByteFlagValue(68, (byte)2);
            this.parser.startFlag(localName, attrs);
            return;
         case "hh:underline":
            // The field is filled before the handler is pushed, so the handler is given the stored
            // instance and not a separate copy.
            model.underline = new UnderlineProps();
            ((BorderPropertyHandler)this.parser.pushHandler(ElementType.Underline)).style = this.charPr.underline;
            this.parser.startElement(null, null, localName, attrs);
            return;
         case "hh:strikeout":
            model.strikeout = new StrikeoutProps();
            ((StrikeoutHolder)this.parser.pushHandler(ElementType.Strikeout)).strikeout = this.charPr.strikeout;
            this.parser.startElement(null, null, localName, attrs);
            return;
         case "hh:outline":
            model.outline = new OutlineProps();
            ((StyleBorderProperty)this.parser.pushHandler(ElementType.Outline)).listener = this.charPr.outline;
            this.parser.startElement(null, null, localName, attrs);
            return;
         case "hh:shadow":
            model.shadow = new CopyableResult();
            ((ShadowHolder)this.parser.pushHandler(ElementType.CharShadow)).shadow = this.charPr.shadow;
            this.parser.startElement(null, null, localName, attrs);
            return;
         case "hh:emboss":
            model.emboss = new ByteFlagValue(74, (byte)2);
            this.parser.startFlag(localName, attrs);
            return;
         case "hh:engrave":
            model.engrave = new ByteFlagValue(75, (byte)2);
            this.parser.startFlag(localName, attrs);
            return;
         case "hh:supscript":
            model.supscript = new ByteFlagValue(76, (byte)2);
            this.parser.startFlag(localName, attrs);
            return;
         case "hh:subscript":
            model.subscript = new ByteFlagValue(77, (byte)2);
            this.parser.startFlag(localName, attrs);
      }
   }

   /**
    * Shared by both dispatch methods: it hands the given set to a freshly pushed short-value
    * reader, then forwards the start event so that reader sees the element's attributes.
    */
   public final void startShortValue(LanguageSet values, String localName, Attributes attrs) {
      ((LanguageTagReader)this.parser.pushHandler(ElementType.ShortValuesByLanguageReader)).languages = values;
      this.parser.startElement(null, null, localName, attrs);
   }
}
