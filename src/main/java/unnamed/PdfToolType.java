/*
 * The document tools as an enum; any code that uses ordinal() or the order of values() depends on
 * this declaration order.
 */
package unnamed;

public enum PdfToolType {
   WORD_TO_PDF,
   PDF_TO_WORD,
   SPLIT,
   COMPRESS,
   PDF_TO_IMAGE,
   PRINT,
   LOCK,
   UNLOCK,
   ANNOTATE,
   SIGN;
}
