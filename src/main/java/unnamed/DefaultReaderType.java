package unnamed;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The document kinds the app can be made the default reader for. Each names the MIME type the
 * system resolves, the bundled sample (assets demo/) opened to trigger the chooser, and the label
 * and icon of its row.
 */
public enum DefaultReaderType {
    PDF("application/pdf", "Sample PDF.pdf", R.string.doksy_default_type_pdf, R.drawable.ic_pdf),
    WORD("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "Sample DOCX.docx",
            R.string.doksy_default_type_word, R.drawable.ic_word),
    EXCEL("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "Sample XLSX.xlsx",
            R.string.doksy_default_type_excel, R.drawable.ic_excel),
    PPT("application/vnd.openxmlformats-officedocument.presentationml.presentation", "Sample PPT.pptx",
            R.string.doksy_default_type_ppt, R.drawable.ic_ppt),
    TXT("text/plain", "Sample TXT.txt", R.string.doksy_default_type_txt, R.drawable.ic_txt);

    public final String mimeType;
    public final String sampleFileName;
    /** String resource of the type's name. */
    public final int label;
    public final int iconRes;

    DefaultReaderType(String mimeType, String sampleFileName, int label, int iconRes) {
        this.mimeType = mimeType;
        this.sampleFileName = sampleFileName;
        this.label = label;
        this.iconRes = iconRes;
    }
}
