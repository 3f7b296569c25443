/*
 * Converts a local file into HTML kept under a cache folder and returns the page, reusing it on
 * later calls while the file's path, size and modification time are unchanged. The file's format
 * picks one of four routes: zip-based books and slides unpack into books/<hash>/ and get an
 * index.html; comic archives in RAR or zip form become a list of page images; iWork documents show
 * their embedded preview picture; anything else is read into memory and written to
 * html/<hash>.html as Markdown, formatted JSON, an FB2 book, an XML tree or escaped raw text. The
 * wrapInPage and wrapInSourcePage shells supply the shared page markup, and escapeHtml guards
 * every inserted name and text. naturalCompare orders comic pages.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;

import arr.pdfreader.documentreader.data.format.ArchiveUnavailableException;
import arr.pdfreader.documentreader.data.format.EntryTooLargeException;
import arr.pdfreader.documentreader.data.format.ProtectedEntryException;

import com.github.junrar.Archive;
import com.github.junrar.ArchiveOptions;
import com.github.junrar.exception.RarException;
import com.github.junrar.rarfile.FileHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/** Converts books, comic archives, presentations and text files into HTML pages kept in a cache folder. */
public final class DocumentConverter {

    /**
     * Shared instance; the class keeps no per-call state, so one object serves every caller.
     */
    public static final DocumentConverter INSTANCE = new DocumentConverter();

    /**
     * Extensions without a leading dot; convert picks its branch from FormatRegistry's match, not
     * from this set.
     */
    public static final Set SUPPORTED_EXTENSIONS = ArrayUtils.toSet(new String[]{"xml", "fb2", "epub", "cbz", "cbr", "pages", "numbers", "key", "odp", "ofd", "md", "json"});

    public static final Set IMAGE_EXTENSIONS = ArrayUtils.toSet(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp"});

    /**
     * Builds a full HTML document with the reading stylesheet; extraHead is inserted raw after the
     * style block, so callers must pass ready markup, while the title is escaped here. Callers
     * that swap the body font rely on the exact text "body { margin: 16px; font: 17px/1.6 serif;"
     * staying in this template.
     */
    public static String wrapInPage(String title, String body, String extraHead) {
        return StringConcat.finish(StringConcat.start("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>", escapeHtml(title), "</title>\n<style>\nbody { margin: 16px; font: 17px/1.6 serif; color: #1F2326; background: #FFFFFF; overflow-wrap: break-word; }\nimg, svg { max-width: 100%; height: auto; }\nh1, h2, h3, h4, h5 { line-height: 1.3; }\n.author { color: #5F6369; }\n.cover { text-align: center; }\nblockquote { margin: 1em 1.5em; }\n.epigraph { font-style: italic; }\n.poem { margin: 1em 2em; }\n.stanza { margin-bottom: 1em; }\n.notes { font-size: 15px; }\ntable { border-collapse: collapse; }\ntd, th { border: 1px solid #C3C7CE; padding: 4px 8px; }\n</style>", extraHead, "</head><body>"), body, "</body></html>");
    }

    /**
     * Escapes the four characters that matter in element text and double-quoted attributes, one
     * char at a time; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The builder gets
     * 16 spare chars since each escape grows the output.
     */
    public static String escapeHtml(String text) {
        int length = text.length();
        StringBuilder sb = new StringBuilder(length + 16);
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (charAt == '\"') {
                sb.append("&quot;");
            } else if (charAt == '&') {
                sb.append("&amp;");
            } else if (charAt != '<') {
                if (charAt != '>') {
                    sb.append(charAt);
                } else {
                    sb.append("&gt;");
                }
            } else {
                sb.append("&lt;");
            }
        }
        return sb.toString();
    }

