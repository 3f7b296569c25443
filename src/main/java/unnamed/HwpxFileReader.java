package unnamed;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Reads a HWPX package (a zip) into an HwpxDocument: Contents/header.xml into the head and the
 * Contents/section<n>.xml parts, in number order, into the sections. Each part is SAX-parsed
 * (namespace-unaware, so qNames keep their "hh:"/"hs:" prefixes) by the parser's HwpHeaderHandler,
 * which takes the objects to fill from a DocumentParts. HwpxReader sets zipFile, cache and result,
 * then calls prepare() and readAll().
 */
public final class HwpxFileReader {
    private static final Pattern SECTION = Pattern.compile("Contents/section(\\d+)\\.xml");

    /** Kind of the merged release class; HwpxReader builds kind 9 (the package reader). */
    public final byte kind;
    public final boolean flag;
    public Object zipFile;
    public Object result;
    public EntryCache cache;
    private final List<String> sectionNames = new ArrayList<>();

    public HwpxFileReader(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Lists the package's entries by name and its section parts in number order. */
    public void prepare() {
        ZipFile zip = (ZipFile) zipFile;
        if (cache.entries == null) {
            cache.entries = new HashMap<>();
        }
        List<int[]> order = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            cache.entries.put(entry.getName(), entry);
            Matcher m = SECTION.matcher(entry.getName());
            if (m.matches()) {
                order.add(new int[]{Integer.parseInt(m.group(1)), names.size()});
                names.add(entry.getName());
            }
        }
        order.sort((a, b) -> Integer.compare(a[0], b[0]));
        sectionNames.clear();
        for (int[] o : order) {
            sectionNames.add(names.get(o[1]));
        }
    }

    /** Parses the head and every section part into the result document. */
    public void readAll() throws Exception {
        HwpxDocument document = (HwpxDocument) result;
        DocumentParts parts = new DocumentParts();
        parts.settings = new SettingsContent();
        parts.head = document.settings = new CopyableSettings();
        parts.masterPages = Collections.emptyIterator();
        parts.histories = Collections.emptyIterator();
        parts.sections = Collections.emptyIterator();
        parse("Contents/header.xml", parts);
        for (String name : sectionNames) {
            Section section = new Section();
            document.sections.add(section);
            parts.sections = Collections.singletonList(section).iterator();
            parse(name, parts);
        }
    }

    private void parse(String name, DocumentParts parts) throws Exception {
        ZipEntry entry = (ZipEntry) cache.entries.get(name);
        if (entry == null) {
            return;
        }
        HwpHeaderHandler handler = new HwpHeaderHandler(new HandlerContext());
        handler.parts = parts;
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        try (InputStream in = ((ZipFile) zipFile).getInputStream(entry)) {
            XMLReader reader = factory.newSAXParser().getXMLReader();
            // External entities resolve to empty input.
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            reader.setContentHandler(handler);
            reader.parse(new InputSource(in));
        }
    }
}
