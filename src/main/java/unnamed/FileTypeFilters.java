package unnamed;

import java.util.List;

public final class FileTypeFilters {
    public static final FileTypeFilters INSTANCE = new FileTypeFilters();
    /**
     * Codes are not in list order, so look an option up by its code rather than its position.
     */
    public static final List FILE_TYPES = CollectionUtils2.listOf(new DocTypeCategory[]{
            new DocTypeCategory((byte) 5, "All"),
            new DocTypeCategory((byte) 3, "PDF"),
            new DocTypeCategory((byte) 0, "Word"),
            new DocTypeCategory((byte) 1, "Excel"),
            new DocTypeCategory((byte) 2, "PPT"),
            new DocTypeCategory((byte) 6, "TXT")
    });

    /** Whether files with this extension (lower case, no dot) are listed: a supported format has it. */
    public final boolean registryListable(String extension) {
        FileFormat format = FormatRegistry.findByExtension(extension);
        return format != null && format.supported;
    }
}