    /**
     * Shell for source views (JSON and XML); the short class names in its stylesheet are what the
     * tree markup from TextExtractHandler is styled by, so both must change together.
     */
    public static String wrapInSourcePage(String title, String body) {
        return StringConcat.concat("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>", escapeHtml(title), "</title>\n<style>\nbody { margin: 12px; font: 13px/1.5 monospace; color: #1F2326; background: #FFFFFF; overflow-wrap: anywhere; }\npre { white-space: pre-wrap; margin: 0; }\ndetails { margin-left: 14px; }\ndetails > summary { cursor: pointer; margin-left: -14px; }\n.l, .x, .c { margin-left: 14px; }\n.c { margin-left: 0; }\n.t { color: #C2451F; }\n.a { color: #2F59B0; }\n.v { color: #2F6B45; }\n</style></head><body>", body, "</body></html>");
    }

    /**
     * Parses the bytes with SAX and returns the markup collected by TextExtractHandler, or null
     * when the handler stops the parse with StopParsingException; other parse errors propagate and
     * the caller treats them like null.
     */
    public static String renderXmlTree(byte[] bytes) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory newInstance = SAXParserFactory.newInstance();
        newInstance.setNamespaceAware(false);
        newInstance.setValidating(false);
        // Turns off external entities and external DTD loading so a document cannot make the
        // parser read other files or URLs.
        Iterator it = ((Iterable) CollectionUtils2.listOf(new Pair2[]{new Pair2("http://xml.org/sax/features/external-general-entities", Boolean.FALSE), new Pair2("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE), new Pair2("http://apache.org/xml/features/nonvalidating/load-external-dtd", Boolean.FALSE)})).iterator();
        while (it.hasNext()) {
            Pair2 pair2 = (Pair2) it.next();
            // Each feature is set on its own and failures are swallowed, because a parser that
            // does not recognise one feature would otherwise prevent the remaining ones from being
            // applied.
            try {
                newInstance.setFeature((String) pair2.first, ((Boolean) pair2.second).booleanValue());
            } catch (Throwable ignored) {
            }
        }
        TextExtractHandler textExtractHandler = new TextExtractHandler();
        XMLReader xmlReader = newInstance.newSAXParser().getXMLReader();
        // Entity lookups also go through this resolver, on top of the disabled features.
        xmlReader.setEntityResolver(new NoOpEntityResolver((byte) 6));
        xmlReader.setContentHandler(textExtractHandler);
        // The same handler receives both content and error callbacks, so its own logic decides
        // whether a malformed document still yields output.
        xmlReader.setErrorHandler(textExtractHandler);
        try {
            xmlReader.parse(new InputSource(new ByteArrayInputStream(bytes)));
            return textExtractHandler.html.toString();
        } catch (StopParsingException ignored) {
            return null;
        }
    }

    /**
     * Returns the cached page for the file, creating it first when missing or empty; throws on
     * protected, oversized or unreadable input.
     */
    public File convert(File file, File cacheDir, String author) throws IOException, NoSuchAlgorithmException, ParserConfigurationException, SAXException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        // The cache key mixes absolute path, length and modification time, so editing or moving
        // the file produces a new key and a fresh conversion, while stale entries are left behind.
        byte[] bytes = (file.getAbsolutePath() + '|' + file.length() + '|' + file.lastModified()).getBytes(Charsets.UTF_8);
        byte[] digest = messageDigest.digest(bytes);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        // Each of the 20 SHA-1 bytes becomes two lower-case hex digits, giving a 40-char name; a
        // negative byte such as -1 prints as ff because %x treats Byte values as unsigned.
        for (byte value : digest) {
            if (++count > 1) {
                sb.append("");
            }
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
        }
        sb.append("");
        String hash = sb.toString();
        FileFormat format = FormatRegistry.findByFileName(file.getName());
        String extension = format != null ? format.extension : null;
        if (extension != null) {
            switch (extension) {
                case "odp": {
                    File bookDir = new File(cacheDir, "books/".concat(hash));
                    File indexFile = new File(bookDir, "index.html");
                    // Only a non-empty index counts as a finished conversion; a zero-length file
                    // left by an interrupted write is redone.
                    if (indexFile.exists() && indexFile.length() > 0L) {
                        return indexFile;
                    }
                    // Clears leftovers from an earlier failed attempt so old and new unpacked
                    // files never mix.
                    FileUtils.deleteRecursively(bookDir);
                    ZipSupport.unzip(file, bookDir);
                    File manifest = new File(bookDir, "META-INF/manifest.xml");
                    if (!manifest.exists()) {
                        manifest = null;
                    }
                    // Encrypted ODF packages list encryption-data in their manifest; the unpacked
                    // folder is removed before throwing so nothing partial stays cached.
                    if (manifest != null && StringSearch.contains(FileUtils.readText(manifest), "encryption-data", false)) {
                        FileUtils.deleteRecursively(bookDir);
                        throw new ProtectedEntryException("password-protected presentation");
                    }
                    File content = new File(bookDir, "content.xml");
                    if (!content.exists()) {
                        content = null;
                    }
                    if (content != null) {
                        // Stays null unless styles.xml exists and SlideSizeHandler stores a width
                        // and height pair in the holder.
                        Pair2 pageSize = null;
                        File styles = new File(bookDir, "styles.xml");
                        if (styles.exists()) {
                            byte[] styleBytes = FileUtils.readBytes(styles);
                            ObjectHolder holder = new ObjectHolder();
                            SlideXml.parse(styleBytes, new SlideSizeHandler(holder));
                            pageSize = (Pair2) holder.value;
                        }
                        String title = FileUtils.nameWithoutExtension(file);
                        byte[] contentBytes = FileUtils.readBytes(content);
                        if (pageSize == null) {
                            // default 16:9 slide size
                            Float width = 28.0F;
                            Float height = 15.75F;
                            pageSize = new Pair2(width, height);
                        }
                        float slideWidth = ((Number) pageSize.first).floatValue();
                        float slideHeight = ((Number) pageSize.second).floatValue();
                        OdpSlideParser slides = new OdpSlideParser(slideWidth, slideHeight);
                        SlideXml.parse(contentBytes, slides);
                        // The aspect-ratio rule uses the slide's own width and height, so each
                        // slide box keeps the deck's shape at any screen width; for the default it
                        // reads 28 / 15.75.
                        String style = StringConcat.concat("<style>\nbody { margin: 12px; background: #E9EAEC; font-family: sans-serif; }\n.slide { position: relative; width: 100%; aspect-ratio: ",
                                SlideXml.formatNumber(slideWidth), " / ", SlideXml.formatNumber(slideHeight),
                                "; background: #FFFFFF;\n  margin: 0 auto 14px; overflow: hidden; container-type: inline-size; box-shadow: 0 1px 3px rgba(0,0,0,.2); }\n.f { position: absolute; overflow: hidden; }\n.f p { margin: 0; }\n.f img { width: 100%; height: 100%; object-fit: contain; }\n.n { color: #5F6369; font-size: 13px; margin: -8px 0 12px; }\n</style>");
                        // The replace only takes effect while the search text matches wrapInPage's
                        // body rule exactly; it switches slides to a tighter sans-serif line
                        // height.
                        FileUtils.writeText(indexFile, StringOps.replace(wrapInPage(title, slides.html.toString(), style), "body { margin: 16px; font: 17px/1.6 serif;", "body { margin: 16px; font: 17px/1.3 sans-serif;", false));
                        return indexFile;
                    }
                    ParseErrors.fail("no content.xml");
                    return null;
                }
                case "ofd": {
                    File bookDir = new File(cacheDir, "books/".concat(hash));
                    File indexFile = new File(bookDir, "index.html");
                    if (indexFile.exists() && indexFile.length() > 0L) {
                        return indexFile;
                    }
                    FileUtils.deleteRecursively(bookDir);
                    ZipSupport.unzip(file, bookDir);
                    // On any failure the unpacked folder is deleted and the same exception is
                    // rethrown, so the next call starts from scratch.
                    try {
                        FileUtils.writeText(indexFile, DocumentSvgConverter.convertDocument(bookDir, FileUtils.nameWithoutExtension(file)));
                        return indexFile;
                    } catch (Exception e) {
                        FileUtils.deleteRecursively(bookDir);
                        throw e;
                    }
                }
                case "epub": {
                    File bookDir = new File(cacheDir, "books/".concat(hash));
                    File indexFile = new File(bookDir, "index.html");
                    if (indexFile.exists() && indexFile.length() > 0L) {
                        return indexFile;
                    }
                    FileUtils.deleteRecursively(bookDir);
                    ZipSupport.unzip(file, bookDir);
                    try {
                        // The DRM check runs before parsing so protected books fail with a
                        // specific exception rather than as broken content.
                        if (EpubParser.hasDrm(bookDir)) {
                            throw new ProtectedEntryException("DRM-protected book");
                        }
                        FileUtils.writeText(indexFile, EpubParser.parseBook(bookDir));
                        return indexFile;
                    } catch (Exception e) {
                        FileUtils.deleteRecursively(bookDir);
                        throw e;
                    }
                }
                case "cbr":
                case "cbz": {
                    File bookDir = new File(cacheDir, "books/".concat(hash));
                    File indexFile = new File(bookDir, "index.html");
                    if (indexFile.exists() && indexFile.length() > 0L) {
                        return indexFile;
                    }
                    // RAR archives are extracted entry by entry with junrar; every other comic
                    // archive goes through the zip route.
                    if (ReaderHelper.isRarFile(file)) {
                        bookDir.mkdirs();
                        // The canonical form is what the escape check compares against, so
                        // symbolic links or relative parts in the cache path do not defeat it.
                        File canonicalDir = bookDir.getCanonicalFile();
                        if (!(Boolean) RarEntryUtils.lazyValue.getValue()) {
                            throw new ArchiveUnavailableException("RAR needs Android 8");
                        }
                        ArchiveOptions.Builder optionsBuilder = ArchiveOptions.builder();
                        optionsBuilder.maxDictionarySize(4294967296L);
                        // This second call replaces the dictionary limit set on the line above.
                        optionsBuilder.maxDictionarySize(RarEntryUtils.memoryBudget());
                        ArchiveOptions options = optionsBuilder.build();
                        Archive archive;
                        try {
                            archive = new Archive(file, options);
                        } catch (RarException e) {
                            throw RarEntryUtils.toIOException(e);
                        }
                        try {
                            // Entries are copied into a list before the loop, and the name charset
                            // is guessed once from all of them so every entry decodes the same
                            // way.
                            ArrayList entries = new ArrayList(archive.getFileHeaders());
                            Charset charset = RarEntryUtils.detectNameCharset(entries, Locale.getDefault());
                            int size = entries.size();
                            long total = 0L;
                            for (int index = 0; index < size; index++) {
                                FileHeader entry = (FileHeader) entries.get(index);
                                short flags = entry.getFlags();
                                // skip directory entries
                                if ((flags & 0xe0) == 224) {
                                    continue;
                                }
                                if ((flags & 4) != 0) {
                                    throw new ProtectedEntryException("password-protected entry");
                                }
                                // Backslashes become slashes, then empty, "." and ".." segments
                                // are dropped; for example ..\..\x\.\a.jpg keeps x and a.jpg, and
                                // each kept segment is then passed through safeFileName.
                                String path = RarEntryUtils.entryName(entry, charset).replace('\\', '/');
                                Iterable parts = (Iterable) StringSearch.split(path, new char[]{'/'});
                                ArrayList kept = new ArrayList<>();
                                for (Object part : parts) {
                                    String segment = (String) part;
                                    if (segment.length() > 0 && (!segment.equals(".") && !segment.equals(".."))) {
                                        kept.add(part);
                                    }
                                }
                                ArrayList names = new ArrayList<>(IterableUtils.collectionSizeOrDefault(kept, 10));
                                int keptSize = kept.size();
                                for (int partIndex = 0; partIndex < keptSize; partIndex++) {
                                    names.add(ZipSupport.safeFileName((String) kept.get(partIndex)));
                                }
                                // An entry whose name reduces to nothing is skipped; otherwise
                                // every segment but the last forms the folder and the last is the
                                // file name.
                                if (!names.isEmpty()) {
                                    String dirPath = CollectionExtensions.joinToString((Iterable) CollectionExtensions.dropLast(names), "/", null, null, 0, null, 62);
                                    File targetDir = new File(canonicalDir, dirPath);
                                    String canonicalPath = targetDir.getCanonicalPath();
                                    String rootPath = canonicalDir.getPath();
                                    // reject entries that resolve outside the book folder
                                    if (!StringOps.startsWith(canonicalPath, rootPath, false)) {
                                        throw new IOException("outside the folder");
                                    }
                                    long unpackedSize = entry.getFullUnpackSize();
                                    if (unpackedSize < 0L) {
                                        unpackedSize = 0L;
                                    }
                                    total += unpackedSize;
                                    // The running total of declared unpacked sizes is capped at
                                    // 314572800 bytes, which is 300 × 1024 × 1024; negative sizes
                                    // count as zero, so the check runs before any byte of the
                                    // offending entry is written.
                                    if (total > 314572800L) {
                                        throw new EntryTooLargeException("archive unpacks past " + 314572800L + " bytes");
                                    }
                                    targetDir.mkdirs();
                                    String fileName = (String) CollectionExtensions.last(names);
                                    RarEntryUtils.extractEntry(archive, entry, new File(targetDir, fileName));
                                }
                            }
                        } catch (RarException e) {
                            throw RarEntryUtils.toIOException(e);
                        } finally {
                            try {
                                archive.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        ZipSupport.unzip(file, bookDir);
                    }
                    // Every file under the book folder is walked top-down, filtered and mapped by
                    // the lambda classes, filtered again, then sorted with naturalCompare into
                    // reading order.
                    FileTreeWalk walk = new FileTreeWalk(bookDir, FileWalkDirection.TOP_DOWN);
                    FilteringSequence files = new FilteringSequence(walk, true, new PageLambdas((byte) 12));
                    TransformingSequence paths = new TransformingSequence(files, new BookDirLambdas(bookDir, (byte) 4));
                    FilteringSequence images = new FilteringSequence(paths, false, new PageLambdas((byte) 13));
                    FunctionRef naturalCompare = new FunctionRef(2, this, DocumentConverter.class, "naturalCompare",
                            "naturalCompare$app(Ljava/lang/String;Ljava/lang/String;)I", 0, (byte) 3);
                    ComparatorAdapter comparator = new ComparatorAdapter(naturalCompare, (byte) 1);
                    List pages = SequenceUtils.toList(new LazySequence(images, comparator, (byte) 2));
                    // An archive with no usable pages is reported instead of producing an empty
                    // page.
                    if (pages.isEmpty()) {
                        ParseErrors.fail("no pictures");
                        return null;
                    }
                    // Each page is rendered by the PageLambdas transform and the results are
                    // joined with no separator, so spacing comes only from the inline img style.
                    String imagesHtml = CollectionExtensions.joinToString((Iterable) pages, "", null, null, 0, new PageLambdas((byte) 14), 30);
                    FileUtils.writeText(indexFile, StringConcat.concat("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>",
                            escapeHtml(FileUtils.nameWithoutExtension(file)),
                            "</title>\n<style>body { margin: 0; background: #000000; } img { display: block; width: 100%; height: auto; margin: 0 auto 2px; }</style>\n</head><body>",
                            imagesHtml, "</body></html>"));
                    return indexFile;
                }
                case "pages":
                case "numbers":
                case "key": {
                    File bookDir = new File(cacheDir, "books/".concat(hash));
                    File indexFile = new File(bookDir, "index.html");
                    if (indexFile.exists() && indexFile.length() > 0L) {
                        return indexFile;
                    }
                    ArrayList entries = ZipSupport.listEntries(file, Locale.getDefault());
                    // Preview names are tried in this order, and the first name that matches any
                    // entry wins; with both preview.jpg and QuickLook/Thumbnail.png present,
                    // preview.jpg is used.
                    Iterator candidates = ((Iterable) CollectionUtils2.listOf(new String[]{"preview.jpg", "preview-web.jpg",
                            "QuickLook/Preview.jpg", "QuickLook/Thumbnail.jpg", "QuickLook/Thumbnail.png"})).iterator();
                    ArchiveEntry preview = null;
                    while (preview == null && candidates.hasNext()) {
                        String candidate = (String) candidates.next();
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            ArchiveEntry entry = (ArchiveEntry) entries.get(index);
                            if (StringOps.nameMatches(entry.path, candidate, true)) {
                                preview = entry;
                                break;
                            }
                        }
                    }
                    if (preview != null) {
                        // Only the chosen preview entry is extracted; the page shows the escaped
                        // author line above the image, which is referenced by its file name
                        // relative to index.html.
                        File image = ZipSupport.extract(file, preview, bookDir);
                        String authorHtml = escapeHtml(author);
                        String imageName = image.getName();
                        String body = StringConcat.concat("<p class=\"author\">", authorHtml, "</p><p class=\"cover\"><img src=\"", escapeHtml(imageName),
                                "\" alt=\"\"></p>");
                        FileUtils.writeText(indexFile, wrapInPage(FileUtils.nameWithoutExtension(file), body, ""));
                        return indexFile;
                    }
                    ParseErrors.fail("no preview picture");
                    return null;
                }
                default:
                    break;
            }
        }
        // Formats without a branch above, or files with no recognised format, share one flat html
        // folder keyed by the same hash.
        File htmlFile = new File(cacheDir, StringConcat.concat("html/", hash, ".html"));
        if (htmlFile.exists() && htmlFile.length() != 0L) {
            return htmlFile;
        }
        File parentFile = htmlFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            int read;
            // Reads at most 40,000,000 bytes in 64 KiB chunks; the last request is trimmed so the
            // cap is never passed, e.g. with 39,990,000 bytes read only 10,000 more are asked for.
            // Longer files are cut at the cap.
            for (int total = 0; total < 40000000; total += read) {
                read = fileInputStream.read(buffer, 0, Math.min(65536, 40000000 - total));
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fileInputStream, e);
            }
        }
        fileInputStream.close();
        FileFormat textFormat = FormatRegistry.findByFileName(file.getName());
        String textExtension = textFormat != null ? textFormat.extension : null;
        String html;
        if (Equality.areEqual(textExtension, "md")) {
            String title = FileUtils.nameWithoutExtension(file);
            // Markdown bytes are decoded with the guessed encoding and rendered, then the page
            // body switches to a sans-serif font through the same exact-text replace as the slide
            // route.
            Charset charset = Charset.forName(CharsetGuesser.guessEncoding(byteArray, null, Locale.getDefault()));
            html = StringOps.replace(wrapInPage(title, TextHelpers.markdownToHtml(new String(byteArray, charset)), ""), "body { margin: 16px; font: 17px/1.6 serif;",
                    "body { margin: 16px; font: 16px/1.6 sans-serif;", false);
        } else if (Equality.areEqual(textExtension, "json")) {
            String name = file.getName();
            Charset charset = Charset.forName(CharsetGuesser.guessEncoding(byteArray, null, Locale.getDefault()));
            String text = new String(byteArray, charset);
            String formatted;
            // Only texts up to 2,000,000 chars are formatted; the formatter must consume the whole
            // input apart from surrounding whitespace, so {"a":1} x stops at x and counts as a
            // failure.
            if (text.length() <= 2000000) {
                Object result;
                try {
                    JsonFormatter formatter = new JsonFormatter(text);
                    formatter.skipWhitespace();
                    formatter.writeValue(0, null);
                    formatter.skipWhitespace();
                    if (formatter.position == ((String) formatter.input).length()) {
                        result = ((StringBuilder) formatter.output).toString();
                    } else {
                        ParseErrors.fail(StringConcat.concatNumber(formatter.position, "trailing characters at "));
                        result = null;
                    }
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // Any exception, including one from the trailing-character check, leaves formatted
                // null, and the page then shows the escaped raw text, cut to 2,000,000 chars.
                formatted = (String) (result instanceof Failure ? null : result);
            } else {
                formatted = null;
            }
            html = wrapInSourcePage(name, formatted == null ? StringConcat.concat("<pre>", escapeHtml(StringSearch.take(2000000, text)), "</pre>") : formatted);
        } else {
            FileFormat sniffedFormat = FormatRegistry.findByFileName(file.getName());
            if (Equality.areEqual(sniffedFormat != null ? sniffedFormat.extension : null, "fb2")
                    || StringSearch.contains(new String(byteArray, 0, Math.min(byteArray.length, 4096), Charsets.ISO_8859_1), "<FictionBook", false)) {
                Object result;
                try {
                    result = Fb2Converter.toHtml(byteArray);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                String fb2Html = (String) (result instanceof Failure ? null : result);
                // A failed or null FB2 conversion falls through to the XML tree view instead of
                // failing the whole call.
                if (fb2Html != null) {
                    FileUtils.writeText(htmlFile, fb2Html);
                    return htmlFile;
                }
            }
            String name = file.getName();
            String tree;
            // Inputs over 2,000,000 bytes skip parsing and go straight to the raw-text view.
            if (byteArray.length <= 2000000) {
                Object result;
                try {
                    result = renderXmlTree(byteArray);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                tree = (String) (result instanceof Failure ? null : result);
            } else {
                tree = null;
            }
            if (tree == null) {
                // The fallback reads the encoding name from the XML declaration in the first 200
                // bytes; for encoding="windows-1251" group 1 is windows-1251, and a missing or
                // unknown name falls back to UTF-8.
                String header = new String(byteArray, 0, Math.min(byteArray.length, 200), Charsets.ISO_8859_1);
                Pattern pattern = Pattern.compile("encoding=[\"']([A-Za-z0-9._-]+)[\"']");
                Matcher matcher = pattern.matcher(header);
                RegexMatch match = TextHelpers.findMatch(matcher, 0, header);
                String encoding = match != null ? (String) ((List) match.getGroupValues()).get(1) : null;
                Object charsetResult;
                try {
                    charsetResult = Charset.forName(encoding == null ? "UTF-8" : encoding);
                } catch (Throwable e) {
                    charsetResult = new Failure(e);
                }
                Charset charset = (Charset) (charsetResult instanceof Failure ? Charsets.UTF_8 : charsetResult);
                // Raw text is limited to the first 2,000,000 bytes before decoding, and it is
                // escaped so markup in the file shows as text.
                tree = StringConcat.concat("<pre>", escapeHtml(new String(byteArray, 0, Math.min(byteArray.length, 2000000), charset)), "</pre>");
            }
            html = wrapInSourcePage(name, tree);
        }
        FileUtils.writeText(htmlFile, html);
        return htmlFile;
    }

    /** Page order of a comic book: digit runs compare as numbers, the rest ignoring case. */
    public final int naturalCompare(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                int si = i;
                int sj = j;
                while (i < a.length() && Character.isDigit(a.charAt(i))) {
                    i++;
                }
                while (j < b.length() && Character.isDigit(b.charAt(j))) {
                    j++;
                }
                int c = new java.math.BigInteger(a.substring(si, i)).compareTo(new java.math.BigInteger(b.substring(sj, j)));
                if (c != 0) {
                    return c;
                }
            } else {
                int c = Character.compare(Character.toLowerCase(ca), Character.toLowerCase(cb));
                if (c != 0) {
                    return c;
                }
                i++;
                j++;
            }
        }
        // Reached only when every compared part was equal; equal remaining lengths give 0.
        return Integer.compare(a.length() - i, b.length() - j);
    }
}
