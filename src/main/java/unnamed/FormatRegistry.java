/*
 * Keeps one fixed list of file formats, built in the static initializer, and derives each lookup
 * structure from it: maps from extension, MIME type and id, an array of supported extensions, and
 * an ordered set of MIME types for supported office-engine formats. The extension and MIME lookups
 * trim and lowercase input with the root locale and return null for null, blank or unknown values.
 * findByFileName takes the text after the last dot and defers to findByExtension. Each derived
 * field reads the list, so the list is assigned first, and a new list entry appears in each view
 * its flags qualify it for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Registry of known document formats, looked up by extension, MIME type or id.
 */
public abstract class FormatRegistry {

    /**
     * Declaration order matters: it decides which format owns a shared extension or MIME type, and
     * it sets the order of supportedExtensions and officeMimeTypes.
     */
    public static final List formats;
    /**
     * Keys are extensions without the dot, stored as listed; since findByExtension lowercases its
     * input, only lowercase keys can ever match.
     */
    public static final HashMap formatsByExtension;
    /**
     * Keys are bare MIME types without parameters, stored as listed; as with extensions, only
     * lowercase keys are reachable through findByMimeType.
     */
    public static final HashMap formatsByMimeType;
    /**
     * Unlike the two maps above, this one is filled with put, so a repeated id would keep the
     * later format; iteration follows list order.
     */
    public static final LinkedHashMap formatsById;
    public static final String[] supportedExtensions;
    /**
     * A set, so a MIME string shared by two office formats appears once, at its first position.
     */
    public static final LinkedHashSet officeMimeTypes;

    /**
     * Expects a bare extension: " PDF " becomes "pdf" and finds the PDF entry, while ".pdf" keeps
     * its dot and finds nothing. The result may be an unsupported format, so callers that need a
     * usable format must check its supported flag.
     */
    public static FileFormat findByExtension(String extension) {
        if (extension != null) {
            // Surrounding whitespace is removed before case folding, so " pdf" and "pdf " both
            // match.
            String trimmed = StringUtils.trim(extension).toString();
            if (trimmed != null) {
                Locale locale = Locale.ROOT;
                String lowered = trimmed.toLowerCase(locale);
                String normalized;
                // Whitespace-only input trims to nothing and is turned into null here, so blank
                // input returns null without a map lookup.
                if (lowered.length() <= 0) {
                    normalized = null;
                } else {
                    normalized = lowered;
                }
                if (normalized != null) {
                    return (FileFormat) formatsByExtension.get(normalized);
                }
            }
        }

        return null;
    }

