/*
 * Static helpers for spreadsheet records and string building. Three of them map a name, ignoring
 * case, to its 1-based position in a fixed list, and return 0 for null or no match. Two shift
 * codes 1 to 3 down to 0 to 2. Two copy four option shorts onto an ExtendedFormatRecord.
 * jsonTokenName names JSON token codes, and the rest join values into a String.
 */
package unnamed;

import org.apache.poi.hssf.record.ExtendedFormatRecord;

public abstract class RecordParsingUtil {
   /**
    * Maps 1, 2 and 3 to 0, 1 and 2. Any other input reaches throw null, which raises
    * NullPointerException.
    */
   public static byte toZeroBasedIndex(int type) {
      byte result;
      switch(type) {
      case 1:
         result = 0;
         break;
      case 2:
         result = 1;
         break;
      case 3:
         result = 2;
         break;
      default:
         throw null;
      }

      return result;
   }

   /**
    * The value is upper-cased before comparing, so "center" matches CENTER and yields 4. Null
    * returns 0 without a scan, and so does a string matching none of the six names.
    */
   public static int parseJustifyType(String jT) {
      int type = 0;
      if (jT == null) {
         return type;
      } else {
         String upper = jT.toUpperCase();

         // The switch turns each candidate into its name. The first equal name ends the loop and
         // keeps that candidate. A candidate outside 1 to 6 reaches throw null.
         for (int candidate : MethodKindMapper.valuesUpTo(6)) {
            String name;
            switch(candidate) {
            case 1:
               name = "JUSTIFY";
               break;
            case 2:
               name = "LEFT";
               break;
            case 3:
               name = "RIGHT";
               break;
            case 4:
               name = "CENTER";
               break;
            case 5:
               name = "DISTRIBUTE";
               break;
            case 6:
               name = "DISTRIBUTE_SPACE";
               break;
            default:
               throw null;
            }

            if (name.equals(upper)) {
               type = candidate;
               break;
            }
         }

         return type;
      }
   }

   /**
    * Returns 1 for REP, 2 for TTF and 3 for HFT after upper-casing, so "ttf" gives 2. Null or an
    * unknown name gives 0.
    */
   public static int parseFontType(String fontT) {
      int type = 0;
      if (fontT == null) {
         return type;
      } else {
         String upper = fontT.toUpperCase();

         for (int candidate : MethodKindMapper.valuesUpTo(3)) {
            String name;
            switch(candidate) {
            case 1:
               name = "REP";
               break;
            case 2:
               name = "TTF";
               break;
            case 3:
               name = "HFT";
               break;
            default:
               throw null;
            }

            if (name.equals(upper)) {
               type = candidate;
               break;
            }
         }

         return type;
      }
   }

   /**
    * Copies the four option shorts onto the record through its setters, unchanged and in this
    * order.
    */
   public static void setBorderPaletteOptions(ExtendedFormatRecord record, short indentionOptions, short borderOptions, short paletteOptions, short adtlPaletteOptions) {
      record.setIndentionOptions(indentionOptions);
      record.setBorderOptions(borderOptions);
      record.setPaletteOptions(paletteOptions);
      record.setAdtlPaletteOptions(adtlPaletteOptions);
   }

   /**
    * Same mapping as toZeroBasedIndex: 1 gives 0 and 3 gives 2. Any other value raises
    * NullPointerException.
    */
   public static byte toZeroBasedCode(int type) {
      byte result;
      switch(type) {
      case 1:
         result = 0;
         break;
      case 2:
         result = 1;
         break;
      case 3:
         result = 2;
         break;
      default:
         throw null;
      }

      return result;
   }

   /**
    * StringBuffer.append(Object) goes through String.valueOf, so a null identifier appears as the
    * text "null".
    */
   public static String concatToString(ObjectIdentifier identifier, String suffix) {
      return (new StringBuffer()).append(identifier).append(suffix).toString();
   }

   /**
    * Token codes 1 to 10 map to their names, so 5 gives NAME. Any other code returns the
    * four-letter text "null", not a null reference.
    */
   public static String jsonTokenName(int tokenType) {
      String name;
      switch(tokenType) {
      case 1:
         name = "BEGIN_ARRAY";
         break;
      case 2:
         name = "END_ARRAY";
         break;
      case 3:
         name = "BEGIN_OBJECT";
         break;
      case 4:
         name = "END_OBJECT";
         break;
      case 5:
         name = "NAME";
         break;
      case 6:
         name = "STRING";
         break;
      case 7:
         name = "NUMBER";
         break;
      case 8:
         name = "BOOLEAN";
         break;
      case 9:
         name = "NULL";
         break;
      case 10:
         name = "END_DOCUMENT";
         break;
      default:
         name = "null";
      }

      return name;
   }

   /**
    * Sets font index, format index, cell options and alignment options on the record in one call.
    */
   public static void setFontFormatOptions(ExtendedFormatRecord record, short fontIndex, short formatIndex, short cellOptions, short alignmentOptions) {
      record.setFontIndex(fontIndex);
      record.setFormatIndex(formatIndex);
      record.setCellOptions(cellOptions);
      record.setAlignmentOptions(alignmentOptions);
   }

   /**
    * The caller's buffer keeps both appended strings. The return value is the buffer's whole
    * contents, not just a and b.
    */
   public static String appendBoth(StringBuffer sb, String a, String b) {
      sb.append(a);
      sb.append(b);
      return sb.toString();
   }

   /**
    * Compares, after upper-casing, with LEFT, RIGHT and CENTER, so "right" gives 2. Null or no
    * match gives 0.
    */
   public static int parseHorizontalAlign(String hAl) {
      int type = 0;
      if (hAl == null) {
         return type;
      } else {
         String upper = hAl.toUpperCase();

         for (int candidate : MethodKindMapper.valuesUpTo(3)) {
            String name;
            switch(candidate) {
            case 1:
               name = "LEFT";
               break;
            case 2:
               name = "RIGHT";
               break;
            case 3:
               name = "CENTER";
               break;
            default:
               throw null;
            }

            if (name.equals(upper)) {
               type = candidate;
               break;
            }
         }

         return type;
      }
   }

   /**
    * textLine is added through StringBuilder.append(Object), so its toString text, or "null", sits
    * between the two strings.
    */
   public static String concatTriple(String text, PanelController textLine, String text2) {
      StringBuilder builder = new StringBuilder(text);
      builder.append(textLine);
      builder.append(text2);
      return builder.toString();
   }

   /**
    * The builder is changed in place. The result is its full text after prefix and c are added.
    */
   public static String appendChar(StringBuilder sb, String prefix, char c) {
      sb.append(prefix);
      sb.append(c);
      return sb.toString();
   }
}
