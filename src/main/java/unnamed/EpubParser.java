package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.Charsets;

import kotlin.Result.Failure;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public abstract class EpubParser {
    /**
     * Algorithm identifiers from encryption.xml that hasDrm lets pass; an exact entry match means
     * the scan moves on to the next algorithm.
     */
    public static final Set obfuscationAlgorithms = CollectionUtils.toSet(new String[]{"http://www.idpf.org/2008/embedding", ""});

    /**
     * Percent-decodes an href as UTF-8 and never throws, because any failure returns the input
     * unchanged. For example "ch%201.xhtml" gives "ch 1.xhtml", while a malformed escape such as
     * "a%zz" makes URLDecoder throw IllegalArgumentException, so "a%zz" comes back exactly as
     * given.
     */
    public static String decodeUrl(String s) {
        Object original = s;

        Object result;
        try {
            // Plus signs are rewritten before decoding because URLDecoder would otherwise turn
            // each one into a space.
            String s2 = StringHelper.replace(s, "+", "", false);
            String charsetName = "UTF-8";
            result = URLDecoder.decode(s2, charsetName);
        } catch (Throwable e) {
            // The Failure object only marks the error; the return statement swaps it back to the
            // original string.
            result = new Failure(e);
        }

        return (String) (!(result instanceof Failure) ? result : original);
    }

    /**
     * Reports DRM for a book directory. A rights.xml file alone is enough, a missing
     * encryption.xml means no DRM, and otherwise every Algorithm attribute in encryption.xml is
     * checked.
     */
    public static boolean hasDrm(File file) throws IOException {
        if (new File(file, "META-INF/rights.xml").exists()) {
            return true;
        }

        File encryptionFile = new File(file, "META-INF/encryption.xml");

        if (!encryptionFile.exists()) {
            return false;
        }

        String encryptedText = FileUtils.readText(encryptionFile);
        // The attribute is found by a plain regex over the raw text, so either quote style is
        // accepted and XML structure and namespaces are ignored.
        Regex regex = new Regex("Algorithm=[\"']([^\"']+)[\"']");
        ElementIterable matches = regex.findAll(encryptedText);
        // Each match is mapped through ValueFormatter, and the sequence is turned into a full list
        // before scanning.
        ValueFormatter formatter = new ValueFormatter((byte) 12);
        MappedIterable sequence = new MappedIterable(matches, formatter);
        Iterable iterable = (Iterable) SequenceUtils.toList(sequence);

        // An encryption.xml with no Algorithm attribute counts as unencrypted.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return false;
        }

        Iterator iterator = iterable.iterator();

        // Any algorithm other than the known font obfuscations or signatures means DRM
        String algorithm;
        // The loop returns false once the list is used up and returns true at the first value that
        // fails both tests. For example, a list holding only an xmldsig signature URI yields
        // false, while an AES URI yields true as soon as it is reached.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            algorithm = (String) iterator.next();
        } while (obfuscationAlgorithms.contains(algorithm) || StringUtils.contains(algorithm, "xmldsig", false));

        return true;
    }

    /**
     * Resolves path against basePath into a normalised segment list and passes the segments with
     * "/" to CollectionsKt.s0 for the result. A path starting with "/" ignores basePath. Empty and
     * "." segments are dropped, and ".." removes the previous segment but never goes above the
     * root. For example, base segments [OEBPS, text] with path segments [.., img, a.png] end as
     * [OEBPS, img, a.png], and [.., .., a.png] against [OEBPS] ends as [a.png].
     */
    public static String resolvePath(String basePath, String path) {
        path.getClass(); // throw NPE if path is null

        ArrayList parts = new ArrayList();

        if (!StringHelper.startsWith(path, "/", false)) {
            Iterable split = (Iterable) StringUtils.split(basePath, new char[]{});

            ArrayList filtered = new ArrayList();
            for (Object element : split) {
                Object value;
                String it = (String) (value = element);

                // Empty base segments are skipped, so repeated or leading separators in basePath
                // add no parts.
                if (it.length() > 0) {
                    filtered.add(value);
                }
            }

            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String part = (String) item;
                parts.add(part);
            }
        }

        // Only path is percent-decoded; basePath is split as given.
        String decoded = decodeUrl(path);
        List segments = (List) StringUtils.split(decoded, new char[]{});

        for (String segment : (List<String>) segments) {
            // The hashCode switch (0, 46 and 1472 for "", "." and "..") is only a quick pre-check.
            // The equals call decides, and any other segment, including a hash collision, falls
            // through and is appended.
            switch (segment.hashCode()) {
                case 0:
                    if (segment.equals("")) continue;
                    break;
                case 46:
                    if (segment.equals(".")) continue;
                    break;
                case 1472:
                    if (segment.equals("..")) {
                        // Skipping the removal on an empty list is what holds ".." at the root
                        // instead of throwing.
                        if (!parts.isEmpty()) {
                            parts.remove(parts.size() - 1);
                        }
                        continue;
                    }
                    break;
            }

            parts.add(segment);
        }

        return CollectionsKt.s0(parts, "/", null, null, 0, null, 62);
    }

    /**
     * Builds the full HTML page for the unpacked book in file, going from container.xml to the
     * package document, then to manifest and spine, then to the chapter files. Exceptions from the
     * package search or the package parse propagate unchanged through throwUnchecked, while
     * charset problems in chapters fall back to UTF-8.
     */
    public static String parseBook(File file) {
        try {
            File container = new File(file, "META-INF/container.xml");
            String rootfileHref = null;

            if (container.exists()) {
                // Only the first full-path attribute in container.xml is used, found by regex
                // rather than XML parsing, so a book listing several rootfiles gets the first one.
                Pattern pattern = Pattern.compile("full-path=[\"']([^\"']+)[\"']");
                pattern.getClass(); // throw NPE if pattern is null

                String input = FileUtils.readText(container);
                Matcher matcher = pattern.matcher(input);
                matcher.getClass(); // throw NPE if matcher is null
                int startIndex = 0;
                MatchHolder rootfileMatch = AppUtils2.findMatch(matcher, startIndex, input);

                if (rootfileMatch != null) {
                    List groups = (List) rootfileMatch.groups();
                    int groupIndex = 1;
                    // Group 1 is the attribute value without its quotes.
                    rootfileHref = (String) groups.get(groupIndex);
                } else {
                    rootfileHref = null;
                }
            }

            File contentFile = null;

            if (rootfileHref != null) {
                // The href is percent-decoded before it becomes a file path, and a target that
                // does not exist on disk is treated like a missing container entry so that the
                // fallback search runs.
                String decodedHref = decodeUrl(rootfileHref);
                File candidate = new File(file, decodedHref);

                contentFile = candidate.exists() ? candidate : null;
            }

            if (contentFile == null) {
                // Fallback that walks the whole tree top-down and takes the first file whose
                // extension equals targetExtension, ignoring case; when several files match, the
                // walk order decides which one wins.
                LazyIterable allFiles = new LazyIterable(file, LayoutDirection.TOP_DOWN);
                Iterator iterator = new FileTreeIterator(allFiles);

                File match = null;

                while (iterator.hasNext()) {
                    File f = (File) iterator.next();
                    String extension = FileUtils.getExtension(f);
                    String targetExtension = "";

                    if (extension.equalsIgnoreCase(targetExtension)) {
                        match = f;
                        break;
                    }
                }

                contentFile = match;
            }

            if (contentFile == null) {
                ErrorThrowers.throwIoException("no package document");
                return null;
            } else {
                File parentDir = contentFile.getParentFile();
                // getClass turns a null parent into an immediate NullPointerException before
                // relativeTo is called.
                parentDir.getClass(); // throw NPE if parentDir is null

                // rootDir is the package directory relative to the book root, for example "OEBPS"
                // for OEBPS/content.opf, and it is the base for every manifest href.
                String relativePath = FileUtils.relativeTo(parentDir, file).getPath();
                relativePath.getClass(); // throw NPE if relativePath is null

                char oldChar = '\\';
                char newChar = '/';
                // Backslashes become forward slashes so rootDir uses the same separator as
                // manifest hrefs.
                relativePath = relativePath.replace(oldChar, newChar);
                String rootDir = relativePath;

                // The handler fills these shared objects while parsing. manifest maps an id to a
                // Pair2 read back as href (first) and media type (second), spine is read back as a
                // list of ids to look up in manifest, and title with the inTitle flag gathers the
                // title text.
                HashMap manifest = new HashMap();
                ArrayList spine = new ArrayList();
                StringBuilder title = new StringBuilder();
                BooleanRef inTitle = new BooleanRef();

                EpubContentHandler handler = new EpubContentHandler(manifest, title, inTitle, spine);

                SAXParserFactory spf = SAXParserFactory.newInstance();
                // With namespace awareness off, element names reach the handler as raw qualified
                // names, prefixes included.
                spf.setNamespaceAware(false);
                SAXParser saxParser = spf.newSAXParser();
                XMLReader reader = saxParser.getXMLReader();
                // The entity resolver is set before parsing, so entity and DTD lookups go through
                // NoOpEntityResolver instead of the default resolution.
                EntityResolver resolver = new NoOpEntityResolver((byte) 0);

                reader.setEntityResolver(resolver);
                reader.setContentHandler(handler);

                // try-with-resources closes the stream even when parse throws.
                try (InputStream is = new FileInputStream(contentFile)) {
                    InputSource source = new InputSource(is);
                    reader.parse(source);
                }

                String bookTitle;
                {
                    // The title text is trimmed, and an empty result later falls back to "EPUB" as
                    // the page title.
                    bookTitle = title.toString();

                    CharSequence trimmed = StringUtils.trim(bookTitle);

                    bookTitle = trimmed.toString();

                    bookTitle.getClass(); // throw NPE if bookTitle is null
                }

                // Look up spine items in the manifest and keep HTML documents
                ArrayList htmlSpineItems = new ArrayList();
                int spineSize = spine.size();
                int spineIndex = 0;

                // Spine ids missing from the manifest are dropped silently, while spine order and
                // duplicates are kept.
                while (spineIndex < spineSize) {
                    Object idObj = spine.get(spineIndex);
                    spineIndex++;

                    String idref = (String) idObj;

                    Pair2 pair = (Pair2) manifest.get(idref);
                    if (pair != null) {
                        htmlSpineItems.add(pair);
                    }
                }

                ArrayList filteredHtmlItems = new ArrayList();
                int htmlItemsSize = htmlSpineItems.size();
                int htmlItemIndex = 0;

                while (htmlItemIndex < htmlItemsSize) {
                    Object itemObj = htmlSpineItems.get(htmlItemIndex);
                    htmlItemIndex++;

                    Pair2 item = (Pair2) itemObj;

                    String href0 = (String) item.first;
                    String mediaType = (String) item.second;

                    // An item is kept when its media type contains "html" or its href ends with
                    // one of the suffixes, so application/xhtml+xml passes on the media type
                    // alone.
                    boolean mediaHtml = StringUtils.contains(mediaType, "html", false);
                    String suffixPrimary = "";
                    String suffixSecondary = ".html";
                    String suffixTertiary = "";

                    boolean accept = mediaHtml
                            || StringHelper.endsWith(href0, suffixPrimary, false)
                            || StringHelper.endsWith(href0, suffixSecondary, false)
                            || StringHelper.endsWith(href0, suffixTertiary, false);

                    if (accept) {
                        filteredHtmlItems.add(itemObj);
                    }
                }

                // Map spine items to full relative hrefs resolved against rootDir
                ArrayList resolvedHrefs = new ArrayList(CollectionSizes.collectionSizeOrDefault(filteredHtmlItems, 10));
                int resolvedSize = filteredHtmlItems.size();
                int resolvedIndex = 0;

                while (resolvedIndex < resolvedSize) {
                    Object resolvedObj = filteredHtmlItems.get(resolvedIndex);
                    resolvedIndex++;

                    Pair2 resolvedItem = (Pair2) resolvedObj;
                    String hrefRaw = (String) resolvedItem.first;
                    // Hrefs are resolved against rootDir so they become paths relative to the book
                    // root, which matches how chapter files are later opened with new File(file,
                    // href).
                    String resolvedPath = resolvePath(rootDir, hrefRaw);

                    resolvedHrefs.add(resolvedPath);
                }

                // Map each resolved href to a chapter ID
                ArrayList chapterEntries = new ArrayList(CollectionSizes.collectionSizeOrDefault(resolvedHrefs, 10));
                int chapterSize = resolvedHrefs.size();
                int chapterIndex = 0;
                // chapterCounter gives each resolved href its 1-based position, so the third href
                // gets a chapter id built from 3. The same positions drive the ch_N section ids
                // below, which keeps link targets and sections aligned.
                int chapterCounter = 0;

                while (chapterIndex < chapterSize) {
                    Object chapterObj = resolvedHrefs.get(chapterIndex);
                    chapterIndex++;

                    int currentIndex = chapterCounter;
                    chapterCounter++;

                    // A negative counter can only come from int overflow past Integer.MAX_VALUE
                    // items, and it is reported through CollectionUtils2 instead of producing a
                    // wrong id.
                    if (currentIndex < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }

                    String href1 = (String) chapterObj;
                    String chId = StringConcat.concat(currentIndex + 1, "");
                    Pair2 chapterPair = new Pair2(href1, chId);

                    chapterEntries.add(chapterPair);
                }

                // Duplicate hrefs in the spine give duplicate keys here, so the position they map
                // to depends on MapUtils.toMap.
                Map hrefToChapterId = MapUtils.toMap(chapterEntries);

                // Collect stylesheets and body HTML
                LinkedHashSet stylesheetHrefs = new LinkedHashSet();
                StringBuilder inlineStyles = new StringBuilder();
                StringBuilder allBodyHtml = new StringBuilder();

                int chapterResolvedSize = resolvedHrefs.size();
                int chapterCounterLoop = 0;
                int chapterResolvedIndex = 0;

                // Chapters missing on disk are skipped but still use up a number, so section ids
                // can have gaps, such as ch_1 and ch_3 when the second file is absent. This keeps
                // them matching hrefToChapterId.
                while (chapterResolvedIndex < chapterResolvedSize) {
                    Object hrefObj = resolvedHrefs.get(chapterResolvedIndex);
                    chapterResolvedIndex++;

                    int currentChapterNum = chapterCounterLoop;
                    chapterCounterLoop++;

                    if (currentChapterNum < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }

                    String href2 = (String) hrefObj;
                    File chapterFile = new File(file, href2);

                    if (chapterFile.exists()) {
                        byte[] fileBytes = FileUtils.readBytes(chapterFile);
                        int fileLength = fileBytes.length;
                        // Only the first 200 bytes are scanned for an encoding declaration.
                        // ISO-8859-1 maps every byte to exactly one char, so an ASCII declaration
                        // reads correctly whatever the real encoding is.
                        int end = Math.min(fileLength, 200);
                        int startOffset = 0;

                        String headerString = new String(fileBytes, startOffset, end, Charsets.ISO_8859_1);

                        String encPattern = "encoding=[\"']([A-Za-z0-9._-]+)[\"']";
                        Pattern encPat = Pattern.compile(encPattern);
                        encPat.getClass(); // throw NPE if encPat is null

                        Matcher encMatcher = encPat.matcher(headerString);
                        encMatcher.getClass(); // throw NPE if encMatcher is null

                        MatchHolder encMatch = AppUtils2.findMatch(encMatcher, 0, headerString);
                        String enc;

                        if (encMatch != null) {
                            List encGroups = (List) encMatch.groups();
                            int encGroupIndex = 1;
                            enc = (String) encGroups.get(encGroupIndex);
                        } else {
                            enc = null;
                        }

                        // A missing declaration means UTF-8. Any forName failure, such as an
                        // unsupported name like encoding="x-unknown", also ends in UTF-8 instead
                        // of aborting the book.
                        Object attemptCharset;
                        try {
                            String charsetName = enc != null ? enc : "UTF-8";
                            Charset cs = Charset.forName(charsetName);
                            cs.getClass(); // throw NPE if cs is null
                            attemptCharset = cs;
                        } catch (Throwable t) {
                            attemptCharset = new Failure(t);
                        }

                        Charset defaultCharset = Charsets.UTF_8;

                        Object finalCharsetObj = attemptCharset;
                        if (finalCharsetObj instanceof Failure) {
                            finalCharsetObj = defaultCharset;
                        }

                        Charset chosenCharset = (Charset) finalCharsetObj;
                        String chapterContent = new String(fileBytes, chosenCharset);

                        // hrefDir is the part of the chapter href before its last '/', and it is
                        // the base for relative stylesheet and attribute links.
                        String hrefDir = StringUtils.substringBeforeLast(href2, "", '/');

                        // Extract <head> inner content
                        String headRegex = "(?is)<head[^>]*>(.*?)</head>";
                        // (?is) makes the match ignore case and lets the dot cross newlines, and
                        // the lazy group stops at the first </head>.
                        Pattern headPattern = Pattern.compile(headRegex);
                        headPattern.getClass(); // throw NPE if headPattern is null

                        Matcher headMatcher = headPattern.matcher(chapterContent);
                        headMatcher.getClass(); // throw NPE if headMatcher is null

                        MatchHolder headMatch = AppUtils2.findMatch(headMatcher, 0, chapterContent);
                        String headContent;

                        if (headMatch != null) {
                            List headGroups = (List) headMatch.groups();
                            int headGroupIndex = 1;
                            headContent = (String) headGroups.get(headGroupIndex);
                        } else {
                            headContent = null;
                        }

                        // With no head, link and style extraction find nothing.
                        if (headContent == null) {
                            headContent = "";
                        }

                        // Extract stylesheet links
                        String linkRegex = "(?is)<link\\b[^>]*>";
                        Regex linkRegexObj = new Regex(linkRegex);
                        ElementIterable linkMatches = linkRegexObj.findAll(headContent);
                        Iterator linkIterator = linkMatches.iterator();

                        while (linkIterator.hasNext()) {
                            MatchHolder linkMatchResult = (MatchHolder) linkIterator.next();

                            String linkContent = linkMatchResult.matcher.group();
                            linkContent.getClass(); // throw NPE if linkContent is null

                            String stringCheck = "stylesheet";
                            // The whole tag is tested for "stylesheet", so the order of rel and
                            // other attributes does not matter.
                            if (StringUtils.contains(linkContent, stringCheck, true)) {
                                String hrefPattern = "href\\s*=\\s*[\"']([^\"']+)[\"']";
                                Pattern hrefPat = Pattern.compile(hrefPattern);
                                hrefPat.getClass(); // throw NPE if hrefPat is null

                                Matcher hrefMatcher = hrefPat.matcher(linkContent);
                                hrefMatcher.getClass(); // throw NPE if hrefMatcher is null

                                MatchHolder hrefMatch = AppUtils2.findMatch(hrefMatcher, 0, linkContent);
                                String linkHref;

                                if (hrefMatch != null) {
                                    List hrefGroups = (List) hrefMatch.groups();
                                    int hrefGroupIndex = 1;
                                    linkHref = (String) hrefGroups.get(hrefGroupIndex);
                                } else {
                                    linkHref = null;
                                }

                                if (linkHref != null) {
                                    String httpMarker = "://";
                                    // Any href containing "://" counts as remote and is skipped,
                                    // so only files inside the book are collected. A fragment is
                                    // cut at '#' before resolving, so "style.css#x" becomes
                                    // "style.css".
                                    boolean isRemote = StringUtils.contains(linkHref, httpMarker, false);
                                    boolean isLocal = !isRemote;

                                    if (isLocal) {
                                        char separatorChar = '#';
                                        String withoutFragment = StringUtils.substringBefore(linkHref, separatorChar);
                                        String resolved = resolvePath(hrefDir, withoutFragment);

                                        stylesheetHrefs.add(resolved);
                                    }
                                }
                            }
                        }

                        // Extract <style> contents
                        String styleRegex = "(?is)<style[^>]*>(.*?)</style>";
                        Regex styleRegexObj = new Regex(styleRegex);
                        ElementIterable styleMatches = styleRegexObj.findAll(headContent);
                        Iterator styleIterator = styleMatches.iterator();

                        while (styleIterator.hasNext()) {
                            MatchHolder styleMatchResult = (MatchHolder) styleIterator.next();

                            // Every style block in the head is appended with a trailing newline,
                            // and blocks from all chapters build up in one buffer in chapter
                            // order.
                            List groups = (List) styleMatchResult.groups();
                            int styleGroupIndex = 1;

                            String styleContents = (String) groups.get(styleGroupIndex);

                            inlineStyles.append(styleContents);
                            char newlineChar = '\n';
                            inlineStyles.append(newlineChar);
                        }

                        // Extract body content
                        String bodyRegex = "(?is)<body[^>]*>(.*)</body>";
                        // Unlike the head pattern, this group is greedy, so it spans from the
                        // first <body> to the last </body>; a chapter with no body tag is used
                        // whole.
                        Pattern bodyPattern = Pattern.compile(bodyRegex);
                        bodyPattern.getClass(); // throw NPE if bodyPattern is null

                        Matcher bodyMatcher = bodyPattern.matcher(chapterContent);
                        bodyMatcher.getClass(); // throw NPE if bodyMatcher is null

                        MatchHolder bodyMatch = AppUtils2.findMatch(bodyMatcher, 0, chapterContent);
                        String bodyContent;

                        if (bodyMatch != null) {
                            List bodyGroups = (List) bodyMatch.groups();
                            int bodyGroupIndex = 1;
                            bodyContent = (String) bodyGroups.get(bodyGroupIndex);
                        } else {
                            bodyContent = null;
                        }

                        if (bodyContent == null) {
                            bodyContent = chapterContent;
                        }

                        // Remove script tags
                        String scriptRegex = "(?is)<script\\b.*?</script>";
                        // Script elements are removed lazily, one pair at a time, before
                        // attributes are rewritten, so links inside scripts are never touched.
                        Pattern scriptPattern = Pattern.compile(scriptRegex);
                        scriptPattern.getClass(); // throw NPE if scriptPattern is null

                        Matcher scriptMatcher = scriptPattern.matcher(bodyContent);
                        String scriptEmpty = "";
                        String cleanedBody = scriptMatcher.replaceAll(scriptEmpty);
                        cleanedBody.getClass(); // throw NPE if cleanedBody is null

                        // Rewrite src and href attributes
                        String rewriteRegex = "(\\s(?:src|href|xlink:href)\\s*=\\s*)([\"'])([^\"']*)\\2";
                        // Group 1 keeps the leading whitespace, the attribute name and '=', group
                        // 2 holds the quote and group 3 the value. The \2 backreference requires
                        // the same closing quote, and a value containing either quote character is
                        // not matched and stays unchanged.
                        Regex rewriteRegexInstance = new Regex(rewriteRegex);

                        // Each match is passed to ActionHandler3 together with this chapter's
                        // directory and the href-to-chapter map, so the replacement can depend on
                        // both.
                        ActionHandler3 replacementHandler = new ActionHandler3(
                                hrefDir,
                                hrefToChapterId,
                                (byte) 2
                        );

                        String rewritten = rewriteRegexInstance.replace(cleanedBody, replacementHandler);

                        int chapterIndexPlusOne = currentChapterNum + 1;

                        // Append chapter HTML
                        allBodyHtml.append("<section id=\"ch_" + chapterIndexPlusOne + "\" class=\"chapter\">");
                        allBodyHtml.append(rewritten);
                        allBodyHtml.append("</section>\n");
                    }
                }

                LinkedHashSet resolvedStylesheets = stylesheetHrefs;

                String separator = "";
                int limit = 0;

                // The collected stylesheet paths are combined by CollectionsKt.s0 in first-seen
                // order, each one passed through ValueFormatter.
                String combinedStyleSheets = CollectionsKt.s0(
                        resolvedStylesheets,
                        separator,
                        null,
                        null,
                        limit,
                        new ValueFormatter((byte) 11),
                        30
                );

                // All inline styles go into a single style element appended after the combined
                // stylesheet markup.
                if (inlineStyles.length() > 0) {
                    String styleTagOpen = "<style>";
                    String styleTagClose = "</style>";

                    String inlineStyleContent = styleTagOpen + inlineStyles + styleTagClose;
                    combinedStyleSheets = combinedStyleSheets + inlineStyleContent;
                }

                String bodyHtmlString = allBodyHtml.toString();

                String titleForPage;

                if (StringUtils.isBlank(bookTitle)) {
                    titleForPage = "EPUB";
                } else {
                    titleForPage = bookTitle;
                }

                DocumentConverter converter = DocumentConverter.INSTANCE;
                // DocumentConverter assembles the page from the title, the joined chapter sections
                // and the stylesheet markup.
                String finalHtml = converter.wrapInPage(
                        titleForPage,
                        bodyHtmlString,
                        combinedStyleSheets
                );

                return finalHtml;
            }
        } catch (Throwable t) {
            // Every throwable is rethrown as is, so checked exceptions from SAX setup or parsing
            // leave this method without being wrapped.
            throw throwUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // throwUnchecked(t), so the calling method needs no return after it.
        throw (T) thrown;
    }
}