    /**
     * Looks up the text after the last dot in the name. Returns null for null, for
     * a name without a dot, and for a name ending in a dot: "report.PDF" gives PDF, "notes." gives
     * null.
     */
    public static FileFormat findByFileName(String s) {
        if (s != null) {
            int i = s.lastIndexOf('.');
            // Only the last dot counts: "archive.tar.gz" looks up "gz", and a name such as ".pdf"
            // looks up "pdf".
            if (i >= 0 && i != s.length() - 1) {
                i += 1;
                return findByExtension(s.substring(i));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Matches the id exactly, with no trimming or lowercasing, unlike the extension and MIME
     * lookups; ids are the keys used in the list, such as "pdf" or "ms_works".
     */
    public static FileFormat getById(String formatId) {
        FileFormat format = (FileFormat) formatsById.get(formatId);
        if (format != null) {
            return format;
        }
        // formatId must be non-null: a null id misses the map and then makes String.concat throw
        // NullPointerException.
        Logger2.log("Unknown format id: ".concat(formatId));
        return null;
    }

    /**
     * Example: " Application/PDF; charset=binary" is cut at the semicolon, trimmed and lowercased
     * to "application/pdf", which maps to the PDF entry. Unknown or blank types return null.
     */
    public static FileFormat findByMimeType(final String mimeType) {
        if (mimeType != null) {
            // Drop any parameters such as "; charset=..." before the lookup.
            String stripped = StringUtils.trim(StringUtils.substringBefore(mimeType, ';')).toString();
            if (stripped != null) {
                Locale locale = Locale.ROOT;
                String lowered = stripped.toLowerCase(locale);
                String normalized = lowered;
                // As in findByExtension, a type that is blank once its parameters are stripped,
                // such as "; charset=utf-8", returns null.
                if (lowered.length() <= 0) {
                    normalized = null;
                }

                if (normalized != null) {
                    return (FileFormat) formatsByMimeType.get(normalized);
                }
            }
        }

        return null;
    }

    /**
     * The id doubles as the only extension, the category is OTHER and supported is false, so these
     * entries are found by extension, MIME type and id but are left out of supportedExtensions,
     * getExtensionsByCategory and officeMimeTypes.
     */
    public static FileFormat createUnsupported(final String id, final String label, final String... mimeTypes) {
        return new FileFormat(
                id, label, ListBuilderKt.listOf(id), CollectionUtils.toList(mimeTypes), FormatCategory.OTHER, DocumentType.UNSUPPORTED, false
        );
    }

    /**
     * Filters supported formats of the category in list order, then flattens their extensions, so
     * a format with several extensions contributes them all. Example: SHEET yields xls, xlsx, xlt,
     * xltx, xltm, xlsm, csv. For OTHER only supported entries count, so xps or caj never appear. A
     * new array is built on each call.
     */
    public static String[] getExtensionsByCategory(FormatCategory category) {
        ArrayList matching = new ArrayList<>();
        for (Object element : (Iterable) FormatRegistry.formats) {
            FileFormat format = (FileFormat) element;
            if (format.supported && format.category == category) {
                matching.add(element);
            }
        }

        ArrayList extensions = new ArrayList<>();
        int size = matching.size();
        // Appends each kept format's extensions in their stored order, e.g. html then htm for the
        // HTML entry.
        for (int i = 0; i < size; i++) {
            CollectionExt.addAll((Iterable) ((FileFormat) matching.get(i)).extensions, extensions);
        }

        // toArray with an empty String array returns a String[] sized to the list, which the cast
        // relies on.
        return (String[]) extensions.toArray(new String[0]);
    }

    /**
     * The id is also the single extension; formats with more than one extension, such as html and
     * htm, call the FileFormat constructor directly. With no MIME strings, the entry is reachable
     * only by extension or id.
     */
    public static FileFormat createSupported(
            String id, String label, FormatCategory category, DocumentType engine, String... mimeTypes
    ) {
        List extensions = ListBuilderKt.listOf(id);
        List mimes = CollectionUtils.toList(mimeTypes);
        return new FileFormat(id, label, extensions, mimes, category, engine, true);
    }

    static {
        // Order in this list is the tie-breaker for both lookup maps and the output order of the
        // derived arrays. The final entry has empty extension and MIME lists, so it can be reached
        // only through getById.
        formats = ListUtils.listOf(new FileFormat[]{
                createSupported("pdf", "PDF", FormatCategory.PDF, DocumentType.PDF_VIEWER, "application/pdf"),
                createSupported("docx", "Word", FormatCategory.WORD, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
                createSupported("doc", "Word 97-2003", FormatCategory.WORD, DocumentType.OFFICE_ENGINE, "application/msword"),
                createSupported("dot", "Word 97-2003 template", FormatCategory.WORD, DocumentType.OFFICE_ENGINE),
                createSupported("dotx", "Word template", FormatCategory.WORD, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.wordprocessingml.template"),
                createSupported("dotm", "Word macro template", FormatCategory.WORD, DocumentType.OFFICE_ENGINE, "application/vnd.ms-word.template.macroenabled.12"),
                createSupported("xls", "Excel 97-2003", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "application/vnd.ms-excel"),
                createSupported("xlsx", "Excel", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
                createSupported("xlt", "Excel 97-2003 template", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE),
                createSupported("xltx", "Excel template", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.spreadsheetml.template"),
                createSupported("xltm", "Excel macro template", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "application/vnd.ms-excel.template.macroenabled.12"),
                createSupported("xlsm", "Excel macro workbook", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "application/vnd.ms-excel.sheet.macroenabled.12"),
                createSupported("csv", "CSV", FormatCategory.SHEET, DocumentType.OFFICE_ENGINE, "text/csv", "text/comma-separated-values"),
                createSupported("ppt", "PowerPoint 97-2003", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE, "application/vnd.ms-powerpoint"),
                createSupported("pptx", "PowerPoint", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
                createSupported("pptm", "PowerPoint macro presentation", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE, "application/vnd.ms-powerpoint.presentation.macroenabled.12"),
                createSupported("pot", "PowerPoint 97-2003 template", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE),
                createSupported("potx", "PowerPoint template", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE, "application/vnd.openxmlformats-officedocument.presentationml.template"),
                createSupported("potm", "PowerPoint macro template", FormatCategory.SLIDES, DocumentType.OFFICE_ENGINE),
                createSupported("txt", "Plain text", FormatCategory.TEXT, DocumentType.OFFICE_ENGINE, "text/plain"),
                createSupported("rtf", "Rich Text", FormatCategory.OTHER, DocumentType.OFFICE_ENGINE, "application/rtf", "text/rtf"),
                createSupported("xml", "XML", FormatCategory.OTHER, DocumentType.HTML_VIEWER, "text/xml", "application/xml"),
                new FileFormat(
                        "html", "HTML", ListUtils.listOf(new String[]{"html", "htm"}), ListBuilderKt.listOf("text/html"), FormatCategory.OTHER, DocumentType.HTML_VIEWER, true
                ),
                createSupported("zip", "ZIP archive", FormatCategory.OTHER, DocumentType.ARCHIVE, "application/zip", "application/x-zip-compressed", "application/x-zip"),
                createSupported("rar", "RAR archive", FormatCategory.OTHER, DocumentType.ARCHIVE, "application/vnd.rar", "application/x-rar-compressed", "application/x-rar", "application/rar"),
                new FileFormat(
                        "hwp",
                        "Hangul (HWP)",
                        ListBuilderKt.listOf("hwp"),
                        ListUtils.listOf(new String[]{"application/x-hwp", "application/haansofthwp", "application/vnd.hancom.hwp"}),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "hwpx",
                        "Hangul (HWPX)",
                        ListBuilderKt.listOf("hwpx"),
                        ListUtils.listOf(new String[]{"application/hwp+zip", "application/vnd.hancom.hwpx"}),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "hwt",
                        "Hangul template",
                        ListBuilderKt.listOf("hwt"),
                        ListBuilderKt.listOf("application/x-hwt"),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "epub",
                        "EPUB",
                        ListBuilderKt.listOf("epub"),
                        ListBuilderKt.listOf("application/epub+zip"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "odt",
                        "OpenDocument Text",
                        ListBuilderKt.listOf("odt"),
                        ListBuilderKt.listOf("application/vnd.oasis.opendocument.text"),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "ods",
                        "OpenDocument Sheet",
                        ListBuilderKt.listOf("ods"),
                        ListBuilderKt.listOf("application/vnd.oasis.opendocument.spreadsheet"),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "odp",
                        "OpenDocument Slides",
                        ListBuilderKt.listOf("odp"),
                        ListBuilderKt.listOf("application/vnd.oasis.opendocument.presentation"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "wps",
                        "WPS Writer",
                        ListBuilderKt.listOf("wps"),
                        ListUtils.listOf(new String[]{"application/kswps", "application/vnd.ms-works"}),
                        FormatCategory.OTHER,
                        DocumentType.OFFICE_ENGINE,
                        true
                ),
                new FileFormat(
                        "et", "WPS Spreadsheets", ListBuilderKt.listOf("et"), ListBuilderKt.listOf("application/kset"), FormatCategory.OTHER, DocumentType.OFFICE_ENGINE, true
                ),
                new FileFormat(
                        "dps", "WPS Presentation", ListBuilderKt.listOf("dps"), ListBuilderKt.listOf("application/ksdps"), FormatCategory.OTHER, DocumentType.OFFICE_ENGINE, true
                ),
                new FileFormat(
                        "ofd", "OFD", ListBuilderKt.listOf("ofd"), ListBuilderKt.listOf("application/ofd"), FormatCategory.OTHER, DocumentType.HTML_VIEWER, true
                ),
                new FileFormat(
                        "djvu",
                        "DjVu",
                        ListUtils.listOf(new String[]{"djvu", "djv"}),
                        ListUtils.listOf(new String[]{"image/vnd.djvu", "image/x-djvu", "image/djvu"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "fb2",
                        "FictionBook",
                        ListBuilderKt.listOf("fb2"),
                        ListUtils.listOf(new String[]{"application/x-fictionbook+xml", "application/x-fictionbook"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "mobi",
                        "Kindle MOBI",
                        ListBuilderKt.listOf("mobi"),
                        ListBuilderKt.listOf("application/x-mobipocket-ebook"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "azw3",
                        "Kindle AZW3",
                        ListUtils.listOf(new String[]{"azw3", "azw"}),
                        ListUtils.listOf(new String[]{"application/vnd.amazon.ebook", "application/vnd.amazon.mobi8-ebook", "application/x-mobi8-ebook"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                createUnsupported("xps", "XPS", "application/vnd.ms-xpsdocument"),
                createUnsupported("oxps", "OpenXPS", "application/oxps"),
                new FileFormat(
                        "pages",
                        "Apple Pages",
                        ListBuilderKt.listOf("pages"),
                        ListBuilderKt.listOf("application/vnd.apple.pages"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "numbers",
                        "Apple Numbers",
                        ListBuilderKt.listOf("numbers"),
                        ListBuilderKt.listOf("application/vnd.apple.numbers"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "key",
                        "Apple Keynote",
                        ListBuilderKt.listOf("key"),
                        ListBuilderKt.listOf("application/vnd.apple.keynote"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "md",
                        "Markdown",
                        ListUtils.listOf(new String[]{"md", "markdown"}),
                        ListUtils.listOf(new String[]{"text/markdown", "text/x-markdown"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "json",
                        "JSON",
                        ListBuilderKt.listOf("json"),
                        ListBuilderKt.listOf("application/json"),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "cbz",
                        "Comic ZIP",
                        ListBuilderKt.listOf("cbz"),
                        ListUtils.listOf(new String[]{"application/vnd.comicbook+zip", "application/x-cbz"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "cbr",
                        "Comic RAR",
                        ListBuilderKt.listOf("cbr"),
                        ListUtils.listOf(new String[]{"application/vnd.comicbook-rar", "application/x-cbr"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                new FileFormat(
                        "tiff",
                        "Multi-page TIFF",
                        ListUtils.listOf(new String[]{"tiff", "tif"}),
                        ListUtils.listOf(new String[]{"image/tiff", "image/x-tiff"}),
                        FormatCategory.OTHER,
                        DocumentType.HTML_VIEWER,
                        true
                ),
                createUnsupported("caj", "CAJ"),
                createUnsupported("ceb", "CEB"),
                createUnsupported("jtd", "Ichitaro", "application/x-js-taro"),
                createUnsupported("xdw", "DocuWorks", "application/vnd.fujixerox.docuworks"),
                createUnsupported("cell", "Hancell"),
                createUnsupported("show", "Hanshow"),
                createUnsupported("udf", "UYAP UDF"),
                new FileFormat(
                        "ms_works", "Microsoft Works", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), FormatCategory.OTHER, DocumentType.UNSUPPORTED, false
                )
        });

        // The first format listed for an extension or MIME type wins.
        HashMap byExtension = new HashMap<>();
        for (FileFormat format : (List<FileFormat>) formats) {
            for (String extension : (List<String>) format.extensions) {
                // putIfAbsent leaves the first owner in place; a later format listing the same
                // extension would still be in formats and formatsById but never returned by
                // findByExtension.
                byExtension.putIfAbsent(extension, format);
            }
        }
        // Each map is published to its final field only after it is fully built.
        formatsByExtension = byExtension;

        HashMap byMimeType = new HashMap<>();
        for (FileFormat format : (List<FileFormat>) formats) {
            for (String mime : (List<String>) format.mimeTypes) {
                // Each alias becomes its own key, so all three zip MIME types resolve to the same
                // entry.
                byMimeType.putIfAbsent(mime, format);
            }
        }
        formatsByMimeType = byMimeType;

        Iterable allFormats = (Iterable) formats;
        // sizeOrDefault gives the list size, or 10 if the size can't be read; mapCapacity turns
        // that into a capacity large enough to hold the entries without resizing, and the result
        // is never below 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(allFormats, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byId = new LinkedHashMap<>(capacity);
        for (Object element : allFormats) {
            // Every id in the list is distinct, so no entry is replaced here.
            byId.put(((FileFormat) element).id, element);
        }
        formatsById = byId;

        ArrayList supportedFormats = new ArrayList<>();
        // Computed once at class load with the same filter-then-flatten steps as
        // getExtensionsByCategory, minus the category test.
        for (Object element : (Iterable) formats) {
            if (((FileFormat) element).supported) {
                supportedFormats.add(element);
            }
        }
        ArrayList extensions = new ArrayList<>();
        int size = supportedFormats.size();
        for (int i = 0; i < size; i++) {
            CollectionExt.addAll((Iterable) ((FileFormat) supportedFormats.get(i)).extensions, extensions);
        }
        // Holds extensions only of supported entries, so xps, oxps, caj and the other
        // createUnsupported ids are absent, even though findByExtension still returns them.
        supportedExtensions = (String[]) extensions.toArray(new String[0]);

        ArrayList officeFormats = new ArrayList<>();
        for (Object element : (Iterable) formats) {
            FileFormat format = (FileFormat) element;
            // Both conditions are needed: supported excludes the UNSUPPORTED entries, and the
            // engine test leaves out PDF-viewer, HTML-viewer and archive formats such as pdf, xml,
            // epub and zip.
            if (format.supported && format.documentType == DocumentType.OFFICE_ENGINE) {
                officeFormats.add(element);
            }
        }
        // Formats registered with no MIME types, such as dot, xlt, pot and potm, add nothing to
        // this set.
        LinkedHashSet officeMimes = new LinkedHashSet<>();
        int officeCount = officeFormats.size();
        for (int i = 0; i < officeCount; i++) {
            CollectionExt.addAll((Iterable) ((FileFormat) officeFormats.get(i)).mimeTypes, officeMimes);
        }
        officeMimeTypes = officeMimes;
    }

}
