/*
 * Works out a file's document format by checking its first bytes, then looking inside ZIP and OLE2
 * containers when the bytes point to one. detectFileType reads up to 1024 bytes, and detectFormat
 * maps signatures to a DetectedType. A switch then turns that into a FormatRegistry format,
 * calling detectZipFormat or detectOleFormat to list container entries for classifyZipEntries or
 * classifyOleEntries. XML and plain text are split further by root element, extension or leading
 * markup. Any exception or OutOfMemoryError during detection makes detectFileType return null.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.NoWhenBranchMatchedException;

public abstract class FileTypeDetector
{

    public static final byte[] ZIP_MAGIC      = bytesOf(0x50, 0x4B, 0x03, 0x04);

    public static final byte[] OLE_MAGIC      = bytesOf(0xD0, 0xCF, 0x11, 0xE0, 0xA1, 0xB1, 0x1A, 0xE1);

    public static final byte[] RAR4_MAGIC     = bytesOf(0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00);

    public static final byte[] RAR5_MAGIC     = bytesOf(0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x01, 0x00);

    public static final byte[] TIFF_LE_MAGIC  = bytesOf(0x49, 0x49, 0x2A, 0x00);

    public static final byte[] TIFF_BE_MAGIC  = bytesOf(0x4D, 0x4D, 0x00, 0x2A);

    public static final byte[] UTF8_BOM       = bytesOf(0xEF, 0xBB, 0xBF);

    /**
     * Lower-case entries; classifyZipEntries lower-cases each file's extension before looking it
     * up, so PAGE.JPG counts as an image.
     */
    public static final Set IMAGE_EXTENSIONS  = ArraysKt.toSet(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp"});

    /**
     * When iWork markers are found, an extension in this set is used directly as the format id;
     * any other extension gives pages.
     */
    public static final Set IWORK_EXTENSIONS  = ArraysKt.toSet(new String[]{"pages", "numbers", "key"});

    // Office extensions mapped to the format reported for encrypted packages
    public static final Map OFFICE_EXTENSION_MAP;

    /**
     * detectTextFormat returns the extension's registered format only when that format's own
     * extension is in this set; otherwise it sniffs the content.
     */
    public static final Set TEXT_EXTENSIONS;

    static
    {
        // Fifteen pairs from lower-case extension to format id, read in classifyOleEntries when an
        // EncryptedPackage stream is present; e.g. xlsm gives xlsx, and an unlisted extension
        // falls back to docx there.
        final Pair2[] pairs = new Pair2[15];
        pairs[0] = new Pair2("docx", "docx");
        pairs[1] = new Pair2("docm", "docx");
        pairs[2] = new Pair2("dotx", "docx");
        pairs[3] = new Pair2("dotm", "docx");
        pairs[4] = new Pair2("doc", "docx");
        pairs[5] = new Pair2("xlsx", "xlsx");
        pairs[6] = new Pair2("xlsm", "xlsx");
        pairs[7] = new Pair2("xltx", "xlsx");
        pairs[8] = new Pair2("xltm", "xlsx");
        pairs[9] = new Pair2("xls", "xlsx");
        pairs[10] = new Pair2("pptx", "pptx");
        pairs[11] = new Pair2("pptm", "pptx");
        pairs[12] = new Pair2("potx", "pptx");
        pairs[13] = new Pair2("potm", "pptx");
        pairs[14] = new Pair2("ppt", "pptx");
        OFFICE_EXTENSION_MAP = MapUtils.mapOf(pairs);
        TEXT_EXTENSIONS = ArraysKt.toSet(new String[]{"txt", "csv", "md", "json", "xml", "html", "rtf", "fb2"});
    }


    public static byte[] asciiBytes(final String s)
    {
        final byte[] bytes = s.getBytes(StandardCharsets.US_ASCII);
        return bytes;
    }

    /**
     * Narrows each int to its low 8 bits, so values from 0x80 to 0xFF become negative bytes (0xD0
     * becomes -48). This lets the signature tables be written as unsigned hex and still compare
     * equal to raw file bytes.
     */
    public static byte[] bytesOf(final int... ints)
    {
        final int size = ints.length;
        final byte[] result = new byte[size];
        for (int i = 0; i < size; i++)
        {
            result[i] = (byte) ints[i];
        }
        return result;
    }

    /**
     * Tests signatures in a fixed order and returns the first match, so order decides when markers
     * coexist. A header that starts with the ZIP bytes and contains %PDF- later is ZIP. Empty
     * input is UNKNOWN. Anything not matched falls through to TEXT unless a NUL byte is present.
     */
    public static DetectedType detectFormat(final byte[] header)
    {
        if (header.length == 0)
        {
            return DetectedType.UNKNOWN;
        }
        if (startsWithAt(header, ZIP_MAGIC, 0))
        {
            return DetectedType.ZIP;
        }
        if (startsWithAt(header, OLE_MAGIC, 0))
        {
            return DetectedType.OLE;
        }
        // The two RAR signatures share their first six bytes and differ in the seventh, so at most
        // one of them can match.
        if (startsWithAt(header, RAR5_MAGIC, 0))
        {
            return DetectedType.RAR5;
        }
        if (startsWithAt(header, RAR4_MAGIC, 0))
        {
            return DetectedType.RAR4;
        }
        if (startsWithAt(header, TIFF_LE_MAGIC, 0) || startsWithAt(header, TIFF_BE_MAGIC, 0))
        {
            return DetectedType.TIFF;
        }
        if (startsWithAt(header, asciiBytes("AT&TFORM"), 0))
        {
            return DetectedType.DJVU;
        }
        // The MOBI marker is compared at byte 60, so a header shorter than 68 bytes can never
        // match it.
        if (startsWithAt(header, asciiBytes("BOOKMOBI"), 60))
        {
            return DetectedType.MOBI;
        }
        // Position after an optional UTF-8 BOM and ASCII whitespace. RTF and XML are tested there,
        // so a BOM followed by spaces and then <?xml still counts as XML.
        final int skipWhitespaceOffset = skipWhitespaceOffset(header);
        if (startsWithAt(header, asciiBytes("{\\rtf"), skipWhitespaceOffset))
        {
            return DetectedType.RTF;
        }
        // The PDF marker may follow leading junk, so the whole header is searched
        final byte[] bytes = asciiBytes("%PDF-");
        int index = -1;
        // A header shorter than the five-byte marker skips the search and leaves index at -1;
        // otherwise every start position from 0 to header.length - 5 is tried.
        if (bytes.length != 0 && bytes.length <= header.length)
        {
            final int last = header.length - bytes.length;
            for (int position = 0; position <= last; position++)
            {
                if (startsWithAt(header, bytes, position))
                {
                    index = position;
                    break;
                }
            }
        }
        if (index >= 0)
        {
            return DetectedType.PDF;
        }
        if (startsWithAt(header, asciiBytes("<?xml"), skipWhitespaceOffset))
        {
            return DetectedType.XML;
        }
        // UTF-16 byte order marks
        if (header.length >= 2)
        {
            // Masking turns the signed byte into 0..255, so it can be compared with 255 and 254.
            final int first = header[0] & 0xFF;
            final int second = header[1] & 0xFF;
            // This must run before the NUL scan, because UTF-16 text of ASCII characters contains
            // zero bytes and would otherwise be UNKNOWN.
            if ((first == 255 && second == 254) || (first == 254 && second == 255))
            {
                return DetectedType.TEXT;
            }
        }
        // NUL bytes mean binary content
        for (int i = 0; i < header.length; ++i)
        {
            if (header[i] == 0)
            {
                return DetectedType.UNKNOWN;
            }
        }
        // Any header without a zero byte is reported as TEXT, even if it holds control or
        // non-ASCII bytes.
        return DetectedType.TEXT;
    }

    /**
     * Maps the root entry names of an OLE2 file to a format by checking marker streams in priority
     * order. header holds the first bytes of the FileHeader stream, or null when there is none,
     * and the extension only chooses between variants. Returns null when no marker matches.
     */
    public static FileFormat classifyOleEntries(final ArrayList<String> list, final byte[] header, final String extension)
    {
        final String lowerExtension = extension.toLowerCase(Locale.ROOT);
        final Set<String> set = CollectionHelpers.toSet(list);
        // HWP needs both the FileHeader stream and the signature text at its start; extension hwt
        // selects the hwt id, and anything else selects hwp.
        if (set.contains("FileHeader") && header != null && startsWithAt(header, asciiBytes("HWP Document File"), 0))
        {
            return FormatRegistry.getById(!ArgChecks.areEqual(lowerExtension, "hwt") ? "hwp" : "hwt");
        }
        if (set.contains("WordDocument"))
        {
            return FormatRegistry.getById("doc");
        }
        if (set.contains("Workbook") || set.contains("Book") || set.contains("WORKBOOK"))
        {
            return FormatRegistry.getById("xls");
        }
        if (set.contains("PowerPoint Document"))
        {
            return FormatRegistry.getById("ppt");
        }
        if (set.contains("EncryptedPackage"))
        {
            // The extension alone decides here: e.g. pptm gives pptx, while an unmapped or empty
            // extension gives docx.
            final String s2 = (String) OFFICE_EXTENSION_MAP.get(lowerExtension);
            return FormatRegistry.getById(s2 == null ? "docx" : s2);
        }
        // With neither CONTENTS nor MatOST present, the null result reaches detectFileType's
        // caller unchanged.
        if (!set.contains("CONTENTS") && !set.contains("MatOST"))
        {
            return null;
        }
        return FormatRegistry.getById("ms_works");
    }

    /**
     * Classifies a ZIP in this order: the trimmed, lower-cased mimetype text, then OOXML folder
     * prefixes, OFD, XPS, iWork, the EPUB container file, and finally whether the remaining files
     * are all images (cbz) or not (zip). Every return is a FormatRegistry.getById result.
     */
    public static FileFormat classifyZipEntries(final ArrayList<String> entryNames, final String mimeType, final String extension)
    {
        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        String s2 = null;
        if (mimeType != null)
        {
            // A mimetype value that matches no case falls through to the entry-name checks below.
            s2 = StringUtils.trim(mimeType).toString().toLowerCase(Locale.ROOT);
        }
        if (s2 != null)
        {
            switch (s2)
            {
                case "application/hwp+zip":
                    return FormatRegistry.getById("hwpx");
                case "application/epub+zip":
                    return FormatRegistry.getById("epub");
                case "application/vnd.oasis.opendocument.text":
                    return FormatRegistry.getById("odt");
                case "application/vnd.oasis.opendocument.presentation":
                    return FormatRegistry.getById("odp");
                case "application/vnd.oasis.opendocument.spreadsheet":
                    return FormatRegistry.getById("ods");
                default:
                    break;
            }
        }
        final List<String> list = new ArrayList<String>(CollectionSizes.collectionSizeOrDefault(entryNames, 10));
        for (final String entryName : entryNames)
        {
            list.add(StringUtils.trimStart(entryName.replace('\\', '/'), '/'));
        }
        // Each marker gets its own pass over all names, so priority goes by marker and not by
        // entry order: any word/ entry beats an earlier xl/ entry.
        for (final String name : list)
        {
            if (StringHelper.startsWith(name, "word/", false))
            {
                return FormatRegistry.getById("docx");
            }
        }
        for (final String name : list)
        {
            if (StringHelper.startsWith(name, "xl/", false))
            {
                return FormatRegistry.getById("xlsx");
            }
        }
        for (final String name : list)
        {
            if (StringHelper.startsWith(name, "ppt/", false))
            {
                return FormatRegistry.getById("pptx");
            }
        }
        for (final String name : list)
        {
            if (StringHelper.equals(name, "OFD.xml", true))
            {
                return FormatRegistry.getById("ofd");
            }
        }
        for (final String name : list)
        {
            if (StringHelper.endsWith(name, ".fdseq", true))
            {
                // An entry ending in .fdseq means XPS; extension oxps keeps that id, and anything
                // else gives xps.
                return FormatRegistry.getById(!ArgChecks.areEqual(lowerExtension, "oxps") ? "xps" : "oxps");
            }
        }
        for (final String s3 : list)
        {
            if ((StringHelper.startsWith(s3, "Index/", false) && StringHelper.endsWith(s3, ".iwa", false))
                    || s3.equals("Index.zip")
                    || StringHelper.startsWith(s3, "QuickLook/", false))
            {
                // A known iWork extension becomes the id, so a .key file gives key, while a .zip
                // file with the same entries gives pages.
                if (!IWORK_EXTENSIONS.contains(lowerExtension))
                {
                    lowerExtension = null;
                }
                return FormatRegistry.getById(lowerExtension == null ? "pages" : lowerExtension);
            }
        }
        for (final String name : list)
        {
            if (StringHelper.equals(name, "META-INF/container.xml", true))
            {
                return FormatRegistry.getById("epub");
            }
        }
        // Keeps only real file entries. Directories, __MACOSX/ entries, ComicInfo.xml and names
        // whose last path segment starts with a dot are dropped before the image test.
        final List<String> list3 = new ArrayList<String>();
        for (final String s4 : list)
        {
            if (!StringHelper.endsWith(s4, "/", false) && !StringHelper.startsWith(s4, "__MACOSX/", false)
                    && !s4.equalsIgnoreCase("ComicInfo.xml")
                    && !StringHelper.startsWith(StringUtils.substringAfterLast(s4, s4, '/'), ".", false))
            {
                list3.add(s4);
            }
        }
        // Nothing left after filtering means plain zip, so an empty archive is never reported as
        // cbz.
        if (list3.isEmpty())
        {
            return FormatRegistry.getById("zip");
        }
        // An archive holding only images is a comic book
        for (final String name : list3)
        {
            // A name without a dot gives an empty extension, which is not an image, so the whole
            // archive becomes zip.
            final String ext = StringUtils.substringAfterLast(name, "", '.').toLowerCase(Locale.ROOT);
            if (!IMAGE_EXTENSIONS.contains(ext))
            {
                return FormatRegistry.getById("zip");
            }
        }
        return FormatRegistry.getById("cbz");
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked, and stops at end of
     * stream. A short read returns a trimmed copy, e.g. size 1024 on a 300-byte file gives 300
     * bytes. The stream is left open for the caller to close.
     */
    public static byte[] readHeaderBytes(final InputStream stream, final int size) throws IOException
    {
        final byte[] buffer = new byte[size];
        int offset;
        int read;
        for (offset = 0; offset < size; offset += read)
        {
            read = stream.read(buffer, offset, size - offset);
            if (read < 0)
            {
                break;
            }
        }
        if (offset == size)
        {
            return buffer;
        }
        return Arrays.copyOf(buffer, offset);
    }

    /**
     * Returns the index of the first byte that is not space, tab, CR or LF, after skipping an
     * optional UTF-8 BOM. For a header that is all whitespace it returns bytes.length. E.g. BOM,
     * two spaces, then < gives 5.
     */
    public static int skipWhitespaceOffset(final byte[] bytes)
    {
        int offset = 0;
        if (startsWithAt(bytes, UTF8_BOM, 0))
        {
            offset = UTF8_BOM.length;
        }
        for (; offset < bytes.length; ++offset)
        {
            final byte b = bytes[offset];
            if (b != 32 && b != 9 && b != 13 && b != 10)
            {
                break;
            }
        }
        return offset;
    }

    public static FileFormat detectFileType(final File file)
    {
        try
        {
            // The stream is closed through closeFinally on the error path and directly after the
            // read on success, before the container helpers reopen the file by path.
            final FileInputStream fileInputStream = new FileInputStream(file);
            final byte[] headerBytes;
            try
            {
                headerBytes = readHeaderBytes(fileInputStream, 1024);
            }
            catch (final Throwable t)
            {
                CloseableKt.closeFinally(fileInputStream, t);
                throw t;
            }
            fileInputStream.close();
            // Lower-cased once, because every branch compares it with lower-case literals.
            final String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            final DetectedType detectFormat = detectFormat(headerBytes);
            // Cases follow DetectedType's declaration order, so reordering that enum changes which
            // branch runs for each detected type.
            switch (detectFormat.ordinal())
            {
                case 0:
                    return FormatRegistry.getById("pdf");
                case 1:
                    return detectZipFormat(file, extension);
                case 2:
                    return detectOleFormat(file, extension);
                case 3:
                    return FormatRegistry.getById("rtf");
                case 4:
                    return FormatRegistry.getById("djvu");
                case 5:
                {
                    final String id;
                    // Both azw and azw3 give the azw3 id; any other extension gives mobi.
                    if (extension.equals("azw3") || extension.equals("azw"))
                    {
                        id = "azw3";
                    }
                    else
                    {
                        id = "mobi";
                    }
                    return FormatRegistry.getById(id);
                }
                case 6:
                case 7:
                    // Cases 6 and 7 share one result; only the cbr extension selects cbr over rar.
                    return FormatRegistry.getById(extension.equals("cbr") ? "cbr" : "rar");
                case 8:
                    return FormatRegistry.getById("tiff");
                case 9:
                    // A root element named FictionBook gives fb2; no element found, or any other
                    // name, gives xml.
                    final String extractXmlRootTag = extractXmlRootTag(headerBytes);
                    if (extractXmlRootTag == null)
                    {
                        return FormatRegistry.getById("xml");
                    }
                    final String id2 = extractXmlRootTag.equals("FictionBook") ? "fb2" : "xml";
                    return FormatRegistry.getById(id2);
                case 10:
                {
                    final FileFormat detectTextFormat = detectTextFormat(extension, headerBytes);
                    return detectTextFormat;
                }
                case 11:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        catch (final Exception | OutOfMemoryError ignored)
        {
        }
        // Reached for case 11 and for any exception or OutOfMemoryError while reading, parsing or
        // classifying.
        return null;
    }

    public static FileFormat detectOleFormat(final File file, final String extension) throws IOException
    {
        // Opened read-only (second argument true); it is closed on both the success and the
        // failure path below.
        final POIFSFileSystem npoiFileSystem = new POIFSFileSystem(file, true);
        final FileFormat detectOleFormat;
        try
        {
            final DirectoryNode root = npoiFileSystem.getRoot();
            final ArrayList<String> list = new ArrayList<String>();
            final Iterator<Entry> iterator = root.getEntries();
            while (iterator.hasNext())
            {
                list.add(iterator.next().getName());
            }
            byte[] header = null;
            // Only FileHeader is read; 32 bytes cover the 17-character HWP signature that
            // classifyOleEntries compares.
            if (list.contains("FileHeader"))
            {
                final DocumentInputStream createDocumentInputStream = root.createDocumentInputStream("FileHeader");
                try
                {
                    header = readHeaderBytes(createDocumentInputStream, 32);
                }
                catch (final Throwable t)
                {
                    CloseableKt.closeFinally(createDocumentInputStream, t);
                    throw t;
                }
                createDocumentInputStream.close();
            }
            detectOleFormat = classifyOleEntries(list, header, extension);
        }
        catch (final Throwable t)
        {
            npoiFileSystem.close();
            throw t;
        }
        npoiFileSystem.close();
        return detectOleFormat;
    }

    public static FileFormat detectZipFormat(final File file, final String currentExt) throws IOException
    {
        // ISO-8859-1 maps every byte to a character, so entry names in any encoding can be listed
        // without a decoding error, and the ASCII markers checked later still compare correctly.
        final ZipFile zipFile = new ZipFile(file, StandardCharsets.ISO_8859_1);
        final FileFormat detectZipFormat;
        try
        {
            final ArrayList<String> entryNames = new ArrayList<String>();
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // At most 2000 names are collected, so markers in later entries are never seen by
            // classifyZipEntries.
            while (entries.hasMoreElements() && entryNames.size() < 2000)
            {
                entryNames.add(entries.nextElement().getName());
            }
            String mimeType = null;
            // The first 100 bytes of the mimetype entry, read as ASCII, become the mime hint;
            // without that entry the hint stays null and only the names decide.
            final ZipEntry entry = zipFile.getEntry("mimetype");
            if (entry != null)
            {
                final InputStream inputStream = zipFile.getInputStream(entry);
                try
                {
                    final byte[] headerBytes = readHeaderBytes(inputStream, 100);
                    mimeType = new String(headerBytes, StandardCharsets.US_ASCII);
                }
                catch (final Throwable t)
                {
                    CloseableKt.closeFinally(inputStream, t);
                    throw t;
                }
                inputStream.close();
            }
            detectZipFormat = classifyZipEntries(entryNames, mimeType, currentExt);
        }
        catch (final Throwable t)
        {
            CloseableKt.closeFinally(zipFile, t);
            throw t;
        }
        zipFile.close();
        return detectZipFormat;
    }

    /**
     * Returns false instead of throwing when offset is negative or the prefix would run past the
     * end; e.g. a 10-byte array, offset 4 and a 7-byte prefix gives false because 10 - 4 < 7. An
     * empty prefix matches at any offset from 0 to bytes.length.
     */
    public static boolean startsWithAt(final byte[] bytes, final byte[] prefix, final int offset)
    {
        if (offset >= 0 && bytes.length - offset >= prefix.length)
        {
            for (int i = 0; i < prefix.length; i++)
            {
                if (bytes[offset + i] != prefix[i])
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static FileFormat detectTextFormat(final String extension, final byte[] headerBytes)
    {
        // The extension is trusted only when its registered format is a known text type; otherwise
        // the content decides.
        final FileFormat byExtension = FormatRegistry.findByExtension(extension);
        if (byExtension != null && TEXT_EXTENSIONS.contains(byExtension.extension))
        {
            return byExtension;
        }
        final int skipWhitespaceOffset = skipWhitespaceOffset(headerBytes);
        // ISO-8859-1 turns each byte into one character, and lower-casing lets <!DOCTYPE HTML
        // match; html is chosen only when the text opens with <!doctype html or <html.
        String s = new String(headerBytes, skipWhitespaceOffset, headerBytes.length - skipWhitespaceOffset, StandardCharsets.ISO_8859_1);
        s = s.toLowerCase(Locale.ROOT);
        if (!StringHelper.startsWith(s, "<!doctype html", false) && !StringHelper.startsWith(s, "<html", false))
        {
            return FormatRegistry.getById("txt");
        }
        return FormatRegistry.getById("html");
    }

    /**
     * Comments are stripped first, so a tag inside a comment is not taken as the root. The pattern
     * skips <?, <! and </, allows an optional namespace prefix, and captures the local name in
     * group 1, e.g. <fb:FictionBook gives FictionBook.
     */
    public static String extractXmlRootTag(final byte[] bytes)
    {
        final String s = new String(bytes, StandardCharsets.UTF_8);
        // 32 is Pattern.DOTALL, so comments may span lines
        final Pattern compile = Pattern.compile("<!--.*?-->", 32);
        final String replaceAll = compile.matcher(s).replaceAll("");
        final Matcher matcher = Pattern.compile("<(?![?!/])(?:[A-Za-z_][\\w.-]*:)?([A-Za-z_][\\w.-]*)").matcher(replaceAll);
        final RegexMatch find = TextHelpers.findMatch(matcher, 0, replaceAll);
        if (find != null)
        {
            return (String) find.getGroupValues().get(1);
        }
        return null;
    }

}
