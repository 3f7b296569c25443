package unnamed;

import java.util.ArrayList;

/**
 * An HWP file as PageLabelResolver reads it (the model copy under ListHolder's names): its
 * DocInfo records and its body's sections. Nothing builds one yet; HwpReader reads HwpFileData.
 */
public final class PdfDocument {
    public final DocumentObjects objects = new DocumentObjects();
    public final Structure structure = new Structure();

    /** The body text: its sections. */
    public static final class Structure {
        public final ArrayList<SectionTree> sections = new ArrayList<>();
    }
}
