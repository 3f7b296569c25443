/*
 * Maps a DocModel to the ThumbType its list cells draw. The doc type picks the colour pair and the
 * placeholder glyph, and the badge text comes from the extension in every case.
 */
package unnamed;

import java.util.Locale;

import arr.pdfreader.documentreader.data.model.DocModel;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** Picks the ThumbType of a document from its doc type (3 PDF, 0 Word, 1 Excel, 2 slides, 6 text). */
public final class ThumbTypeResolver {
    /**
     * Only the static resolve is used, so no instance is needed.
     */
    private ThumbTypeResolver() {
    }

    public static ThumbType resolve(DocModel model) {
        // The badge shows the file's own extension, e.g. "DOCX" or "CSV".
        String label = model.getExtension().toUpperCase(Locale.ROOT);
        // Only PDF gets its own large glyph. Word, Excel, slides, text and any other type share
        // the generic doc glyph and differ only in colours.
        switch (model.getDocType()) {
            case 3:
                // iconRes is 0 in every branch, so the thumbnail frame is used for every type.
                return new ThumbType(label, R.color.doksy_tab_ink_pdf, R.color.doksy_head_pdf, 0, R.drawable.doksy_file_icon_pdf_large);
            case 0:
                return new ThumbType(label, R.color.doksy_tab_ink_word, R.color.doksy_head_word, 0, R.drawable.doksy_file_icon_doc_large);
            case 1:
                return new ThumbType(label, R.color.doksy_tab_ink_excel, R.color.doksy_head_excel, 0, R.drawable.doksy_file_icon_doc_large);
            case 2:
                return new ThumbType(label, R.color.doksy_tab_ink_ppt, R.color.doksy_head_ppt, 0, R.drawable.doksy_file_icon_doc_large);
            case 6:
                return new ThumbType(label, R.color.doksy_tab_ink_txt, R.color.doksy_head_txt, 0, R.drawable.doksy_file_icon_doc_large);
            default:
                // A doc type outside the listed codes falls back to the extra colour pair instead
                // of failing.
                return new ThumbType(label, R.color.doksy_tab_ink_extra, R.color.doksy_head_extra, 0, R.drawable.doksy_file_icon_doc_large);
        }
    }
}
