package unnamed;

import java.util.List;

public final class FileTypeFilters {
    public static final FileTypeFilters INSTANCE = new FileTypeFilters();
    /**
     * Codes are not in list order, so look an option up by its code rather than its position.
     */
    public static final List FILE_TYPES = CollectionUtils2.listOf(new LabeledOption[]{
            new LabeledOption((byte) 5, "All"),
            new LabeledOption((byte) 3, "PDF"),
            new LabeledOption((byte) 0, "Word"),
            new LabeledOption((byte) 1, "Excel"),
            new LabeledOption((byte) 2, "PPT"),
            new LabeledOption((byte) 6, "TXT")
    });
}
