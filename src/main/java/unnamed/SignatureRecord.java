package unnamed;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData;

import java.io.File;

/**
 * A saved signature template: its id (the PNG's base name), the PNG file and the stroke data it
 * was drawn from (null for a cropped photo signature).
 */
public final class SignatureRecord {
    public final String id;
    public final File file;
    public final SignatureData data;
    /** The id under the name the editor reads. */
    public final String name;

    public SignatureRecord(String id, File file, SignatureData data) {
        this.id = id;
        this.name = id;
        this.file = file;
        this.data = data;
    }
}
