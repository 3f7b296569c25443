package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * What the app opens, by extension and MIME type (drawn from {@link FormatRegistry}), the
 * document type code the database stores (3 pdf, 0 word, 1 excel, 2 ppt, 6 text, 4 other; 5 means
 * "all" in list filters), and the flags the file scanners share.
 */
public final class FileTypes {
    public static final byte WORD = 0;
    public static final byte EXCEL = 1;
    public static final byte PPT = 2;
    public static final byte PDF = 3;
    public static final byte OTHER = 4;
    public static final byte TEXT = 6;

    public static final String[] SUPPORTED_EXTENSIONS = FormatRegistry.supportedExtensions;
    public static final String[] supportedExtensions = SUPPORTED_EXTENSIONS;
    public static final String[] extensions = SUPPORTED_EXTENSIONS;
    public static final String[] supportedMimeTypes = supportedMimeTypes();
    public static final String[] supportedTypes = supportedMimeTypes;

    public static final String[] pdfExtensions = extensionsOf(FormatCategory.PDF);
    public static final String[] wordExtensions = extensionsOf(FormatCategory.WORD);
    public static final String[] excelExtensions = extensionsOf(FormatCategory.SHEET);
    public static final String[] slideExtensions = extensionsOf(FormatCategory.SLIDES);
    public static final String[] textExtensions = extensionsOf(FormatCategory.TEXT);

    /** The content observer reacts to file changes only while this is set. */
    public static volatile boolean enabled;
    public static volatile boolean deletionCheckEnabled;
    /** No PDF conversion is running. */
    public static volatile boolean isIdle = true;
    /** An ID-card PDF is being written. */
    public static volatile boolean inProgress;
    /** The document list may refresh (off while a file is being locked or unlocked). */
    public static volatile boolean refreshEnabled = true;

    private FileTypes() {
    }

    private static String[] extensionsOf(FormatCategory category) {
        ArrayList<String> out = new ArrayList<>();
        for (Object item : FormatRegistry.formats) {
            FileFormat format = (FileFormat) item;
            if (format.supported && format.category == category) {
                for (Object ext : format.extensions) {
                    out.add((String) ext);
                }
            }
        }
        return out.toArray(new String[0]);
    }

    private static String[] supportedMimeTypes() {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (Object item : FormatRegistry.formats) {
            FileFormat format = (FileFormat) item;
            if (format.supported) {
                for (Object mime : format.mimeTypes) {
                    out.add((String) mime);
                }
            }
        }
        return out.toArray(new String[0]);
    }

    /** The format a file name or path names by its extension, or null. */
    public static FileFormat detect(String path) {
        return FormatRegistry.findByFileName(path);
    }

    /** The stored document type code of an extension (without the dot). */
    public static byte fromExtension(String extension) {
        FileFormat format = FormatRegistry.findByExtension(extension);
        if (format == null || !format.supported) {
            return OTHER;
        }
        switch (format.category) {
            case PDF:
                return PDF;
            case WORD:
                return WORD;
            case SHEET:
                return EXCEL;
            case SLIDES:
                return PPT;
            case TEXT:
                return TEXT;
            default:
                return OTHER;
        }
    }

    public static byte fileTypeOf(String extension) {
        return fromExtension(extension);
    }

    public static byte docTypeOf(String extension) {
        return fromExtension(extension);
    }

    public static byte detectType(String extension) {
        return fromExtension(extension);
    }

    public static byte typeFor(String extension) {
        return fromExtension(extension);
    }
}
