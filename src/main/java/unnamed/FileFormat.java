package unnamed;

import java.util.List;

/**
 * A document format the app knows: its id (also its main extension), display label, file
 * extensions and MIME types, the category it is listed under, the engine that opens it, and
 * whether the app supports opening it.
 */
public final class FileFormat {
    public final String id;
    public final String label;
    /** The label, as dialogs show it, and the id as analytics name it. */
    public final String displayName;
    public final String name;
    public final List extensions;
    public final List mimeTypes;
    public final FormatCategory category;
    public final DocumentType documentType;
    public final boolean supported;
    /** The same flag as supported, under the name some callers read. */
    public final boolean enabled;
    /** The main extension (the id), also read as the detected type. */
    public final String extension;
    public final String type;

    public FileFormat(String id, String label, List extensions, List mimeTypes, FormatCategory category,
                      DocumentType documentType, boolean supported) {
        this.id = id;
        this.label = label;
        this.displayName = label;
        this.name = id;
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
        this.category = category;
        this.documentType = documentType;
        this.supported = supported;
        this.enabled = supported;
        this.extension = id;
        this.type = id;
    }

    @Override
    public String toString() {
        return "FileFormat(" + id + ")";
    }
}
